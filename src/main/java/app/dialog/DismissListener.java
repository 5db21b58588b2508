/*
 * A dialog button listener built around a DialogActivity: any button press, whatever its index,
 * dismisses the dialog and does nothing more.
 */
package app.dialog;

import android.content.DialogInterface;

import limitless.android.androiddevelopment.Activity.UserInterface.DialogActivity;

public class DismissListener implements DialogInterface.OnClickListener {
    public final DialogActivity
            activity;

    public DismissListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog for every button index; nothing else happens on click.
        dialog.dismiss();
    }
}
