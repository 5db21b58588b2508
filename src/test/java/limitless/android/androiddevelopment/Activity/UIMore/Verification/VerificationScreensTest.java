/*
 * Checks the verification-code screens. With the system keyboard, typing a digit into a box moves
 * focus to the next box, and a digit in the last box hides the soft keyboard. With the on-screen
 * keypads, keys fill the five boxes in order, wrap back to the first, and delete steps focus
 * backwards. The countdown label ticks down and then offers a retry. BOXES is the shared order of
 * the five inputs that every test indexes into.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Verification;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerificationScreensTest {
    /**
     * The order matters: the box at index i+1 is the one expected to gain focus once box i is
     * filled.
     */
    private static final int[] BOXES = {R.id.editText_1, R.id.editText_2, R.id.editText_3, R.id.editText_4, R.id.editText_5};

    @Test
    public void aDigitMovesToTheNextBoxAndTheFifthHidesTheKeyboard() {
        VerificationCodeActivity activity = Robolectric.setupActivity(VerificationCodeActivity.class);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the first four boxes are filled here, because each must hand focus to box i+1, and
        // the fifth has no successor.
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(BOXES[i])).setText(String.valueOf(i));
            assertTrue(activity.findViewById(BOXES[i + 1]).hasFocus());
        }
        EditText fifth = activity.findViewById(BOXES[4]);
        // The keyboard is shown first, so the later false result proves that the fifth digit hid
        // it, not that it was never visible.
        imm.showSoftInput(fifth, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        fifth.setText("9");
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void customKeyboardsFillWrapAndDelete() {
        // The light and dark keypad screens run the same script, so a difference in their key
        // wiring fails here.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(
                VerificationCustomKeyboardLightActivity.class, VerificationCustomKeyboardDarkActivity.class)) {
            Activity activity = Robolectric.setupActivity(screen);
            int[] keys = {R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5};
            for (int key : keys)
                activity.findViewById(key).performClick();
            for (int i = 0; i < 5; i++)
                assertEquals(String.valueOf(i + 1), ((EditText) activity.findViewById(BOXES[i])).getText().toString());
            // After the fifth key, focus returns to box 0. The next key, 0, therefore overwrites
            // the first box and moves focus on to box 1.
            assertTrue("wraps to the first box", activity.findViewById(BOXES[0]).hasFocus());
            activity.findViewById(R.id.button_0).performClick();
            assertEquals("0", ((EditText) activity.findViewById(BOXES[0])).getText().toString());
            assertTrue(activity.findViewById(BOXES[1]).hasFocus());

            // Delete clears the focused box and moves focus back one. On box 0 it only clears, and
            // focus stays, since there is no box before the first.
            activity.findViewById(R.id.imageButton_delete).performClick();
            assertEquals("", ((EditText) activity.findViewById(BOXES[1])).getText().toString());
            assertTrue("steps back", activity.findViewById(BOXES[0]).hasFocus());
            activity.findViewById(R.id.imageButton_delete).performClick();
            assertEquals("", ((EditText) activity.findViewById(BOXES[0])).getText().toString());
            assertTrue("stays on the first", activity.findViewById(BOXES[0]).hasFocus());
        }
    }

    @Test
    public void countdownShowsTheTimeLeftThenTryAgain() {
        Activity activity = Robolectric.setupActivity(VerificationCustomKeyboardDarkActivity.class);
        TextView timer = activity.findViewById(R.id.textView_time);
        // Idling the main looper advances fake time. One second in, the label must read 01:59, and
        // three further minutes run past the remaining time, so the label must have switched to
        // the retry text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:59", timer.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals("Try again", timer.getText().toString());
    }
}
