/*
 * Multi-choice dialog handler that shows the toggled entry and its new checked state in a card
 * toast without closing the dialog, so several entries can be toggled in turn.
 */
package app.dialog;

import android.content.DialogInterface;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.UserInterface.DialogActivity;

public class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final DialogActivity activity;
    public final String[] items;

    public MultiChoiceListener(
            DialogActivity activity,
            String[] items) {

        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(
            DialogInterface dialog,
            int which,
            boolean isChecked) {
        // For example, checking items[1] = "B" shows "B true", and unchecking it shows "B false".
        AppUtils.showCardToast(activity,items[which] + " " + isChecked);
    }
}
