/*
 * Stand-in for the Play services tasks API (it comes with the Google Play services app, not here):
 * a task's result.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);
}
