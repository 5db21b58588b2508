/*
 * Stand-in for Realm (see Realm): the base of stored model classes.
 */
package io.realm;

import e.a.w;

public abstract class RealmObject implements w {
    public static <E extends w> void deleteFromRealm(E object) {
        Realm.remove(object);
    }
}
