/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): an import flag, under the short name the app uses.
 */
package e.a;

public enum h_2 {
    CHECK_SAME_VALUES_BEFORE_SET
}
