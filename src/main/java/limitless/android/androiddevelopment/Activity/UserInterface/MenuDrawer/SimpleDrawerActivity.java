/*
 * Sets up a screen with a toolbar and a navigation drawer whose item taps the activity handles
 * itself. Each tap closes the start-edge drawer and hands the item's title to
 * AppUtils.showCardToast.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;

import app.runtime.AppUtils;

import com.google.android.material.navigation.NavigationView;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class SimpleDrawerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        drawerLayout.closeDrawer(GravityCompat.START);

        AppUtils.showCardToast(this, menuItem.getTitle().toString());

        // True marks the tapped item as selected in the drawer.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_drawer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);

        // Registering the activity sends drawer item taps to onNavigationItemSelected above.
        navigationView.setNavigationItemSelectedListener(this);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        // Calling syncState after the toggle is added as a listener makes the toolbar button
        // reflect the drawer's current state.
        toggle.syncState();
    }
}
