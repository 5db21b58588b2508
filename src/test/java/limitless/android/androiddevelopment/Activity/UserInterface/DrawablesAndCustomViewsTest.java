/*
 * Renders drawables and custom views to bitmaps under native graphics and checks their pixels. One
 * test matches every public field of DrawableIds to the resource name it resolves to, then waits
 * for the drawables screen to list every name. The other tests draw the shape, circle-image and
 * custom-text views, both inside real screens and in hand-built layouts. draw() is the shared
 * helper that rasterises an already laid-out view at its own size.
 */
package limitless.android.androiddevelopment.Activity.UserInterface;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import app.resources.DrawableIds;
import limitless.android.androiddevelopment.Activity.Basic.Security.SecurityActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginSimpleActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Profile.ProfileDeveloperActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Resources.DrawablesActivity;
import limitless.android.androiddevelopment.CustomView.CircleImageView;
import limitless.android.androiddevelopment.CustomView.CustomTextView;
import limitless.android.androiddevelopment.CustomView.ShapeView;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawablesAndCustomViewsTest {
    @Test
    public void everyDrawableIdResolvesAndTheScreenListsAllNames() throws Exception {
        DrawablesActivity activity = Robolectric.setupActivity(DrawablesActivity.class);
        Field[] fields = DrawableIds.class.getFields();
        // The field count, the number of listed names and the last index, 446, must all agree on
        // 447 entries.
        assertEquals(447, fields.length);
        for (Field field : fields)
            assertEquals(activity.getPackageName() + ":drawable/" + field.getName(),
                    activity.getResources().getResourceName(field.getInt(null)));

        TextView all = activity.findViewById(R.id.textView_all);
        // The loop sleeps 10 ms and drains the main looper until the text view has content, giving
        // up after 500 rounds (about five seconds). Work that finishes later and posts back
        // therefore lands before the split.
        for (int i = 0; i < 500 && all.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String n = System.lineSeparator();
        // Names are separated by a blank line, that is, two platform line separators. Splitting on
        // that pair gives one entry per drawable, in the order the first and last checks expect.
        String[] names = all.getText().toString().split(n + n);
        assertEquals(447, names.length);
        assertEquals("abc_ab_share_pack_mtrl_alpha", names[0]);
        assertEquals("whit_background", names[446]);
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void customViewsDrawInTheirScreens() {
        Activity security = Robolectric.setupActivity(SecurityActivity.class);
        Bitmap circle = draw(security.findViewById(R.id.shapeView_circle));
        // The centre pixel of the circle shape must be exactly the fill colour.
        assertEquals(0xFF4CAF50, circle.getPixel(circle.getWidth() / 2, circle.getHeight() / 2));

        Activity profile = Robolectric.setupActivity(ProfileDeveloperActivity.class);
        Bitmap avatar = draw(profile.findViewById(R.id.circleImageView_avatar));
        assertEquals(0xFFE91E63, avatar.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2));
        // Shifting right by 24 bits isolates the alpha byte. Zero alpha at (1, 1) shows that the
        // corner outside the circle is left transparent.
        assertEquals(0, avatar.getPixel(1, 1) >>> 24);

        CustomTextView title = Robolectric.setupActivity(LoginSimpleActivity.class).findViewById(R.id.customTextView_title);
        assertTrue(title.showStroke);
        assertEquals(0xFFFF4081, title.strokeColor);
        Bitmap text = draw(title);
        // The scan stops at the first pixel that matches the stroke colour exactly, since one hit
        // proves the stroke was painted.
        boolean strokeDrawn = false;
        for (int x = 0; x < text.getWidth() && !strokeDrawn; x++)
            for (int y = 0; y < text.getHeight() && !strokeDrawn; y++)
                strokeDrawn = text.getPixel(x, y) == 0xFFFF4081;
        assertTrue(strokeDrawn);
    }

    @Test
    public void aLineSitsMidHeightAndAnImageFillsItsCircle() {
        android.widget.FrameLayout parent = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        ShapeView line = new ShapeView(RuntimeEnvironment.getApplication());
        // The line view gets a left margin of 60 inside a 200-wide parent. Its own pixel (50, 20)
        // then checks the middle of its 100x40 box at half height, wherever the view sits in the
        // parent.
        line.shape = ShapeView.ShapeType.line;
        line.lineColor = Color.BLUE;
        line.lineThickness = 4;
        parent.addView(line, new android.widget.FrameLayout.LayoutParams(100, 40));
        ((android.widget.FrameLayout.LayoutParams) line.getLayoutParams()).leftMargin = 60;
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 40);
        assertEquals(Color.BLUE, draw(line).getPixel(50, 20));

        // Quarters red, green, blue and yellow, scaled up to fill the view.
        Bitmap image = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        new Canvas(image).drawColor(Color.YELLOW);
        // Each i from 0 to 24 covers one cell of a 5x5 quarter, with i % 5 as the column and i / 5
        // as the row. Offsets of 5 move to the right and lower quarters, and the bottom-right
        // quarter is never touched, so it stays yellow.
        for (int i = 0; i < 25; i++) {
            image.setPixel(i % 5, i / 5, Color.RED);
            image.setPixel(5 + i % 5, i / 5, Color.GREEN);
            image.setPixel(i % 5, 5 + i / 5, Color.BLUE);
        }
        CircleImageView circle = new CircleImageView(RuntimeEnvironment.getApplication());
        circle.setImageBitmap(image);
        circle.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        circle.layout(0, 0, 100, 100);
        Bitmap drawn = draw(circle);
        // In the 100x100 view, each source pixel covers 10x10. The points at 30 and 70 therefore
        // fall well inside each quarter and within 50 of the centre, inside the circle.
        assertEquals(Color.RED, drawn.getPixel(30, 30));
        assertEquals(Color.GREEN, drawn.getPixel(70, 30));
        assertEquals(Color.BLUE, drawn.getPixel(30, 70));
        assertEquals(Color.YELLOW, drawn.getPixel(70, 70));
    }
}
