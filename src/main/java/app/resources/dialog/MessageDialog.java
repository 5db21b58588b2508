/*
 * Builds an AlertDialog from the title and message strings stored in the fragment arguments under
 * KEY_TITLE and KEY_MESSAGE.
 */
package app.resources.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a title, a message and an OK button; both texts come from the arguments.
 */
public class MessageDialog extends DialogFragment {
    /**
     * Callers set both keys before showing the dialog. A missing key leaves that text null, so the
     * title or message simply does not appear.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no Bundle was set.
        Bundle args = requireArguments();
        // The OK button has no listener, and AlertDialog dismisses itself on a button press by
        // default.
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(KEY_TITLE))
                .setMessage(args.getString(KEY_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
