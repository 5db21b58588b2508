package app.dialog;

import android.content.DialogInterface;

import app.runtime.cg1;

import limitless.android.androiddevelopment.Activity.UserInterface.DialogActivity;
import limitless.android.androiddevelopmentjava.R;

public class OpenUrlListener implements DialogInterface.OnClickListener {
    public final DialogActivity
            activity;

    public OpenUrlListener(DialogActivity
                                   activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(
            DialogInterface dialog,
            int which) {
        // Dismisses first, so the dialog is already closed before cg1.b receives the activity and
        // the resource string.
        dialog.dismiss();
        cg1.b(activity, activity.getString(R.string.url_android_dev_dialog));
    }
}
