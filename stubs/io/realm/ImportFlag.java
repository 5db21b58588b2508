/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): an import flag (ImportFlag).
 */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
