/*
 * Tests the fragment manager screen and the value selector screen. The first test adds and pops a
 * LifecycleFragment. It then feeds raw touch events through the window to drag the content view
 * from its left edge, and steps the resulting animation to its end with runToEnd. The drag
 * distance decides whether the content springs back or the screen finishes. The second test clicks
 * the selectors' buttons and checks values, text colour, the shared result text and sound
 * playback, with ShadowMediaPlayer given media info so that a player can start.
 */
package limitless.android.androiddevelopment.Activity.UserInterface;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.fragments.LifecycleFragment;
import limitless.android.androiddevelopment.Activity.UserInterface.CustomComponents.ValueSelectorActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Fragments.FragmentManagerActivity;
import limitless.android.androiddevelopment.CustomView.ValueSelector;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentAndSelectorTest {
    /**
     * Counts only LifecycleFragment instances among the manager's fragments, which is how the add
     * and back steps are measured.
     */
    private static int lifecycleFragments(FragmentManagerActivity activity) {
        int count = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof LifecycleFragment)
                count++;
        return count;
    }

    /** Touches through the window, level with the top fragment's text below its toolbar. */
    private static void touch(FragmentManagerActivity activity, int action, float x) {
        // Only x varies between calls. findFragmentById returns the fragment currently in
        // frameLayout, so after a pop the touch follows the remaining fragment.
        View text = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView().findViewById(R.id.textView);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), action, x, at[1] + text.getHeight() / 2f, 0));
    }

    @Test
    public void fragmentsStackPopAndTheEdgeDragSettlesOrCloses() {
        FragmentManagerActivity activity = Robolectric.setupActivity(FragmentManagerActivity.class);
        Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        String time = ((TextView) first.getView().findViewById(R.id.textView)).getText().toString();
        // The fragment's text is a timestamp: two-digit fields separated by '-' and ':', ending in
        // a number of any length.
        assertTrue(time, time.matches("\\d\\d-\\d\\d-\\d\\d:\\d\\d:\\d\\d:\\d+"));

        first.getView().findViewById(R.id.button_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, lifecycleFragments(activity));
        // Back must pop the added fragment, leaving one, rather than closing the screen.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, lifecycleFragments(activity));

        // Under half the width, the content slides back; past it, the screen closes.
        int half = activity.contentView.getWidth() / 2;
        // The drag starts 10 px from the left edge. Moving by exactly half the width sets
        // leftMargin to half. Releasing there does not pass the threshold, so the content animates
        // back to 0 and the screen stays open.
        touch(activity, MotionEvent.ACTION_DOWN, 10);
        touch(activity, MotionEvent.ACTION_MOVE, 10 + half);
        assertEquals(half, ((FrameLayout.LayoutParams) activity.contentView.getLayoutParams()).leftMargin);
        touch(activity, MotionEvent.ACTION_UP, 10 + half);
        runToEnd(activity.contentView.getAnimation());
        assertEquals(0, ((FrameLayout.LayoutParams) activity.contentView.getLayoutParams()).leftMargin);
        assertFalse(activity.isFinishing());

        // The second drag goes one pixel further, to 11 + half, and that must be enough to finish
        // the activity once the animation ends.
        touch(activity, MotionEvent.ACTION_DOWN, 10);
        touch(activity, MotionEvent.ACTION_MOVE, 11 + half);
        touch(activity, MotionEvent.ACTION_UP, 11 + half);
        runToEnd(activity.contentView.getAnimation());
        assertTrue(activity.isFinishing());
    }

    /** Steps the view animation to its end, as drawing frames would. */
    private static void runToEnd(Animation animation) {
        // The first call fixes the start time at now. The second, 5 seconds later, is past any
        // short duration, so the animation reports its end and fires its end listener.
        long now = AnimationUtils.currentAnimationTimeMillis();
        animation.getTransformation(now, new Transformation());
        animation.getTransformation(now + 5000, new Transformation());
    }

    @Test
    public void selectorsStayWithinTheirBoundsAndReportChanges() {
        // Every media source reports a 100 ms duration with no preparation delay, so each
        // selector's sound player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ValueSelectorActivity activity = Robolectric.setupActivity(ValueSelectorActivity.class);
        ValueSelector selector = activity.secondSelector;
        assertEquals("5", selector.valueText.getText().toString());
        // The second selector shows 5 at start, and an increase leaves it at 5, so 5 is its upper
        // bound. With no change, the result text stays empty.
        selector.increaseButton.performClick();
        assertEquals(5, selector.value);
        assertEquals("", activity.resultView.getText().toString());
        // Six decreases from 5 would reach -1, but the value stops at 1, its lower bound, and the
        // result text shows that last value.
        for (int i = 0; i < 6; i++)
            selector.decreaseButton.performClick();
        assertEquals(1, selector.value);
        assertEquals("1", activity.resultView.getText().toString());

        // One decrease takes the third selector to 0, and at that value its text colour must be
        // opaque white.
        activity.thirdSelector.decreaseButton.performClick();
        assertEquals(0, activity.thirdSelector.value);
        assertEquals(0xFFFFFFFF, activity.thirdSelector.valueText.getCurrentTextColor());
        // One increase on the fourth selector must report 501. The fourth selector must have sound
        // off, and the first a maximum of 100.
        activity.fourthSelector.increaseButton.performClick();
        assertEquals("501", activity.resultView.getText().toString());
        assertFalse(activity.fourthSelector.soundEnabled);
        assertEquals(100, activity.firstSelector.maxValue);

        // A press while the last sound still plays starts it over. The player keeps to a device's
        // states, where a stopped player cannot start.
        shadowOf(activity.firstSelector.soundPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // The second press arrives while the first sound is still playing, and the player must be
        // playing after it.
        activity.firstSelector.increaseButton.performClick();
        activity.firstSelector.increaseButton.performClick();
        assertTrue(activity.firstSelector.soundPlayer.isPlaying());
    }
}
