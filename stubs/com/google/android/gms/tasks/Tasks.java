/*
 * Stand-in for the Play services tasks API (it comes with the Google Play services app, not here):
 * forResult makes a task that has its result and hands it to each success listener on the
 * listener's executor.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>() {
            @Override
            public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
                executor.execute(() -> listener.onSuccess(result));
                return this;
            }
        };
    }
}
