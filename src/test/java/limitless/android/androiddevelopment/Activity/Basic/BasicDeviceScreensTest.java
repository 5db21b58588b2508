/*
 * Drives SetAlarmActivity and EnvironmentActivity under Robolectric with shadow system services.
 * The alarm test walks through input validation, scheduling through the AlarmManager shadow,
 * cancelling, and the receiver's toast. The sensor test adds light and pressure sensors before the
 * activity starts, then feeds one reading each. It also checks that sensors missing from the
 * manager show "Sensor not found".
 */
package limitless.android.androiddevelopment.Activity.Basic;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import limitless.android.androiddevelopment.Activity.Basic.BroadCast.SetAlarmActivity;
import limitless.android.androiddevelopment.Activity.Basic.Sensors.EnvironmentActivity;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasicDeviceScreensTest {
    @Test
    public void alarmIsScheduledCancelledAndRings() {
        SetAlarmActivity activity = Robolectric.setupActivity(SetAlarmActivity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // An empty seconds field sets the "Empty" error and schedules nothing.
        activity.findViewById(R.id.button_start).performClick();
        assertEquals("Empty", activity.secondsInput.getError().toString());
        assertNull(alarms.getNextScheduledAlarm());
        // 99999999999 is above Integer.MAX_VALUE; such input gets the "Error" message and no
        // alarm.
        activity.secondsInput.setText("99999999999");
        activity.findViewById(R.id.button_start).performClick();
        assertEquals("Error", activity.secondsInput.getError().toString());
        assertNull(alarms.getNextScheduledAlarm());

        // The time is taken before the click, and the trigger must fall within one second of now
        // plus 30 000 ms.
        long now = System.currentTimeMillis();
        activity.secondsInput.setText("30");
        activity.findViewById(R.id.button_start).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue(Math.abs(alarm.triggerAtTime - (now + 30000)) < 1000);
        assertEquals(1002, shadowOf(alarm.operation).getRequestCode());
        assertEquals("Alarm set in 30 seconds", ShadowToast.getTextOfLatestToast());

        // Cancelling removes the alarm, so none is scheduled afterwards.
        activity.findViewById(R.id.button_cancel).performClick();
        assertNull(alarms.getNextScheduledAlarm());

        // The receiver is called directly with an empty intent and still shows its toast.
        new SetAlarmActivity.SimpleAlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertEquals("WoooW alarm :)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sensorsShowTheirReadingOrNotFound() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(manager);
        Sensor lightSensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        Sensor pressureSensor = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        // The sensors are added before the activity is created, so that its lookups at creation
        // find them.
        shadow.addSensor(lightSensor);
        shadow.addSensor(pressureSensor);
        EnvironmentActivity activity = Robolectric.setupActivity(EnvironmentActivity.class);

        // Each listener formats its value with a unit: 120.5 gives "value : 120.5 lx", and the
        // float 1013 prints as "1013.0".
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(lightSensor, new float[]{120.5f}).build());
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(pressureSensor, new float[]{1013f}).build());

        assertEquals("value : 120.5 lx", text(activity, R.id.textView_light));
        assertEquals("value : 1013.0 hPa or mbar", text(activity, R.id.textView_pressure));
        // The ambient temperature, relative humidity and temperature sensors were never added, so
        // each of their views shows the fallback text.
        assertEquals("Sensor not found", text(activity, R.id.textView_ambient));
        assertEquals("Sensor not found", text(activity, R.id.textView_relativeHumidity));
        assertEquals("Sensor not found", text(activity, R.id.textView_temperature));
    }

    private static String text(EnvironmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
