package app.dialog;

import android.content.DialogInterface;

import app.runtime.cg1;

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
        // which indexes items, so items must be the array the dialog was built with; checking "B"
        // at index 1 gives "B true".
        cg1.d(activity,items[which] + " " + isChecked);
    }
}
