/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): a model class (RealmModel).
 */
package io.realm;

public interface RealmModel {
}
