/*
 * Shows a profile layout whose toolbar serves as the action bar with an up arrow, and toggles an
 * about text between a short and a long line limit. onCreate must bind aboutText and
 * readMoreToggle before any click can reach onClick, which reads the expanded flag, sets the line
 * limit and label, then flips the flag. The up arrow finishes the activity.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Profile;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textview.MaterialTextView;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class ProfileBigHeaderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts false and is flipped by every click on the toggle, so even clicks run the false
     * branch and odd clicks the true branch.
     */
    public boolean expanded = false;
    public MaterialTextView aboutText;
    public MaterialTextView readMoreToggle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_big_header);

        /*   ACTION BAR   */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /*  ABOUT TEXT VIEW  */
        aboutText = findViewById(R.id.textView_about);

        /*  READ MORE TEXT  */
        readMoreToggle = findViewById(R.id.textView_more);
        // The activity itself is the listener, so onClick must filter on the view id.
        readMoreToggle.setOnClickListener(this);

        /*  SET TITLE EMPTY  */
        setTitle(null);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        switch (viewId) {
            case R.id.textView_more:
                // With expanded true the text gets 4560 lines and "Read less"; otherwise 4 lines
                // and "Read more". The first click, with expanded false, takes the 4-line branch.
                if (expanded){
                    aboutText.setMaxLines(4560);
                    readMoreToggle.setText("Read less");
                }else {
                    aboutText.setMaxLines(4);
                    readMoreToggle.setText("Read more");
                }
                expanded = !expanded;
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // finish() is called for the up arrow, yet the super result is still returned for
            // every item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
