/*
 * Stand-in for the Play services tasks API (it comes with the Google Play services app, not here): the listener for a task's
 * success (OnSuccessListener), under the short name the app uses.
 */
package c.e.b.b.l;

public interface g_2 {
    void onSuccess(Object result);
}
