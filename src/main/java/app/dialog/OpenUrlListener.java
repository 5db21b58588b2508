package app.dialog;

import android.content.DialogInterface;

import app.runtime.AppUtils;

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
        // Dismisses first, so the dialog is already closed before AppUtils.openUrl receives the activity and
        // the resource string.
        dialog.dismiss();
        AppUtils.openUrl(activity, activity.getString(R.string.url_android_dev_dialog));
    }
}
