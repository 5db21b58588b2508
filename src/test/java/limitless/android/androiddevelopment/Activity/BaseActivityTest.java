/*
 * Checks the interstitial counters that SecurityActivity keeps in SharedPreferences. Every open
 * raises load_activity_count. From the fifth open on, with no ad shown in the last five minutes,
 * an ad loads: the count goes back to 0 and last_show_Ads takes the current time. The tests preset
 * these values and read them back through the same PreferenceHelper store.
 */
package limitless.android.androiddevelopment.Activity;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.shared.common.prefs.PreferenceHelper;
import limitless.android.androiddevelopment.Activity.Basic.Security.SecurityActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The interstitial rule: from the fifth open, with no ad in five minutes, an ad loads. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // This is the store the activity writes to, so counters set here are the ones the activity
        // sees.
        preferences = new PreferenceHelper(RuntimeEnvironment.getApplication()).sharedPreferences;
    }

    private void open() {
        Robolectric.buildActivity(SecurityActivity.class).setup();
        // Idling runs any work the activity posted, so its preference writes land before the
        // assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void underFiveOpensNoAdLoads() {
        for (int i = 0; i < 4; i++)
            open();
        assertEquals(4, preferences.getInt("load_activity_count", -1));
        // The default of -1 comes back, which shows that no ad time was ever stored.
        assertEquals(-1L, preferences.getLong("last_show_Ads", -1L));
    }

    @Test
    public void fifthOpenLoadsAnAdThatResetsCountAndTime() {
        long before = System.currentTimeMillis();
        for (int i = 0; i < 5; i++)
            open();
        assertEquals(0, preferences.getInt("load_activity_count", -1));
        assertTrue(preferences.getLong("last_show_Ads", 0L) >= before);
    }

    @Test
    public void aRecentAdHoldsTheNextOneBack() {
        long recent = System.currentTimeMillis() - 60 * 1000L;
        // With a count of 9 and an ad one minute ago, the tenth open is past five opens but still
        // inside the five-minute gap. The count rises to 10 and the stored time stays as it was.
        preferences.edit().putInt("load_activity_count", 9).putLong("last_show_Ads", recent).commit();
        open();
        assertEquals(10, preferences.getInt("load_activity_count", -1));
        assertEquals(recent, preferences.getLong("last_show_Ads", 0L));
    }
}
