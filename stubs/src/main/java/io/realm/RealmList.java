// Stand-in for io.realm.RealmList (Realm's native engine has no JVM build): a plain list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
