/*
 * Shows a profile-with-posts layout whose toolbar becomes the action bar with an up arrow that
 * finishes the activity. The menu gains one Share item, always shown as a white-tinted icon, which
 * has no id and so is passed to the superclass when selected.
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

public class ProfileWithPostsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_with_posts);

        /*   ACTION BAR   */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enabling the up arrow makes the toolbar send android.R.id.home, which
        // onOptionsItemSelected turns into finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuItem item = menu.add("Share");
        item.setIcon(R.drawable.ic_share_black_24dp);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The icon is tinted white after setIcon, so the tint applies to the drawable held by the
        // menu item.
        DrawableCompat.setTint(item.getIcon(), Color.WHITE);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // finish() runs only for the home arrow; the Share item reaches the superclass
            // unhandled.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
