/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): the column indices of one model class (ColumnInfo).
 */
package io.realm.internal;

public abstract class ColumnInfo {
}
