/*
 * Single-choice dialog handler that closes the dialog and then shows the picked entry in a card
 * toast. which indexes items directly, so the array must be the one the dialog lists, in the same
 * order.
 */
package app.dialog;

import android.content.DialogInterface;

import app.runtime.AppUtils;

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

        dialog.dismiss();
        AppUtils.showCardToast(activity,items[which]);
    }
}
