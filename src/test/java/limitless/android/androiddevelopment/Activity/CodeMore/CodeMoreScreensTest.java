/*
 * Covers several CodeMore screens under Robolectric with native graphics, so bitmaps hold real
 * pixels for the image-effect checks. The tests check animation types and durations,
 * text-to-speech readiness and shutdown, clipboard copy and paste, and the fine-location
 * permission flow. They also check the colour that each image effect produces. Helpers click a
 * control, then read back either the animation it starts or the top-left pixel of the replacement
 * bitmap.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import limitless.android.androiddevelopment.Activity.CodeMore.Animation.AnimationFadeActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.Animation.AnimationSlideActivity;
import limitless.android.androiddevelopment.CardToasts;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeMoreScreensTest {
    /**
     * Every button animates the same image view, so the animation read after the click is the one
     * that click just started.
     */
    private static Animation clickAndGetAnimation(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return activity.findViewById(R.id.imageView_animation).getAnimation();
    }

    @Test
    public void eachButtonStartsItsAnimation() {
        Activity fade = Robolectric.setupActivity(AnimationFadeActivity.class);
        // The fade buttons give 2000 ms alpha animations, and the slide buttons below give 1000 ms
        // translate animations.
        for (int button : new int[]{R.id.button_fadeIn, R.id.button_fadeOut}) {
            Animation animation = clickAndGetAnimation(fade, button);
            assertTrue(animation instanceof AlphaAnimation);
            assertEquals(2000, animation.getDuration());
        }
        Activity slide = Robolectric.setupActivity(AnimationSlideActivity.class);
        for (int button : new int[]{R.id.button_slideInTop, R.id.button_slideInBottom, R.id.button_slideOutTop, R.id.button_slideOutBottom}) {
            Animation animation = clickAndGetAnimation(slide, button);
            assertTrue(animation instanceof TranslateAnimation);
            assertEquals(1000, animation.getDuration());
        }
    }

    @Test
    public void textToSpeechSpeaksTextAndRejectsEmpty() {
        org.robolectric.android.controller.ActivityController<TextToSpeechActivity> controller =
                Robolectric.buildActivity(TextToSpeechActivity.class).setup();
        TextToSpeechActivity activity = controller.get();
        // The shadow records the language, the last spoken text and whether the engine was shut
        // down.
        ShadowTextToSpeech tts = shadowOf(activity.tts);
        // The language is asked for once the engine is ready, as an engine not yet bound ignores it.
        assertNull(tts.getCurrentLanguage());
        // Calling onInit with SUCCESS by hand stands for the engine becoming ready, and only then
        // is US English set.
        tts.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        assertEquals(java.util.Locale.US, tts.getCurrentLanguage());
        activity.findViewById(R.id.button_tts).performClick();
        assertEquals("Empty", activity.inputText.getError().toString());
        activity.inputText.setText("Hello Android");
        activity.findViewById(R.id.button_tts).performClick();
        assertEquals("Hello Android", tts.getLastSpokenText());
        // Running the activity down to destroy must shut the engine down.
        controller.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void clipboardCopiesAndPastesTitleAndDescription() {
        ClipboardManagerActivity activity = Robolectric.setupActivity(ClipboardManagerActivity.class);
        // With both fields empty, copy flags the description field and puts nothing on the
        // clipboard.
        activity.findViewById(R.id.button_copy).performClick();
        assertEquals("Empty", activity.descriptionEditText.getError().toString());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(!clipboard.hasPrimaryClip());

        activity.titleEditText.setText("Title");
        activity.descriptionEditText.setText("Some text");
        activity.findViewById(R.id.button_copy).performClick();
        assertEquals("Copied", CardToasts.latest());
        // The clip's first item holds the description text, yet paste still refills both fields.
        assertEquals("Some text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.titleEditText.setText("");
        activity.descriptionEditText.setText("");
        activity.findViewById(R.id.button_paste).performClick();
        assertEquals("Title", activity.titleEditText.getText().toString());
        assertEquals("Some text", activity.descriptionEditText.getText().toString());
    }

    @Test
    public void gpsAsksForFineLocationAndClosesOnDenial() {
        GpsActivity activity = Robolectric.setupActivity(GpsActivity.class);
        // Without the permission granted, starting the activity requests fine location alone.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Request code 2003 with a result of -1, which is PERMISSION_DENIED, toasts the denial and
        // finishes the activity.
        activity.onRequestPermissionsResult(2003, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        assertEquals("Location permission denied", CardToasts.latest());
        assertTrue(activity.isFinishing());

        // Once the permission is granted, a new instance requests nothing.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GpsActivity allowed = Robolectric.setupActivity(GpsActivity.class);
        assertNull(shadowOf(allowed).getLastRequestedPermission());
    }

    /**
     * The EXTRA_TEXT row picks the effect. A negative seekTo presses apply, and any other value
     * moves the seek bar. The image view is polled up to 200 times, 10 ms apart, until it holds a
     * different Bitmap object, and that bitmap's top-left pixel is returned. Since the check is by
     * identity, an effect that drew into the old bitmap would never be seen.
     */
    private static int effect(int subRow, int seekTo) throws InterruptedException {
        Intent intent = new Intent().putExtra(Intent.EXTRA_TEXT, subRow);
        ImageEffectsActivity activity = Robolectric.buildActivity(ImageEffectsActivity.class, intent).setup().get();
        Bitmap before = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        if (seekTo < 0)
            activity.findViewById(R.id.button_apply).performClick();
        else
            ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(seekTo);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Bitmap now = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageView)).getDrawable()).getBitmap();
            if (now != before)
                return now.getPixel(0, 0);
            Thread.sleep(10);
        }
        throw new AssertionError("no filtered image");
    }

    /**
     * Only red, green and blue are compared, each within 3, so alpha and small rounding
     * differences are ignored. A failure message shows the actual colour in hex.
     */
    private static void assertColor(int expected, int actual) {
        int[] e = {Color.red(expected), Color.green(expected), Color.blue(expected)};
        int[] a = {Color.red(actual), Color.green(actual), Color.blue(actual)};
        for (int i = 0; i < 3; i++)
            assertTrue(Integer.toHexString(actual), Math.abs(e[i] - a[i]) <= 3);
    }

    @Test
    public void imageEffectsApplyTheirFilter() throws InterruptedException {
        // image_test_2 is #FF8A65; greyed it is about 160 on each channel.
        assertColor(Color.rgb(160, 160, 160), effect(0, -1));
        // Rows 0 and 2 both give the same grey, while row 1 lands near (160, 152, 131).
        assertColor(Color.rgb(160, 152, 131), effect(1, -1));
        assertColor(Color.rgb(160, 160, 160), effect(2, -1));
        // Row 3 is driven by the seek bar at 355. The result brightens to about (255, 238, 201),
        // with red capped at 255.
        assertColor(Color.rgb(255, 238, 201), effect(3, 355));
        // For row 3 the seek bar is shown and the apply button is hidden.
        Activity brightness = Robolectric.buildActivity(ImageEffectsActivity.class,
                new Intent().putExtra(Intent.EXTRA_TEXT, 3)).setup().get();
        assertEquals(View.VISIBLE, brightness.findViewById(R.id.seekBar).getVisibility());
        assertEquals(View.INVISIBLE, brightness.findViewById(R.id.button_apply).getVisibility());
    }
}
