/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): a row of a table (Row).
 */
package io.realm.internal;

/**
 * Empty here, unlike Realm's Row, which declares column accessors.
 */
public interface Row {
}
