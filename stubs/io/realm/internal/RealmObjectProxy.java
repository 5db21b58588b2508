/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): a managed object's proxy (RealmObjectProxy).
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
