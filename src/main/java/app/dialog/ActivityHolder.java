/*
 * Holds one DialogActivity in a final field and exposes it as an ActivityCallback, adding no
 * methods.
 */
package app.dialog;

import app.callback.ActivityCallback;

import limitless.android.androiddevelopment.Activity.UserInterface.DialogActivity;

public class ActivityHolder implements ActivityCallback {
    public final DialogActivity
            activity;
    public ActivityHolder(
            DialogActivity activity){
        this.activity = activity;
    }
}
