package app.dialog.menu;

import android.view.MenuItem;

import b.b.q.g0;

import app.runtime.cg1;

import limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer.MenuActivity;

public class DrawerMenuItemListener implements g0.b_2 {
    public final MenuActivity activity;

    public DrawerMenuItemListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Passes the item's title text to cg1.d and returns true for every item.
        cg1.d(activity, item.getTitle().toString());
        return true;
    }
}
