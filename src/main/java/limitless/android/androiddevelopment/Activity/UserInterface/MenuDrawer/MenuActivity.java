/*
 * Opens a popup menu, inflated from one menu resource and anchored to whichever of two buttons was
 * tapped. Both buttons get a new menu and a fresh item listener on each tap; they differ only in
 * how the menu is shown.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.dialog.menu.PopupMenuItemListener;
import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

/**
 * Popup menus: a plain one, and one that shows its icons; a pick shows the item's title.
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds only the most recent popup, since each tap replaces it.
     */
    public PopupMenu popupMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.button_popup).setOnClickListener(this);
        findViewById(R.id.button_popupIcons).setOnClickListener(this);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View view) {
        popupMenu = new PopupMenu(this, view);
        popupMenu.inflate(R.menu.menu_popup);
        if (view.getId() == R.id.button_popup) {
            popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this));
            popupMenu.show();
        } else {
            popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this));
            // The popup's menu is cast to MenuBuilder so that MenuPopupHelper can show it with
            // icons. This is restricted AppCompat API, hence the lint suppression on the method.
            MenuPopupHelper helper = new MenuPopupHelper(this, (MenuBuilder) popupMenu.getMenu(), view);
            helper.setForceShowIcon(true);
            // Shown through the helper rather than popupMenu.show(), which would display the same
            // items without forcing icons.
            helper.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
