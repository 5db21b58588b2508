/*
 * Single-method callback that delivers one result of type T.
 */
package app.callback;

public interface ResultCallback<T> {
    void onResult(T result);
}
