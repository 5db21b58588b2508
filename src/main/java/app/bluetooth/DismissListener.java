/*
 * Dialog button handler that closes the dialog reporting the click, whichever button was pressed.
 */
package app.bluetooth;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener(BluetoothDialogHolder activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
