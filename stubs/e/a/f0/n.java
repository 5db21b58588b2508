/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): a managed object's proxy (RealmObjectProxy), under the short name the app uses.
 */
package e.a.f0;

public interface n {
    void f();
}
