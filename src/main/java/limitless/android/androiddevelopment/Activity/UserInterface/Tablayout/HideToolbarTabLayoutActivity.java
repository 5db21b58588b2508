/*
 * Makes the layout's toolbar the action bar and builds a nine-page tab screen whose fragments and
 * titles go to a PagerAdapter. Each fragment gets its argument bundle before the adapter is
 * created. setupWithViewPager then creates the tabs from the adapter's pages.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.Tablayout;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.adapter.PagerAdapter;
import app.fragments.TabContentFragment;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class HideToolbarTabLayoutActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_toolbar_tab_layout);

        // getSupportActionBar on the next line returns the bar backed by this toolbar, so this
        // call has to come first.
        setSupportActionBar((Toolbar)
                findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Titles and fragments are matched by position, nine of each.
        String[] tabTitles = {"Google", "Apple", "Microsoft",
                "Huawei", "Amazom", "Facebook", "Instagram", "SpaceX", "Paypal"};
        Fragment[] fragments = {new TabContentFragment(), new TabContentFragment(), new TabContentFragment(),
                new TabContentFragment(), new TabContentFragment(), new TabContentFragment(), new TabContentFragment(),
                new TabContentFragment(), new TabContentFragment()};

        for (Fragment f : fragments) {
            // Each fragment gets its own Bundle holding EXTRA_KEY_EVENT = 1, set before the
            // adapter can attach the fragment.
            Bundle astraBundle = new Bundle();
            astraBundle.putInt(Intent.EXTRA_KEY_EVENT, 1);
            f.setArguments(astraBundle);
        }

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(),
                tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);

        // Tabs are created from the adapter's pages, with labels taken from its page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }
}
