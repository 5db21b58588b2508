/*
 * Handles popup menu picks for MenuActivity by showing the picked item's title as a card toast
 * through AppUtils, with the stored activity as context.
 */
package app.dialog.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer.MenuActivity;

public class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MenuActivity activity;

    public PopupMenuItemListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Passes the item's title text to AppUtils.showCardToast and returns true for every item.
        AppUtils.showCardToast(activity, item.getTitle().toString());
        // Returning true tells PopupMenu the click was consumed, so no further handling of the
        // item runs.
        return true;
    }
}
