/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): the accessors of the Record model's proxy, under the short name the app uses.
 */
package e.a;

public interface n0 {
    int d();

    String e();

    String b();

    String a();
}
