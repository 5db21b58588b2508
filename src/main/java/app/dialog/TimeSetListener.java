/*
 * Time picker callback that shows the chosen time as hour:minute in a card toast.
 */
package app.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.UserInterface.DialogActivity;

public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final DialogActivity activity;

    public TimeSetListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, final int hourOfDay, final int minute) {
        // Neither part is zero-padded: hour 9 and minute 5 show as 9:5.
        AppUtils.showCardToast(activity,hourOfDay + ":" + minute);
    }
}
