/*
 * Shows live readings from up to five environmental sensors, each as its first value plus a unit
 * in its own text view. onCreate finds the views and each default sensor, showing a not-found text
 * where one is missing. onResume registers one shared listener for every sensor that was found,
 * and onPause unregisters it, so readings arrive only while the activity is in the foreground. The
 * listener routes each event by sensor type to a static update method, which writes into the
 * matching view.
 */
package limitless.android.androiddevelopment.Activity.Basic.Sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class EnvironmentActivity extends BaseActivity
{
    public SensorManager sensorManager;
    /**
     * Each field stays null when the device has no default sensor of that type, and onResume and
     * onPause skip null fields.
     */
    public Sensor ambientTemperatureSensor, lightSensor, pressureSensor, humiditySensor, temperatureSensor;
    public AppCompatTextView ambientTemperatureView, lightView, pressureView, humidityView, temperatureView;

    /**
     * Serves all five sensors at once. Events from any type not listed in the switch are ignored.
     */
    public SensorEventListener sensorListener = new SensorEventListener()
    {
        @Override
        public void onSensorChanged(SensorEvent event)
        {
            switch(event.sensor.getType())
            {
                case Sensor.TYPE_AMBIENT_TEMPERATURE:
                    // The update methods are static, so the enclosing activity is passed in
                    // explicitly for them to reach its views.
                    updateAmbientTemperature(EnvironmentActivity.this, event);
                    break;
                case Sensor.TYPE_LIGHT:
                    updateLight(EnvironmentActivity.this, event);
                    break;
                case Sensor.TYPE_PRESSURE:
                    updatePressure(EnvironmentActivity.this, event);
                    break;
                case Sensor.TYPE_RELATIVE_HUMIDITY:
                    updateHumidity(EnvironmentActivity.this, event);
                    break;
                case Sensor.TYPE_TEMPERATURE:
                    updateTemperature(EnvironmentActivity.this, event);
                    break;
            }
        }


        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) { }
    };

    /**
     * Relies on the views being set in onCreate, which runs before onResume registers the
     * listener. For example, values[0] = 23.5 gives "value : 23.5 °C".
     */
    public static void updateAmbientTemperature(EnvironmentActivity activity, SensorEvent event)
    {
        String text = new StringBuilder().append("value : ").append(event.values[0]).append(" °C").toString();
        activity.ambientTemperatureView.setText(text);
    }

    public static void updateLight(EnvironmentActivity activity, SensorEvent event)
    {
        String text = new StringBuilder().append("value : ").append(event.values[0]).append(" lx").toString();
        activity.lightView.setText(text);
    }

    public static void updatePressure(EnvironmentActivity activity, SensorEvent event)
    {
        // For example, a reading of 1013.25 is shown as "value : 1013.25 hPa or mbar".
        String text = new StringBuilder().append("value : ").append(event.values[0]).append(" hPa or mbar").toString();
        activity.pressureView.setText(text);
    }

    public static void updateHumidity(EnvironmentActivity activity, SensorEvent event)
    {
        String text = new StringBuilder().append("value : ").append(event.values[0]).append(" %").toString();
        activity.humidityView.setText(text);
    }

    public static void updateTemperature(EnvironmentActivity activity, SensorEvent event)
    {
        String text = new StringBuilder().append("value : ").append(event.values[0]).append(" °C").toString();
        activity.temperatureView.setText(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environment);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The same manager instance is used later, so registrations in onResume and removals in
        // onPause pair up.
        sensorManager = ((SensorManager) getSystemService(SENSOR_SERVICE));

        ambientTemperatureView = findViewById(R.id.textView_ambient);
        lightView = findViewById(R.id.textView_light);
        pressureView = findViewById(R.id.textView_pressure);
        humidityView = findViewById(R.id.textView_relativeHumidity);
        temperatureView = findViewById(R.id.textView_temperature);

        // Assigning inside the condition stores the sensor and sets the not-found text in one
        // step. A missing sensor's view keeps that text because no listener is ever registered for
        // it.
        if((ambientTemperatureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)) == null) ambientTemperatureView.setText(getString(R.string.text_not_found));
        if((lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)) == null) lightView.setText(getString(R.string.text_not_found));
        if((pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)) == null) pressureView.setText(getString(R.string.text_not_found));
        if((humiditySensor = sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY)) == null) humidityView.setText(getString(R.string.text_not_found));
        if((temperatureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_TEMPERATURE)) == null) temperatureView.setText(getString(R.string.text_not_found));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow closes the activity, and the item is still passed on to the superclass
        // afterwards.
        if(item.getItemId() == android.R.id.home) finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        // Removes the listener from each sensor one by one. This stops the system delivering
        // sensor events while the activity is not visible.
        super.onPause();
        if(ambientTemperatureSensor != null) sensorManager.unregisterListener(sensorListener, ambientTemperatureSensor);
        if(lightSensor != null) sensorManager.unregisterListener(sensorListener, lightSensor);
        if(pressureSensor != null) sensorManager.unregisterListener(sensorListener, pressureSensor);
        if(humiditySensor != null) sensorManager.unregisterListener(sensorListener, humiditySensor);
        if(temperatureSensor != null) sensorManager.unregisterListener(sensorListener, temperatureSensor);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // SENSOR_DELAY_NORMAL asks for a moderate event rate. Registration is repeated on every
        // resume to balance the removal done in onPause.
        if(ambientTemperatureSensor != null) sensorManager.registerListener(sensorListener, ambientTemperatureSensor, SensorManager.SENSOR_DELAY_NORMAL);
        if(lightSensor != null) sensorManager.registerListener(sensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        if(pressureSensor != null) sensorManager.registerListener(sensorListener, pressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
        if(humiditySensor != null) sensorManager.registerListener(sensorListener, humiditySensor, SensorManager.SENSOR_DELAY_NORMAL);
        if(temperatureSensor != null) sensorManager.registerListener(sensorListener, temperatureSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
}
