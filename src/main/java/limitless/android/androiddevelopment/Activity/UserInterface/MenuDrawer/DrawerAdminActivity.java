/*
 * Shows a screen with a toolbar, a navigation drawer and an options menu. onCreate looks up the
 * drawer, navigation view and toolbar, makes the toolbar the action bar, and links a drawer toggle
 * to it. The activity is the drawer's item listener, so each tap on a drawer item comes back to
 * onNavigationItemSelected. That method closes the drawer and passes the item's title to
 * AppUtils.showCardToast.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;

import app.runtime.AppUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class DrawerAdminActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public MaterialToolbar toolbar;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        drawerLayout.closeDrawer(GravityCompat.START);
        AppUtils.showCardToast(this, menuItem.getTitle().toString());
        // Returning true tells NavigationView to show the tapped item as the selected one.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_admin);

        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        navigationView.setNavigationItemSelectedListener(this);

        // The toggle puts the drawer button on the toolbar; the two zeros fill its open and close
        // description string parameters.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        // syncState comes after addDrawerListener so the button starts out matching whether the
        // drawer is open or closed.
        toggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.drawer_admin, menu);
        // The menu is displayed only when this returns true.
        return true;
    }
}
