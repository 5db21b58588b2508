/*
 * Robolectric smoke tests set up each listed activity and check only its layout and window.
 * Layout-only screens must open with non-empty text, and the login and music screens must request
 * dark status-bar icons. Each assertion uses the activity's simple name as its message, so a
 * failure names the broken screen.
 */
package limitless.android.androiddevelopment.Activity.UIMore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import limitless.android.androiddevelopment.Activity.Basic.Database.ObjectBoxActivity;
import limitless.android.androiddevelopment.Activity.Basic.Security.SecurityActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.Chat1Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.Chat2Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.Chat3Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.Chat4Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.Chat5Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.TelegramActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.WhatAppActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginCardViewActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginSimpleActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginWithDetailsActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginWithTabActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Music.MusicSimpleActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment1Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment2Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment3Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment4Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment5Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment6Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Verification.VerificationPhoneActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {
    @Test
    public void layoutOnlyScreensShowTheirLayout() {
        List<Class<? extends Activity>> screens = Arrays.asList(SecurityActivity.class,
                ObjectBoxActivity.class, Chat1Activity.class, Chat2Activity.class, Chat3Activity.class,
                Chat4Activity.class, Chat5Activity.class, TelegramActivity.class, WhatAppActivity.class,
                Payment1Activity.class, Payment2Activity.class, Payment3Activity.class,
                Payment4Activity.class, Payment5Activity.class, Payment6Activity.class,
                VerificationPhoneActivity.class);
        for (Class<? extends Activity> screen : screens) {
            ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
            // The content frame's first child is the inflated root. The root's first child must be
            // a TextView with at least one character, which shows the layout was inflated with its
            // text.
            View first = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            assertTrue(screen.getSimpleName(), first instanceof TextView && ((TextView) first).length() > 0);
        }
    }

    @Test
    public void loginAndMusicScreensUseALightStatusBar() {
        List<Class<? extends Activity>> whiteBar = Arrays.asList(LoginSimpleActivity.class,
                LoginCardViewActivity.class, LoginWithDetailsActivity.class, LoginWithTabActivity.class);
        // Login screens must also paint the status bar opaque white; the music screen is checked
        // only for the light flag.
        for (Class<? extends Activity> screen : whiteBar) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(screen.getSimpleName(), 0xFFFFFFFF, activity.getWindow().getStatusBarColor());
            assertLight(activity);
        }
        assertLight(Robolectric.buildActivity(MusicSimpleActivity.class).setup().get());
    }

    /**
     * Reads SYSTEM_UI_FLAG_LIGHT_STATUS_BAR from the content view's system UI visibility. When
     * that flag is set, status-bar icons are drawn dark to suit a light background.
     */
    private static void assertLight(Activity activity) {
        int flags = activity.findViewById(android.R.id.content).getSystemUiVisibility();
        assertTrue(activity.getClass().getSimpleName(), (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
