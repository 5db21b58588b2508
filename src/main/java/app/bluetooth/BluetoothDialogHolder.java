/*
 * Holds a BluetoothActivity and its ProgressDialog in final fields and presents them as a
 * BluetoothHelper.Host, adding no methods of its own.
 */
package app.bluetooth;

import android.app.ProgressDialog;

import app.ui.BluetoothHelper;

import limitless.android.androiddevelopment.Activity.CodeMore.BluetoothActivity;

public class BluetoothDialogHolder implements BluetoothHelper.Host {
    public final BluetoothActivity
            activity;
    public final ProgressDialog
            dialog;

    public BluetoothDialogHolder(
            BluetoothActivity activity,
            ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
