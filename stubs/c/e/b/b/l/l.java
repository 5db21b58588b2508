/*
 * Stand-in for the Play services tasks API (it comes with the Google Play services app, not here): the executors of task
 * listeners (TaskExecutors), under the short name the app uses: a runs on the main thread.
 */
package c.e.b.b.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class l {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
