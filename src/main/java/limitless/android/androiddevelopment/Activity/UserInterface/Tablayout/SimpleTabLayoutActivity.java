/*
 * Shows one of five tab-layout variants, chosen by an int extra stored under Intent.EXTRA_TEXT in
 * the launching intent. The variants are text tabs, icon-only tabs, scrollable text tabs,
 * text-and-icon tabs, and icon tabs with number badges. Each branch sets the screen title, builds
 * fresh TabContentFragments and a PagerAdapter, and links the TabLayout to the ViewPager. Only
 * then does it adjust the tabs, because setupWithViewPager creates them from the adapter. A
 * missing extra picks the plain text variant. A value outside 0 to 4 leaves the pager without an
 * adapter and the title unchanged.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.Tablayout;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import app.adapter.PagerAdapter;
import app.fragments.TabContentFragment;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class SimpleTabLayoutActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_tablayout);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Defaults to 0 when the extra is absent, so a plain launch gets the four-tab text
        // variant.
        int tabLayoutType = getIntent().getIntExtra(Intent.EXTRA_TEXT, 0);
        switch (tabLayoutType) {
            case 0: {
                setTitle(getString(R.string.text_simple));
                String[] tabTitles = {"Java", "Kotlin", "Python", "C++"};
                Fragment[] fragments = {new TabContentFragment(), new TabContentFragment(), new TabContentFragment(),
                        new TabContentFragment()};

                PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),
                        tabTitles, fragments);
                viewPager.setAdapter(adapter);

                tabLayout.setupWithViewPager(viewPager);
                break;
            }
            // Titles are null here, so the tabs show only the icons set after setup.
            case 1: {
                setTitle(getString(R.string.t_only_icon));
                Fragment[] fragments = {new TabContentFragment(),
                        new TabContentFragment(), new TabContentFragment(), new TabContentFragment()};

                PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),
                        null, fragments);
                viewPager.setAdapter(adapter);

                tabLayout.setupWithViewPager(viewPager);

                // Four fragments yield exactly four tabs, so indexes 0 to 3 each return a tab.
                // Icons must be set after setupWithViewPager, which rebuilds the tabs.
                tabLayout.getTabAt(0).setIcon(R.drawable.account_circle_outline);
                tabLayout.getTabAt(1).setIcon(R.drawable.ic_settings_outline_24dp);
                tabLayout.getTabAt(2).setIcon(R.drawable.ic_info_outline_black_24dp);
                tabLayout.getTabAt(3).setIcon(R.drawable.ic_image_black_24dp);
                break;
            }
            case 2: {
                setTitle(getString(R.string.t_scrollable));
                String[] tabTitles = {"Java", "Kotlin", "Python",
                        "C++", "C#", "PHP", "JavaScript", "Swift"};
                Fragment[] fragments = {new TabContentFragment(), new TabContentFragment(), new TabContentFragment(),
                        new TabContentFragment(), new TabContentFragment(), new TabContentFragment(), new TabContentFragment(),
                        new TabContentFragment()};

                PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),
                        tabTitles, fragments);
                viewPager.setAdapter(adapter);

                tabLayout.setupWithViewPager(viewPager);

                // The default fixed mode would squeeze all eight tabs into the width; scrollable
                // mode lets them run off-screen and be swiped.
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                break;
            }
            case 3: {
                setTitle(getString(R.string.t_text_icon));
                // These titles line up with the icons set below by position; for example, Contacts
                // gets the account icon and Setting gets the settings icon.
                String[] tabTitles = {"Contacts", "Setting", "About", "Images"};
                Fragment[] fragments = {new TabContentFragment(), new TabContentFragment(),
                        new TabContentFragment(), new TabContentFragment()};

                PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),
                        tabTitles, fragments);
                viewPager.setAdapter(adapter);

                tabLayout.setupWithViewPager(viewPager);

                tabLayout.getTabAt(0).setIcon(R.drawable.account_circle_outline);
                tabLayout.getTabAt(1).setIcon(R.drawable.ic_settings_outline_24dp);
                tabLayout.getTabAt(2).setIcon(R.drawable.ic_info_outline_black_24dp);
                tabLayout.getTabAt(3).setIcon(R.drawable.ic_image_black_24dp);
                break;
            }
            case 4: {
                // Like the icon-only variant, but the fourth icon differs and each tab carries a
                // numbered badge.
                setTitle(getString(R.string.t_badges));
                Fragment[] fragments = {new TabContentFragment(), new TabContentFragment(),
                        new TabContentFragment(), new TabContentFragment()};

                PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),
                        null, fragments);
                viewPager.setAdapter(adapter);

                tabLayout.setupWithViewPager(viewPager);

                tabLayout.getTabAt(0).setIcon(R.drawable.account_circle_outline);
                tabLayout.getTabAt(1).setIcon(R.drawable.ic_settings_outline_24dp);
                tabLayout.getTabAt(2).setIcon(R.drawable.ic_info_outline_black_24dp);
                tabLayout.getTabAt(3).setIcon(R.drawable.ic_notifications_black_24dp);

                // Añadiendo Badge a Todos los Tabs
                BadgeDrawable tab1Badge = tabLayout.getTabAt(0).getOrCreateBadge();
                // getOrCreateBadge attaches a badge on the first call and returns the same badge
                // on later calls.
                tab1Badge.setVisible(true, false); // El segundo booleano es para la animación.
                tab1Badge.setNumber(25);

                BadgeDrawable tab2Badge = tabLayout.getTabAt(1).getOrCreateBadge();
                tab2Badge.setVisible(true, false);
                // With the default maximum of four characters, a badge shows numbers up to 999, so
                // 1002 is displayed as 999+.
                tab2Badge.setNumber(1002);

                BadgeDrawable tab3Badge = tabLayout.getTabAt(2).getOrCreateBadge();
                tab3Badge.setVisible(true, false);
                tab3Badge.setNumber(36);

                BadgeDrawable tab4Badge = tabLayout.getTabAt(3).getOrCreateBadge();
                tab4Badge.setVisible(true, false);
                tab4Badge.setNumber(4);
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();

        // Tapping the up arrow finishes the activity, and the superclass result is still returned.
        return super.onOptionsItemSelected(item);
    }
}
