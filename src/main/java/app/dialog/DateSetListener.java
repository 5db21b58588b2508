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

        // Joined as year/month/day without padding; month is passed on exactly as the picker
        // supplies it.
        AppUtils.showCardToast(activity,year + "/" + month + "/" + day);
    }
}
