/*
 * Main screen with a bottom navigation bar that switches between five content fragments, a side
 * drawer with about, settings, share and rate actions, and a banner ad. Four category fragments
 * share one class and differ only by the menu id passed as their argument, and a fifth shows
 * projects. Fragment switching adds each fragment once to the same container and then only shows
 * or hides it, with currentMenuId tracking which one is visible. Both navigation views report to
 * the same selection callback.
 */
package limitless.android.androiddevelopment.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.shared.common.dialogs.AboutDialogFragment;
import app.fragments.CategoryFragment;
import app.fragments.ProjectsFragment;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.runtime.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import limitless.android.androiddevelopmentjava.R;

/**
 * One listener method serves both the drawer and the bottom bar, since each menu item id is
 * unique.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener {


    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigationView;

    //fragments
    public CategoryFragment basicFragment;
    /**
     * Each fragment is created once in onCreate and reused, so its state survives switching tabs.
     */
    public CategoryFragment uiFragment;
    public CategoryFragment uiMoreFragment;
    public CategoryFragment codeMoreFragment;
    public ProjectsFragment projectsFragment;

    //current fragment
    public int currentMenuId = -1;

    /**
     * Bottom-bar ids switch fragments. Drawer ids close the drawer first and then run their
     * action. Returning true marks the item as selected, and unknown ids return false.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_main_basic:
                showFragment(basicFragment, id);
                return true;

            case R.id.menu_main_ui:
                showFragment(uiFragment, id);
                return true;

            case R.id.menu_main_ui_more:
                showFragment(uiMoreFragment, id);
                return true;

            case R.id.menu_main_code_more:
                showFragment(codeMoreFragment, id);
                return true;

            case R.id.menu_main_projects:
                showFragment(projectsFragment, id);
                return true;


            //side menu items
            case R.id.menu_nav_about:
                drawerLayout.closeDrawer(GravityCompat.START);
                new AboutDialogFragment().show(getSupportFragmentManager(), null);
                return true;

            case R.id.menu_nav_setting:
                drawerLayout.closeDrawer(GravityCompat.START);
                // Settings only closes the drawer and opens nothing.
                return true;

            case R.id.menu_nav_share:
                drawerLayout.closeDrawer(GravityCompat.START);
                String url = getString(R.string.app_url);
                if (url != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, url);
                    // Shares the app link as plain text through the system chooser path of
                    // startActivitySafely.
                    AppUtils.startActivitySafely(MainActivity.this, intent);
                }
                return true;

            case R.id.menu_nav_rate:
                drawerLayout.closeDrawer(GravityCompat.START);
                // Rating opens the same app link used for sharing.
                AppUtils.openUrl(MainActivity.this, getString(R.string.app_url));
                return true;
        }
        return false;
    }


    @Override
    public void onBackPressed() {

        // Back closes an open drawer instead of leaving the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //bind views
        drawerLayout = findViewById(R.id.drawerLayout_main);
        navigationView = findViewById(R.id.navigation_main);
        bottomNavigationView = findViewById(R.id.bottomNavigationView_main);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);

        //init
        basicFragment = new CategoryFragment();
        // The four category tabs share CategoryFragment and are told apart by the argument set
        // below.
        uiFragment = new CategoryFragment();
        uiMoreFragment = new CategoryFragment();
        codeMoreFragment = new CategoryFragment();

        projectsFragment = new ProjectsFragment();


        //set argument
        Bundle bundle = new Bundle();
        // The bottom menu id itself is the category key passed to the fragment.
        bundle.putInt(CategoryFragment.ARG_CATEGORY_ID, R.id.menu_main_basic);
        basicFragment.setArguments(bundle);

        // A fresh Bundle for each fragment keeps every fragment holding its own category id.
        bundle = new Bundle();
        bundle.putInt(CategoryFragment.ARG_CATEGORY_ID, R.id.menu_main_ui);
        uiFragment.setArguments(bundle);

        bundle = new Bundle();
        bundle.putInt(CategoryFragment.ARG_CATEGORY_ID, R.id.menu_main_ui_more);
        uiMoreFragment.setArguments(bundle);

        bundle = new Bundle();
        bundle.putInt(CategoryFragment.ARG_CATEGORY_ID, R.id.menu_main_code_more);
        codeMoreFragment.setArguments(bundle);


        //setup toolbar
        setSupportActionBar(toolbar);


        //set navigation
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        // syncState sets the hamburger icon to match the drawer's current open or closed state.
        toggle.syncState();

        //set navigation listener
        navigationView.setNavigationItemSelectedListener(this);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // Shows the first tab at startup. currentMenuId is still -1 here, so the duplicate check
        // in showFragment does not skip it.
        showFragment(basicFragment, R.id.menu_main_basic);


        //load ads
        AdView firstAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the banner ad in the layout.
        firstAdView.loadAd(adRequest);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added without an id, so onOptionsItemSelected recognises it by comparing its
        // title.
        MenuItem item = menu.add(R.string.get_source_code);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setIcon(R.drawable.ic_code_black_24dp);
        DrawableCompat.setTint(item.getIcon(), Color.WHITE);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The title check is null-safe because other items, such as the home button, may have no
        // title.
        if (item.getTitle() != null && item.getTitle().equals(getString(R.string.get_source_code))) {
            AboutDialogFragment aboutDialogFragment = new AboutDialogFragment();
            aboutDialogFragment.show(getSupportFragmentManager(), null);
        }
        return super.onOptionsItemSelected(item);
    }


    //show fragment
    public final void showFragment(Fragment fragment, int fragmentMenuId) {
        // A null fragment is ignored and leaves currentMenuId unchanged.
        if (fragment == null) {
            return;
        }
        //if current fragment: currentMenuId
        if (currentMenuId == fragmentMenuId) {
            // Reselecting the visible tab does nothing, which avoids adding or hiding it twice.
            return;
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // A fragment is added to the container the first time and only shown after that, so
        // earlier instances are never replaced.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.frameLayout_main, fragment, null);
        }
        AppUtils.commitSafely(transaction);


        // A separate transaction hides the previously visible fragment, found through the old
        // currentMenuId. For example, going from basic to ui adds or shows uiFragment, then hides
        // basicFragment, then stores the ui id. At startup -1 matches no case, so nothing is
        // hidden.
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
        switch (currentMenuId) {
            case R.id.menu_main_basic:
                transaction2.hide(basicFragment);
                AppUtils.commitSafely(transaction2);
                break;

            case R.id.menu_main_ui:
                transaction2.hide(uiFragment);
                AppUtils.commitSafely(transaction2);
                break;

            case R.id.menu_main_ui_more:
                transaction2.hide(uiMoreFragment);
                AppUtils.commitSafely(transaction2);
                break;

            case R.id.menu_main_code_more:
                transaction2.hide(codeMoreFragment);
                AppUtils.commitSafely(transaction2);
                break;

            case R.id.menu_main_projects:
                transaction2.hide(projectsFragment);
                AppUtils.commitSafely(transaction2);
                break;
        }


        //set current menu id
        currentMenuId = fragmentMenuId;
    }
}
