// Stand-in for io.realm.Realm (Realm's native engine has no JVM build): changes made in a transaction are kept by db.DB, which persists the objects itself.
package io.realm;

import android.content.Context;

public class Realm {
  public interface Transaction {
    void execute(Realm realm);
  }

  private static Realm instance;

  public static synchronized void init(Context context) {
    if (instance == null) {
      instance = new Realm();
    }
  }

  public static synchronized Realm getDefaultInstance() {
    if (instance == null) {
      throw new IllegalStateException("Call Realm.init(Context) first");
    }
    return instance;
  }

  public void executeTransaction(Transaction transaction) {
    transaction.execute(this);
  }
}
