// Stand-in for io.realm.RealmObject (Realm's native engine has no JVM build): base of the stored classes; db.DB persists them.
package io.realm;

public abstract class RealmObject {
}
