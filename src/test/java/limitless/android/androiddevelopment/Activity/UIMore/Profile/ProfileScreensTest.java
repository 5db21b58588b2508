/*
 * Robolectric tests for the profile screens. One test clicks the "more" label twice and checks
 * that the about text's line cap and the label's wording flip on each click. The other opens two
 * toolbar screens, draws each action icon into a bitmap to check its tint, and sends the home item
 * to check that the screen closes. Native graphics mode is needed so that drawing into a Bitmap
 * produces real pixels.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Profile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileScreensTest {
    @Test
    public void moreTogglesTheAboutTextAndItsLabel() {
        ProfileBigHeaderActivity activity = Robolectric.setupActivity(ProfileBigHeaderActivity.class);
        TextView about = activity.findViewById(R.id.textView_about);
        TextView more = activity.findViewById(R.id.textView_more);
        // One click from the starting state must cap the text at four lines with the "Read more"
        // label, and the next click restores the large cap, so each click toggles between the two
        // states.
        more.performClick();
        assertEquals(4, about.getMaxLines());
        assertEquals("Read more", more.getText().toString());
        more.performClick();
        assertEquals(4560, about.getMaxLines());
        assertEquals("Read less", more.getText().toString());
    }

    @Test
    public void toolbarActionsAreTintedWhiteAndUpCloses() {
        ProfileDeveloperActivity developer = Robolectric.setupActivity(ProfileDeveloperActivity.class);
        Menu menu = ((Toolbar) developer.findViewById(R.id.toolbar)).getMenu();
        // The developer toolbar must carry exactly three actions, and each one is checked for the
        // white tint.
        assertEquals(3, menu.size());
        for (int i = 0; i < menu.size(); i++)
            assertWhite(menu.getItem(i));
        Menu posts = ((Toolbar) Robolectric.setupActivity(ProfileWithPostsActivity.class)
                .findViewById(R.id.toolbar)).getMenu();
        assertEquals("Share", posts.getItem(0).getTitle().toString());
        assertWhite(posts.getItem(0));

        // A RoboMenuItem with android.R.id.home goes straight to onOptionsItemSelected.
        // isFinishing turns true only once the handler has called finish.
        developer.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(developer.isFinishing());
    }

    /**
     * Draws the item's icon into a 24x24 bitmap and reads the centre pixel, so the check sees the
     * tint as actually drawn rather than the colour the drawable declares. The item title serves
     * as the failure message, and an item with no icon fails with an exception before the
     * assertion.
     */
    private static void assertWhite(MenuItem item) {
        Drawable icon = item.getIcon();
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 24, 24);
        icon.draw(new Canvas(bitmap));
        assertEquals(item.getTitle().toString(), Color.WHITE, bitmap.getPixel(12, 12));
    }
}
