/*
 * Tests a text field for emptiness after trimming, and treats a null text as empty.
 */
package app.util;

import android.widget.EditText;

/**
 * Checks on text fields.
 */
public final class InputUtils {
    private InputUtils() {
    }

    /** True when the field holds nothing but blanks. */
    public static boolean isEmpty(EditText editText) {
        return editText.getText() == null || editText.getText().toString().trim().isEmpty();
    }
}
