/*
 * Hosts a LifecycleFragment in a frame layout and lets the user swipe the whole screen content
 * away from the left edge to close the activity. A touch-down within 24 pixels of the left edge
 * starts a swipe. Moves then shift the content view sideways by changing its margins. On release,
 * a drag past half the width slides the view off and fades it before finishing. A shorter drag
 * animates it back and resets the margins. The swiping flag, touchStartX and swipeOffset carry the
 * gesture state from one touch event to the next, and contentView is the view that gets moved.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.fragments.LifecycleFragment;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class FragmentManagerActivity extends BaseActivity {

    /**
     * Root view of the inflated layout, kept so the swipe code can move and animate it.
     */
    public View contentView;
    public int touchStartX;
    public int swipeOffset;

    public boolean swiping=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleFragment fragment=new LifecycleFragment();
        FragmentManager manager=getSupportFragmentManager();
        FragmentTransaction transaction= manager.beginTransaction();
        // commit only schedules the transaction, so the frameLayout container from the layout set
        // below is in place by the time the replace runs.
        transaction.replace(R.id.frameLayout,fragment,null);
        transaction.commit();

        // Inflated without a parent and then set as content. The FrameLayout.LayoutParams casts
        // below rely on the params the content container assigns to it.
        contentView= getLayoutInflater().inflate(R.layout.activity_fragment_manager,null);
        setContentView(contentView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.v("jordan",swiping?"YES":"NO: "+event.getX());
        // if we're not checking for swiping yet, check to see if we should
        if (!swiping) {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The threshold is in raw pixels, not dp. Returning true claims the gesture,
                    // so the following move and up events reach this method.
                    if (event.getX() < 24) {
                        swiping = true;
                        touchStartX = (int)event.getX();
                        swipeOffset = 0;
                        return true;
                    }
                    break;
            }

            // Touches that do not start at the edge get the default handling.
            return super.onTouchEvent(event);
        }

        // otherwise, the user is swiping, so handle it
        else {
            switch(event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    swiping = false;
                    // Fraction of the width dragged. For example, a width of 1000 and an offset of
                    // 600 give 0.6.
                    float alpha = (float) (swipeOffset / (double) contentView.getWidth());
                    if (swipeOffset > contentView.getWidth() * 0.5) {
                        //animation motion for closing the activity
                        AnimationSet set = new AnimationSet(false);
                        // The margins already shift the view by the offset, so translating by 1 -
                        // alpha of its own width covers the rest of the distance. At 0.6 that is
                        // another 0.4 widths, which takes it fully off screen.
                        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f - alpha,Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                        animation.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setStartTime(AnimationUtils.currentAnimationTimeMillis());
                        set.addAnimation(animation);

                        animation = new AlphaAnimation(1, 0.5f);
                        animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setStartTime(AnimationUtils.currentAnimationTimeMillis());
                        set.addAnimation(animation);

                        // Keeps the view at its end position and transparency until finish takes
                        // effect instead of snapping back.
                        set.setFillAfter(true);

                        set.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}
                            @Override
                            public void onAnimationRepeat(Animation animation) {}
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                FragmentManagerActivity.this.finish();
                            }
                        });

                        contentView.startAnimation(set);

                    } else {
                        //animate back so that the activity can be shown again
                        AnimationSet set = new AnimationSet(false);
                        // Translating by -alpha widths undoes the margin shift visually. An offset
                        // of 300 on a width of 1000 moves it back 0.3 widths. A leftward drag
                        // gives a negative alpha and so moves it right.
                        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f - alpha * 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                        animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setStartTime(AnimationUtils.currentAnimationTimeMillis());
                        set.addAnimation(animation);

                        set.setFillAfter(true);

                        set.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}
                            @Override
                            public void onAnimationRepeat(Animation animation) {}

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
                                // Margins are zeroed and the animation cleared together. Otherwise
                                // the kept fill-after translation would apply on top of the reset
                                // position.
                                layoutParams.leftMargin = 0;
                                layoutParams.rightMargin = 0;
                                contentView.requestLayout();
                                contentView.clearAnimation();
                            }
                        });
                        contentView.startAnimation(set);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Measured from the touch-down x, so it is negative if the finger moves left
                    // of where it started.
                    swipeOffset = (int)event.getX() - touchStartX;

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
                    layoutParams.leftMargin = swipeOffset;
                    // Opposite margins keep the view's width unchanged while sliding it by the
                    // offset.
                    layoutParams.rightMargin = -1 * swipeOffset;
                    contentView.requestLayout();
                    break;
            }
            // Every event is consumed while a swipe is in progress, so none reaches the default
            // handling.
            return true;
        }
    }


}
