/*
 * Checks AppUtils under Robolectric: the arrow rotation animation settles at 90 or 0 degrees once
 * the main looper has advanced, and formatUtcDate prints only the fields that its flags select.
 */
package app.runtime;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void theArrowTurnsToNinetyAndBackToRest() {
        View arrow = new View(RuntimeEnvironment.getApplication());
        Robolectric.setupActivity(android.app.Activity.class).setContentView(arrow);
        AppUtils.INSTANCE.rotateArrow(true, arrow);
        // Advancing 500 ms of main-looper time lets the rotation animation finish before the
        // rotation is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(90f, arrow.getRotation(), 0);
        AppUtils.INSTANCE.rotateArrow(false, arrow);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, arrow.getRotation(), 0);
    }

    @Test
    public void aDateFormatMayStartAtSecondsOrMilliseconds() {
        // 7250 ms is 7 seconds and 250 ms. The fourth flag prints the seconds, the fifth prints
        // the milliseconds, and a dot joins them when both are set.
        assertEquals("07", AppUtils.formatUtcDate(7250, false, false, true, false));
        assertEquals("07.250", AppUtils.formatUtcDate(7250, false, false, true, true));
        assertEquals("250", AppUtils.formatUtcDate(7250, false, false, false, true));
    }
}
