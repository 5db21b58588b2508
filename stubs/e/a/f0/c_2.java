/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): the column indices of one model class (ColumnInfo), under the short name the app uses.
 */
package e.a.f0;

public abstract class c_2 {
}
