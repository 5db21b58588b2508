/*
 * Slides one image vertically into or out of its laid-out position, with four buttons sharing one
 * click handler that builds a TranslateAnimation from the image's current height. onCreate binds
 * imageView and the listeners before any click can arrive. Each animation keeps its end position
 * through setFillAfter, and the up arrow closes the screen.
 */
package limitless.android.androiddevelopment.Activity.CodeMore.Animation;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class AnimationSlideActivity extends BaseActivity implements View.OnClickListener {
    public int duration = 1000;
    public AppCompatImageView imageView;

    @Override
    public void onClick(View view) {
        Animation animation;
        switch (view.getId()) {
            case R.id.button_slideInBottom:
                // Y offsets are in pixels relative to the layout position, and negative Y is
                // upward: with a 300 px tall image this starts 300 px above its place and moves
                // down to it.
                animation = new TranslateAnimation(0.0f, 0.0f, -imageView.getHeight(), 0.0f);
                animation.setDuration(duration);
                animation.setFillAfter(true);
                imageView.startAnimation(animation);
                break;
            case R.id.button_slideInTop:
                animation = new TranslateAnimation(0.0f, 0.0f, imageView.getHeight(), 0.0f);
                animation.setDuration(duration);
                animation.setFillAfter(true);
                imageView.startAnimation(animation);
                break;
            case R.id.button_slideOutBottom:
                // Moves from its place to one full height lower, for example 0 to 300 px for a 300
                // px image, and fillAfter keeps it drawn there; only the drawing moves, so the
                // view still lays out and takes touches at its original place.
                animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, imageView.getHeight());
                animation.setDuration(duration);
                animation.setFillAfter(true);
                imageView.startAnimation(animation);
                break;
            case R.id.button_slideOutTop:
                animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -imageView.getHeight());
                animation.setDuration(duration);
                animation.setFillAfter(true);
                imageView.startAnimation(animation);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_slide);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imageView = findViewById(R.id.imageView_animation);
        findViewById(R.id.button_slideInTop).setOnClickListener(this);
        findViewById(R.id.button_slideInBottom).setOnClickListener(this);
        findViewById(R.id.button_slideOutTop).setOnClickListener(this);
        findViewById(R.id.button_slideOutBottom).setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
