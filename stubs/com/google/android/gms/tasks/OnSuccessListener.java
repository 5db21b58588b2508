/*
 * Stand-in for the Play services tasks API (it comes with the Google Play services app, not here):
 * the listener for a task's success.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
