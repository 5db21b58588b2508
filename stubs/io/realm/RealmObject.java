/*
 * Stand-in for Realm (see Realm): the base of stored model classes.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        // No transaction check, though Realm throws outside a write transaction.
        Realm.remove(object);
    }
}
