/*
 * Builds a seven-page swipeable screen whose tabs use an inflated custom view: a title and an icon
 * inside a card. onCreate hands the fragments to FragmentTabAdapter and links the TabLayout to the
 * ViewPager. It then swaps in the custom tab views and adds a listener. The listener colours the
 * selected tab's card with the accent colour and turns a deselected tab's card red. tabTitles,
 * tabIcons and fragments are parallel arrays indexed by tab position.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.Tablayout;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import app.fragments.TabContentFragment;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class CustomTabLayoutActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public FragmentTabAdapter adapter;

    /**
     * onCreate indexes this array and tabIcons by fragment position, so neither may be shorter
     * than fragments.
     */
    public String[] tabTitles = {"Setting", "Notification", "About", "Trash",
            "Camera", "Contact", "Group"};

    public int[] tabIcons = {R.drawable.ic_settings_outline_24dp,
            R.drawable.ic_notifications_black_24dp, R.drawable.ic_info_outline_black_24dp,
            R.drawable.trash_can_outline, R.drawable.ic_camera_alt_black_24dp,
            R.drawable.account_circle_outline, R.drawable.account_group_outline};

    /**
     * The adapter hands back these same instances whenever a page is requested.
     */
    public Fragment[] fragments = {new TabContentFragment(), new TabContentFragment(), new TabContentFragment(),
            new TabContentFragment(), new TabContentFragment(), new TabContentFragment(), new TabContentFragment()};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_tab_layout);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // setupWithViewPager rebuilds the tabs from the adapter's pages, so custom views can only
        // be attached after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int index = 0; index < fragments.length; index++) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                // getTabAt returns null for an index past the tab count, hence the check.
                tab.setCustomView(adapter.getCustomTabView(tabTitles[index], tabIcons[index]));
            }
        }
        // Tab 0 was already selected during setup, before this listener existed, so the listener
        // never saw that selection.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Switching pages once makes the listener colour the first tab.
        viewPager.setCurrentItem(1);
        // Moving to page 1 also fires onTabUnselected for tab 1, leaving its card red; tabs never
        // selected keep the layout's card colour.
        viewPager.setCurrentItem(0);
    }

    /**
     * Both callbacks rely on getCustomView being non-null, which holds because onCreate sets the
     * custom views before adding this listener.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Highlight the card with the accent colour.
            MaterialCardView imageCardView = tab.getCustomView().findViewById(R.id.cardView);
            imageCardView.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Put the card back to red.
            MaterialCardView imageCardView = tab.getCustomView().findViewById(R.id.cardView);
            imageCardView.setCardBackgroundColor(Color.RED);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Serves pages from a fixed fragment array instead of creating fragments on demand; the page
     * count is the array length.
     */
    public class FragmentTabAdapter extends FragmentPagerAdapter {
        public Fragment[] fragments;

        public FragmentTabAdapter(FragmentManager fm, Fragment[] fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Each request replaces the fragment's arguments with its position as text; for
            // example, page 2 gets EXTRA_TEXT "2".
            bundle.putString(Intent.EXTRA_TEXT, String.valueOf(position));

            fragments[position].setArguments(bundle);
            return fragments[position];
        }

        /**
         * Hides the title when it is null and hides the icon when the id is zero or less;
         * otherwise it fills both in.
         */
        private View getCustomTabView(String tabTitle, @DrawableRes int iconId) {
            View view = LayoutInflater.from(CustomTabLayoutActivity.this)
                    .inflate(R.layout.custom_tab_layout, null);

            MaterialTextView title = view.findViewById(R.id.textView_title);

            if (tabTitle == null)
                title.setVisibility(View.GONE);
            else
                title.setText(tabTitle);

            AppCompatImageView icon = view.findViewById(R.id.imageView_icon);
            if (iconId <= 0)
                icon.setVisibility(View.GONE);
            else
                icon.setImageResource(iconId);

            return view;
        }
    }
}
