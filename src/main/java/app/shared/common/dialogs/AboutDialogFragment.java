/*
 * Shows a fixed AlertDialog with the app name as title, the about_text string as message and a
 * plain OK button.
 */
package app.shared.common.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import limitless.android.androiddevelopmentjava.R;

/**
 * About the app: what it is and where its source code is.
 */
public class AboutDialogFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Nothing is read from arguments, so the dialog needs no setup before it is shown; OK only
        // dismisses it.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
