/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): a row of a table (Row), under the short name the app uses.
 */
package e.a.f0;

public interface p {
}
