/*
 * Stand-in for the Play services tasks API (it comes with the Google Play services app, not here): a task's result (Task),
 * under the short name the app uses.
 */
package c.e.b.b.l;

public abstract class j_2<T> {
}
