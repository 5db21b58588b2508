/*
 * Stand-in for the Play services tasks API (it comes with the Google Play services app, not here): a task that has its result
 * (the task implementation), under the short name the app uses: a(executor, listener) hands the
 * result to the listener on the executor.
 */
package c.e.b.b.l;

import java.util.concurrent.Executor;

public final class i0<T> extends j_2<T> {
    private final T result;

    private i0(T result) {
        this.result = result;
    }

    public static <T> i0<T> completed(T result) {
        return new i0<>(result);
    }

    public j_2<T> a(Executor executor, g_2 listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
