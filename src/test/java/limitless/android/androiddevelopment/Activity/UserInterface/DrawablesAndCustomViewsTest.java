package limitless.android.androiddevelopment.Activity.UserInterface;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import app.resources.DrawableIds;
import limitless.android.androiddevelopment.Activity.Basic.Security.SecurityActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginSimpleActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Profile.ProfileDeveloperActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Resources.DrawablesActivity;
import limitless.android.androiddevelopment.CustomView.CustomTextView;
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
        assertEquals(447, fields.length);
        for (Field field : fields)
            assertEquals(activity.getPackageName() + ":drawable/" + field.getName(),
                    activity.getResources().getResourceName(field.getInt(null)));

        TextView all = activity.findViewById(R.id.textView_all);
        for (int i = 0; i < 500 && all.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String n = System.lineSeparator();
        String[] names = all.getText().toString().split(n + n);
        assertEquals(447, names.length);
        assertEquals("abc_ab_share_pack_mtrl_alpha", names[0]);
        assertEquals("whit_background", names[446]);
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void customViewsDrawInTheirScreens() {
        Activity security = Robolectric.setupActivity(SecurityActivity.class);
        Bitmap circle = draw(security.findViewById(R.id.shapeView_circle));
        assertEquals(0xFF4CAF50, circle.getPixel(circle.getWidth() / 2, circle.getHeight() / 2));

        Activity profile = Robolectric.setupActivity(ProfileDeveloperActivity.class);
        Bitmap avatar = draw(profile.findViewById(R.id.circleImageView_avatar));
        assertEquals(0xFFE91E63, avatar.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2));
        assertEquals(0, avatar.getPixel(1, 1) >>> 24);

        CustomTextView title = Robolectric.setupActivity(LoginSimpleActivity.class).findViewById(R.id.customTextView_title);
        assertTrue(title.showStroke);
        assertEquals(0xFFFF4081, title.strokeColor);
        Bitmap text = draw(title);
        boolean strokeDrawn = false;
        for (int x = 0; x < text.getWidth() && !strokeDrawn; x++)
            for (int y = 0; y < text.getHeight() && !strokeDrawn; y++)
                strokeDrawn = text.getPixel(x, y) == 0xFFFF4081;
        assertTrue(strokeDrawn);
    }
}
