/*
 * Lets the user schedule a one-shot alarm a number of seconds from now, or cancel it, through the
 * system alarm service. Both buttons build the same broadcast PendingIntent aimed at the nested
 * receiver, which shows a toast when the alarm fires.
 */
package limitless.android.androiddevelopment.Activity.Basic.BroadCast;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class SetAlarmActivity extends BaseActivity implements View.OnClickListener {

    public AppCompatEditText secondsInput;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_start) {
            // Blank or whitespace-only input marks the field with an error and schedules nothing.
            if (secondsInput.getText().toString().trim().isEmpty()) {
                secondsInput.setError(getString(R.string.empty));
                return;
            }

            //set alarm
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(this, SimpleAlarmReceiver.class);
            // Request code 1002 and an identical intent are used for both start and cancel, so the
            // cancel button matches and removes the alarm set here.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1002, intent, 0);

            // Example: 30 gives now plus 30000 ms. Text that is no int gets an error mark.
            int second;
            try {
                second = Integer.valueOf(secondsInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                secondsInput.setError(getString(R.string.error));
                return;
            }
            // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm is due. The
            // seconds are widened with 1000L so the product is computed as a long.
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + second * 1000L, pendingIntent);

            // The confirmation echoes the raw typed text, not the parsed integer.
            AppUtils.showToast(this, String.format(getString(R.string._set_alarm), secondsInput
                    .getText().toString()));

        } else if (v.getId() == R.id.button_cancel) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            Intent intent = new Intent(this, SimpleAlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1002, intent, 0);

            // Cancelling when no alarm was set has nothing to remove.
            alarmManager.cancel(pendingIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_alarm);

        secondsInput = findViewById(R.id.editText_second);

        // Enables the up arrow, which onOptionsItemSelected handles by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.button_cancel).setOnClickListener(this);
        findViewById(R.id.button_start).setOnClickListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static nested class, so the system can create it for the broadcast without an enclosing
     * activity instance.
     */
    public static class SimpleAlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppUtils.showToast(context, "WoooW alarm :)");
        }
    }
}
