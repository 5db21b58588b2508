package app.dialog;

import android.content.DialogInterface;

import app.runtime.cg1;

import limitless.android.androiddevelopment.Activity.UserInterface.DialogActivity;

public class ItemSelectListener implements DialogInterface.OnClickListener {

    public final DialogActivity activity;
    public final String[] items;

    public ItemSelectListener(
            DialogActivity activity,
            String[] items) {

        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(
            DialogInterface dialog,
            int which) {

        // Dismisses before reporting; which must index items, so pass the same array the dialog
        // lists.
        dialog.dismiss();
        cg1.d(activity,items[which]);
    }
}
