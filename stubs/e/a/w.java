/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): a model class (RealmModel), under the short name the app uses.
 */
package e.a;

public interface w {
}
