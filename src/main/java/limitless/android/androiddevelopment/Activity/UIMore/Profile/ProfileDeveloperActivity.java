/*
 * Shows a developer profile layout with a toolbar acting as the action bar and an up arrow that
 * closes the screen. onCreateOptionsMenu adds three titled items, Share, Favorite and Message,
 * each shown as an always-visible white-tinted icon. Only the home item is handled when an item is
 * selected; the three added items carry no ids and fall through to the superclass.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class ProfileDeveloperActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_developer);

        /*   ACTION BAR   */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow set here is what produces the android.R.id.home selection handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Added by title alone, so the item has no id of its own and cannot be told apart by id in
        // onOptionsItemSelected.
        MenuItem item = menu.add("Share");
        item.setIcon(R.drawable.ic_share_black_24dp);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The tint is applied to the drawable after setIcon, so it colours the icon the menu item
        // holds.
        DrawableCompat.setTint(item.getIcon(), Color.WHITE);

        MenuItem item2 = menu.add("Favorite");
        item2.setIcon(R.drawable.ic_favorite_border_black_24dp);
        item2.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        DrawableCompat.setTint(item2.getIcon(), Color.WHITE);

        // Items appear in insertion order: Share, Favorite, then Message.
        MenuItem item4 = menu.add("Message");
        item4.setIcon(R.drawable.ic_email_black_24dp);
        item4.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        DrawableCompat.setTint(item4.getIcon(), Color.WHITE);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // Only the home arrow closes the screen; other items reach super.onOptionsItemSelected
            // untouched.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
