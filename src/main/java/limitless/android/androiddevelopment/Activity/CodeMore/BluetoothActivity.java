/*
 * Controls the device's Bluetooth adapter from one screen: a switch turns it on or off, a field
 * renames it, one text view lists paired devices and another starts a discovery scan. The adapter,
 * the discovery receiver and its context all come from the BluetoothHelper built in onCreate, and
 * a scan hands the progress dialog to that helper through a BluetoothDialogHolder. The receiver is
 * registered on each scan and unregistered in onDestroy. Fine location permission is asked for on
 * start, and refusing it closes the screen.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import app.bluetooth.BluetoothDialogHolder;
import app.ui.BluetoothHelper;

import app.runtime.AppUtils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class BluetoothActivity
        extends BaseActivity
        implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public BluetoothHelper bluetoothController;
    public SwitchMaterial bluetoothSwitch;
    public MaterialTextView devicesTextView;
    public MaterialTextView pairedTextView;
    public TextInputEditText nameEditText;
    public List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * Identifies the location request when its result comes back.
     */
    public int locationPermissionRequestCode = 1212;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth);
        bluetoothController = new BluetoothHelper(this);
        bluetoothSwitch = findViewById(R.id.switch_bluetooth);
        devicesTextView = findViewById(R.id.textView_devices);
        nameEditText = findViewById(R.id.editText_name);
        pairedTextView = findViewById(R.id.textView_paired);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pairedTextView.setOnClickListener(this);
        // The switch is set to the current state before its listener is attached, so this initial
        // setChecked does not trigger enable() or disable().
        bluetoothSwitch.setChecked(bluetoothController.isBluetoothEnabled());
        bluetoothSwitch.setOnCheckedChangeListener(this);
        devicesTextView.setOnClickListener(this);
        BluetoothAdapter adapter = bluetoothController.adapter;
        // Guarded because a device without Bluetooth has no adapter; the check just below then
        // closes the screen.
        nameEditText.setText(adapter == null ? null : adapter.getName());
        findViewById(R.id.button_change).setOnClickListener(this);
        // No adapter means the device has no Bluetooth hardware
        if (bluetoothController.adapter == null) {
            AppUtils.showCardToast(this, getString(R.string.dont_support_bluetooth));
            // finish() does not end onCreate, so the permission request below still runs on such
            // devices.
            finish();
        }
        if (!AppUtils.hasPermission(this, ACCESS_FINE_LOCATION)) {
            AppUtils.requestPermission(this, ACCESS_FINE_LOCATION, locationPermissionRequestCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, as happens when no scan was started; the empty catch absorbs that.
        try {
            bluetoothController.context.unregisterReceiver(bluetoothController.discoveryReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Acts only when the switch disagrees with the adapter, so a change that already matches
        // the adapter state sends no request.
        if (b && !bluetoothController.isBluetoothEnabled()) {
            bluetoothController.adapter.enable();
        } else if (!b && bluetoothController.isBluetoothEnabled()) {
            bluetoothController.adapter.disable();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.textView_devices) {
            ProgressDialog bar = new ProgressDialog(this);
            bar.setTitle(getString(R.string.searching));
            bar.show();
            bar.setCancelable(false);
            // The helper receives the dialog through this holder; with setCancelable(false) the
            // user cannot dismiss it by hand.
            bluetoothController.host = new BluetoothDialogHolder(this, bar);
            // A scan already running is cancelled first so startDiscovery begins a fresh one.
            if (bluetoothController.adapter.isDiscovering()) {
                bluetoothController.adapter.cancelDiscovery();
            }
            IntentFilter filter = new IntentFilter();
            // These strings are the values of BluetoothDevice.ACTION_FOUND,
            // BluetoothAdapter.ACTION_DISCOVERY_STARTED and ACTION_DISCOVERY_FINISHED, the events
            // the helper's receiver gets.
            filter.addAction("android.bluetooth.device.action.FOUND");
            filter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
            filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
            bluetoothController.context.registerReceiver(bluetoothController.discoveryReceiver, filter);
            bluetoothController.adapter.startDiscovery();
        } else if (view.getId() == R.id.button_change) {
            // An empty field shows an error; otherwise the trimmed text goes to setName, whose
            // boolean result picks the success or failure toast.
            if (AppUtils.isEmpty(nameEditText.getText().toString())) {
                nameEditText.setError(getString(R.string.error));
            } else {
                BluetoothAdapter adapter = bluetoothController.adapter;
                if (adapter != null && adapter.setName(
                        nameEditText.getText().toString().trim())) {
                    AppUtils.showCardToast(this, getString(R.string.successfully));
                } else {
                    AppUtils.showCardToast(this, getString(R.string.failed));
                }
            }
        } else if (view.getId() == R.id.textView_paired) {
            if (bluetoothController.isBluetoothEnabled()) {
                // getBondedDevices returns a Set, copied into a list to test its size and iterate;
                // paired devices are listed only while Bluetooth is on.
                ArrayList<BluetoothDevice> devicesArray =
                        new ArrayList<>(bluetoothController.adapter.getBondedDevices());
                if (devicesArray.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (BluetoothDevice device : devicesArray) {
                        // Each device adds three lines, for example "Name : Headset", "Address :
                        // 00:11:22:33:44:55", then a dashed separator.
                        builder.append("Name : ").append(device.getName())
                                .append(System.lineSeparator())
                                .append("Address : ").append(device.getAddress())
                                .append(System.lineSeparator())
                                .append("--------").append(System.lineSeparator());
                    }
                    AppUtils.showMessageDialog(
                            getSupportFragmentManager(),
                            getString(R.string.paired_devices),
                            builder.toString()
                    );
                } else {
                    AppUtils.showCardToast(
                            this,
                            getString(R.string.no_paired_devices)
                    );
                }

            } else {
                AppUtils.showCardToast(
                        this,
                        getString(R.string.bluetooth_is_off)
                );
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == locationPermissionRequestCode) {
            // Only an explicit denial closes the screen; an empty result array, as from a
            // cancelled request, leaves it open.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                AppUtils.showCardToast(
                        this, getString(R.string.permission_denied)
                );
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
