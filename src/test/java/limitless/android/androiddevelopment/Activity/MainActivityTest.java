/*
 * Robolectric tests for the main screen. Its bottom navigation swaps between five page fragments,
 * and rows on those pages start screens, show a toast or expand a nested list. The about dialog
 * opens from both the drawer and the options menu. A fresh MainActivity is set up before each test
 * and kept in a field that the helpers read. The helpers find the one visible page, lay a list out
 * so its rows exist, and match a row by its title text.
 */
package limitless.android.androiddevelopment.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import app.fragments.CategoryFragment;
import app.fragments.ProjectsFragment;
import limitless.android.androiddevelopment.Activity.Basic.Security.SecurityActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginWithDetailsActivity;
import limitless.android.androiddevelopment.Model.ProjectModel;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the view of the first CategoryFragment or ProjectsFragment that is not hidden. Pages
     * that are not shown may still be added, so the hidden flag is what marks the current page.
     * Fails when no page is shown.
     */
    private RecyclerView page() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if ((fragment instanceof CategoryFragment || fragment instanceof ProjectsFragment) && !fragment.isHidden())
                return (RecyclerView) fragment.getView();
        throw new AssertionError("no page shown");
    }

    /**
     * Lays the list out 4000 pixels tall so that many rows are created as children to search. Each
     * row's title is read from textView_title, falling back to textView for rows that lack it.
     */
    private View row(RecyclerView list, String title) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.textView_title);
            if (text == null)
                text = row.findViewById(R.id.textView);
            if (text.getText().toString().equals(title))
                return row;
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Selects a bottom item and then idles, so any posted fragment change is applied before the
     * next lookup.
     */
    private void select(int bottomItem) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView_main)).setSelectedItemId(bottomItem);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheBasicRows() {
        // At start, the basic page must be the fragment in the main frame, and it must list both
        // Security and ObjectBox.
        assertEquals(activity.basicFragment, activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main));
        row(page(), "Security");
        row(page(), "ObjectBox");
    }

    @Test
    public void eachBottomItemShowsItsPage() {
        // The two arrays are parallel: items[i] must show pages[i], and every other page must be
        // either not added or hidden. The loop ends on the basic page, so UI is selected again
        // afterwards to check a row on a page that was added and then hidden earlier.
        int[] items = {R.id.menu_main_ui, R.id.menu_main_ui_more, R.id.menu_main_code_more, R.id.menu_main_projects, R.id.menu_main_basic};
        Fragment[] pages = {activity.uiFragment, activity.uiMoreFragment, activity.codeMoreFragment, activity.projectsFragment, activity.basicFragment};
        for (int i = 0; i < items.length; i++) {
            select(items[i]);
            assertEquals(pages[i].getView(), page());
            for (Fragment other : pages)
                if (other != pages[i])
                    assertTrue(!other.isAdded() || other.isHidden());
        }
        select(R.id.menu_main_ui);
        row(page(), "Strings");
    }

    @Test
    public void rowsOpenScreensExpandOrSayComingSoon() {
        // A plain row starts its activity. A row with no screen toasts Coming soon and starts
        // nothing.
        row(page(), "Security").performClick();
        assertEquals(SecurityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        row(page(), "Room").performClick();
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        select(R.id.menu_main_ui_more);
        // The Login row holds a nested list that stays invisible, with no adapter, until the first
        // click. That click fills and shows the list, and a sub-row starts its screen with 2 in
        // EXTRA_TEXT. A second click hides the list as GONE, not INVISIBLE.
        View login = row(page(), "Login");
        RecyclerView subRows = login.findViewById(R.id.recyclerView_recycler);
        assertEquals(View.INVISIBLE, subRows.getVisibility());
        assertNull(subRows.getAdapter());
        login.performClick();
        assertEquals(View.VISIBLE, subRows.getVisibility());
        row(subRows, "With details").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginWithDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra(Intent.EXTRA_TEXT, -1));
        login.performClick();
        assertEquals(View.GONE, subRows.getVisibility());
    }

    @Test
    public void aProjectRowOpensTheProjectView() {
        select(R.id.menu_main_projects);
        // The project card shows its price with a trailing dollar sign and passes a ProjectModel
        // under extra_project. The same intent then builds ProjectViewActivity, whose title,
        // description and Google Play button must all come from that parcel.
        View card = row(page(), "Music Player");
        assertEquals("12$", ((TextView) card.findViewById(R.id.textView_price)).getText().toString());
        card.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        ProjectModel project = started.getParcelableExtra("extra_project");
        assertEquals("Kotlin, MediaPlayer", project.caption);

        ProjectViewActivity view = Robolectric.buildActivity(ProjectViewActivity.class, started).setup().get();
        assertEquals("Music Player", view.getTitle().toString());
        assertEquals(project.description, ((TextView) view.findViewById(R.id.textView_description)).getText().toString());
        view.findViewById(R.id.button_googlePlay).performClick();
        assertEquals(project.googlePlayUrl, shadowOf(view).getNextStartedActivity().getDataString());

        // Without the extra, ProjectViewActivity must finish straight away.
        ProjectViewActivity empty = Robolectric.buildActivity(ProjectViewActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void aboutOpensFromTheDrawerAndTheToolbar() {
        NavigationView navigation = activity.findViewById(R.id.navigation_main);
        // The drawer item is passed directly to the activity's listener rather than clicked in the
        // drawer. The options item carries only a title, so the activity must recognise it by that
        // string. It must open a new dialog instance, not the one already dismissed.
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_nav_about));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog fromDrawer = assertAboutShown();
        fromDrawer.dismiss();

        RoboMenuItem sourceCode = new RoboMenuItem();
        sourceCode.setTitle(activity.getString(R.string.get_source_code));
        activity.onOptionsItemSelected(sourceCode);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(assertAboutShown() != fromDrawer);
    }

    /**
     * Reads the latest dialog as an appcompat AlertDialog and checks that it is showing with the
     * about text as its message. Returns it so callers can dismiss it or compare it with another
     * dialog.
     */
    private android.app.Dialog assertAboutShown() {
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.about_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }
}
