/*
 * Wraps the default Bluetooth adapter and a receiver that reacts to discovery broadcasts. Found
 * devices are appended to the device list of the activity reached through host, which must be a
 * BluetoothDialogHolder. When discovery finishes, the progress dialog closes and the user either
 * picks a device from a list or sees a not-found toast. Until host is set, every broadcast is
 * ignored.
 */
package app.ui;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bluetooth.BluetoothDialogHolder;
import app.bluetooth.DismissListener;

import app.runtime.AppUtils;

import java.util.UUID;

import limitless.android.androiddevelopmentjava.R;

public class BluetoothHelper {

    /**
     * The adapter is null on hardware without Bluetooth, which isBluetoothEnabled checks before
     * use.
     */
    public BluetoothAdapter adapter;

    public BroadcastReceiver discoveryReceiver;

    public Context context;
    /**
     * Host is cast to BluetoothDialogHolder inside the receiver, so any non-null host must be that
     * type or the cast throws.
     */
    public Host host;

    public BluetoothHelper(Context context) {

        this.context = context;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        UUID.randomUUID();

        discoveryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts without an action, or arriving before a host is set, are dropped
                // without touching any state.
                if (intent.getAction() == null) return;
                if (host == null) return;
                if( intent.getAction().equals(BluetoothDevice.ACTION_FOUND) ){
                    // Each found device is appended, so the list grows across discovery events and
                    // is read in that order when discovery ends.
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    BluetoothDialogHolder holder = (BluetoothDialogHolder) host;
                    holder.activity.devices.add(device);
                }
                else if( intent.getAction().equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED) ){
                    // Nothing to do until discovery has finished
                }
                else if (intent.getAction().equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                    BluetoothDialogHolder holder = (BluetoothDialogHolder) host;
                    // The waiting dialog is closed first, whether or not any device was found.
                    holder.dialog.dismiss();
                    if( holder.activity.devices.size() > 0 ){
                        String[] items = new String[holder.activity.devices.size()];
                        for( int i =0; i< holder.activity.devices.size(); i++ ){
                            // A device that reports no name is listed by its address.
                            BluetoothDevice found = holder.activity.devices.get(i);
                            // For example, a named speaker and a nameless device give items of the
                            // speaker's name and the second device's address, in discovery order.
                            items[i] = found.getName() != null ? found.getName() : found.getAddress();
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(holder.activity);
                        builder.setTitle(R.string.select_device);
                        // A checked index of -1 opens the list with nothing preselected. The
                        // chosen row is handled by a DismissListener that receives the same
                        // holder.
                        builder.setSingleChoiceItems(items, -1, new DismissListener(holder));
                        builder.show();
                        AppUtils.showCardToast(holder.activity, holder.activity.getString(R.string.finished));
                    }else {
                        // An empty device list skips the chooser and only shows the not-found
                        // toast.
                        AppUtils.showCardToast(holder.activity, holder.activity.getString(R.string.not_found));
                    }
                }
            }
        };


    }


    /**
     * Reports false when the device has no adapter, instead of dereferencing null.
     */
    public boolean isBluetoothEnabled() {
        if (adapter == null)
            return false;
        return adapter.isEnabled();
    }

    // Receives the results of a device discovery
    public interface Host {

    }

}
