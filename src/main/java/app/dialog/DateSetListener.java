/*
 * Date picker callback that shows the chosen year, month and day as one line of text in a card
 * toast on the DialogActivity it was built with.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.UserInterface.DialogActivity;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final DialogActivity activity;

    public DateSetListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(
            DatePicker view,
            int year,
            int month,
            int day) {

        // Joined as year/month/day without padding; the picker's month counts from 0.
        AppUtils.showCardToast(activity,year + "/" + (month + 1) + "/" + day);
    }
}
