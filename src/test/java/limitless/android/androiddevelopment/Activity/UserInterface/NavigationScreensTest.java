/*
 * Checks the navigation demo screens under Robolectric: drawer menus, popup menus and tab layouts.
 * Menu actions are fired with performIdentifierAction, and their effect is read back from
 * CardToasts.latest(). Tab screens are built through tabs(), which passes an intent extra that
 * picks the tab variant. The custom-tab test drains the main looper so that the view pager creates
 * the selected page's fragment before it is read.
 */
package limitless.android.androiddevelopment.Activity.UserInterface;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer.DrawerAdminActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer.MenuActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer.SimpleDrawerActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Tablayout.CustomTabLayoutActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Tablayout.HideToolbarTabLayoutActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Tablayout.SimpleTabLayoutActivity;
import limitless.android.androiddevelopment.CardToasts;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationScreensTest {
    @Test
    public void drawerItemsShowTheirTitleAndCloseTheDrawer() {
        SimpleDrawerActivity simple = Robolectric.setupActivity(SimpleDrawerActivity.class);
        // The drawer opens without animation, and the listener is added afterwards, so it records
        // only state changes caused by the menu item.
        simple.drawerLayout.openDrawer(GravityCompat.START, false);
        java.util.List<Integer> states = new java.util.ArrayList<>();
        simple.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                states.add(newState);
            }
        });
        // performIdentifierAction runs the navigation item's selected handler as a tap would, and
        // flag 0 asks for no extra behaviour.
        simple.navigationView.getMenu().performIdentifierAction(R.id.menu_drawer_gallery, 0);
        assertEquals("Gallery", CardToasts.latest());
        // The drawer starts sliding shut.
        assertTrue(states.contains(DrawerLayout.STATE_SETTLING));

        DrawerAdminActivity admin = Robolectric.setupActivity(DrawerAdminActivity.class);
        admin.navigationView.getMenu().performIdentifierAction(R.id.menu_drawer_settings, 0);
        assertEquals("Settings", CardToasts.latest());
        // The admin screen also puts its own options onto the toolbar menu, including notification
        // and settings items.
        Menu options = admin.toolbar.getMenu();
        assertNotNull(options.findItem(R.id.menu_admin_notifications));
        assertNotNull(options.findItem(R.id.menu_admin_settings));
    }

    @Test
    public void popupMenusShowThePickedTitle() {
        MenuActivity activity = Robolectric.setupActivity(MenuActivity.class);
        // activity.popupMenu is read again after the second button, so the delete action runs on
        // whichever popup that button created.
        activity.findViewById(R.id.button_popup).performClick();
        assertEquals(3, activity.popupMenu.getMenu().size());
        activity.popupMenu.getMenu().performIdentifierAction(R.id.menu_popup_share, 0);
        assertEquals("Share", CardToasts.latest());
        activity.findViewById(R.id.button_popupIcons).performClick();
        activity.popupMenu.getMenu().performIdentifierAction(R.id.menu_popup_delete, 0);
        assertEquals("Delete", CardToasts.latest());
    }

    /**
     * Builds the simple tab screen with the sub-row passed as an int under Intent.EXTRA_TEXT.
     * setup() takes the activity through to resumed and visible before its tab layout is returned.
     */
    private static TabLayout tabs(int subRow) {
        return Robolectric.buildActivity(SimpleTabLayoutActivity.class, new Intent().putExtra(Intent.EXTRA_TEXT, subRow))
                .setup().get().tabLayout;
    }

    @Test
    public void simpleTabKindsFollowTheSubRow() {
        // Sub-row 0 gives text tabs, 1 icon-only tabs, 2 a scrollable strip of at least eight
        // tabs, 3 text with icons, and 4 numeric badges.
        TabLayout titles = tabs(0);
        assertEquals("Java", titles.getTabAt(0).getText().toString());
        assertEquals(4, titles.getTabCount());
        TabLayout icons = tabs(1);
        assertNull(icons.getTabAt(0).getText());
        assertNotNull(icons.getTabAt(3).getIcon());
        TabLayout scrollable = tabs(2);
        assertEquals(TabLayout.MODE_SCROLLABLE, scrollable.getTabMode());
        assertEquals("Swift", scrollable.getTabAt(7).getText().toString());
        TabLayout both = tabs(3);
        assertEquals("Images", both.getTabAt(3).getText().toString());
        assertNotNull(both.getTabAt(3).getIcon());
        TabLayout badges = tabs(4);
        // getNumber returns the stored badge number whatever the badge draws, so 1002 is compared
        // as is.
        int[] numbers = {25, 1002, 36, 4};
        for (int i = 0; i < 4; i++)
            assertEquals(numbers[i], badges.getTabAt(i).getBadge().getNumber());
    }

    @Test
    public void customTabsColourTheSelectedCardAndPagesShowTheirIndex() {
        CustomTabLayoutActivity activity = Robolectric.setupActivity(CustomTabLayoutActivity.class);
        assertEquals(7, activity.tabLayout.getTabCount());
        // Selecting tab 2 after setup must make it the only tab with the accent colour.
        activity.tabLayout.getTabAt(2).select();
        int accent = activity.getResources().getColor(R.color.colorAccent);
        // Tabs 1 and 0 were selected in onCreate, so both have been unselected since; the others
        // start red, and every title has room.
        for (int i = 0; i < 7; i++) {
            // Each tab's custom view holds a MaterialCardView, and getDefaultColor reads the plain
            // colour of its background list.
            MaterialCardView card = activity.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.cardView);
            assertEquals("tab " + i, i == 2 ? accent : 0xFFFF0000, card.getCardBackgroundColor().getDefaultColor());
            // A title width above zero shows that the tab was laid out with room for its text.
            assertTrue("tab " + i, card.findViewById(R.id.textView_title).getWidth() > 0);
        }
        assertEquals("Trash", ((TextView) activity.tabLayout.getTabAt(3).getCustomView().findViewById(R.id.textView_title)).getText().toString());
        // The looper is drained before fragment 2's view is read, and that view's text must be its
        // index.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) activity.fragments[2].getView()).getText().toString());

        HideToolbarTabLayoutActivity hide = Robolectric.setupActivity(HideToolbarTabLayoutActivity.class);
        // The hide-toolbar variant must carry nine tabs, and the last title is checked at index 8.
        assertEquals(9, hide.tabLayout.getTabCount());
        assertEquals("Paypal", hide.tabLayout.getTabAt(8).getText().toString());
    }
}
