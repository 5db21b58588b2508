/*
 * Fades one image in or out when either of two buttons is pressed, sharing a single click handler
 * that picks the animation by the clicked view's id. onCreate must run first, since it binds
 * imageView and registers this activity as the listener on both buttons. The action bar's up arrow
 * closes the screen.
 */
package limitless.android.androiddevelopment.Activity.CodeMore.Animation;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class AnimationFadeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Length of each fade in milliseconds, so a fade takes two seconds.
     */
    public int duration = 2000;
    public AppCompatImageView imageView;

    @Override
    public void onClick(View view) {
        Animation animation;
        switch (view.getId()) {
            case R.id.button_fadeIn:
                animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(duration);
                // Keeps the final alpha once the animation ends; without it the image would snap
                // back to how it looked before the fade.
                animation.setFillAfter(true);
                imageView.startAnimation(animation);
                break;
            case R.id.button_fadeOut:
                animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(duration);
                animation.setFillAfter(true);
                imageView.startAnimation(animation);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_fade);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imageView = findViewById(R.id.imageView_animation);
        findViewById(R.id.button_fadeIn).setOnClickListener(this);
        findViewById(R.id.button_fadeOut).setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The item is still passed to super after finishing, and super's result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
