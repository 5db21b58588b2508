/*
 * Launches one activity of the app under Robolectric with native graphics, after pointing the
 * app's base URL at a local JSON placeholder server. The activity is named by a property or found
 * through the package's launcher intent, and an optional number goes along as an int extra. Once
 * the main looper has drained, it prints the visible texts and draws the decor view into a PNG,
 * whose path the start.png property can change.
 */
package limitless.android.androiddevelopment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.shared.common.prefs.PreferenceHelper;
import jsonplaceholder.JsonPlaceholderServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (not a test: surefire's default patterns skip it). Run as
 * {@code mvn -q test -Dtest=StartApp [-Dstart.activity=CLASS] [-Dstart.extra=N]}: it starts the
 * launcher activity or the named one, prints the texts on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The network screens ask the JSON placeholder stand-in on this machine.
        JsonPlaceholderServer server = new JsonPlaceholderServer(0, new File("stubs/jsonplaceholder"));
        // commit writes synchronously, so the URL is stored before the activity below is created.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).sharedPreferences.edit()
                .putString(PreferenceHelper.KEY_BASE_URL, server.baseUrl()).commit();
        Intent intent;
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0);
            // Fails when the manifest declares no launcher activity; if there are several, the
            // first one the package manager returns is used.
            if (found.isEmpty())
                throw new IllegalStateException("no launcher activity: name one with -Dstart.activity");
            name = found.get(0).activityInfo.name;
            // The launcher intent is reused, so the activity sees ACTION_MAIN with the launcher
            // category, just as it would on a home-screen start.
            intent = launcher;
        } else {
            // A named activity gets a bare ACTION_MAIN without the launcher category.
            intent = new Intent(Intent.ACTION_MAIN);
        }
        // Needs a fully qualified class name; a class that is not an Activity makes asSubclass
        // throw ClassCastException before anything starts.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        String extra = System.getProperty("start.extra", "");
        // A non-numeric value throws NumberFormatException; -Dstart.extra=3, for example, puts the
        // int 3 under EXTRA_TEXT.
        if (!extra.isEmpty())
            intent.putExtra(Intent.EXTRA_TEXT, Integer.parseInt(extra));

        // setup runs create, start, postCreate, resume and visible, so the window exists and has
        // been laid out.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the tasks posted to the main looper during setup, so their view changes appear in
        // the printed texts and in the picture.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        printTexts(root);

        // A view that was never laid out has size 0, and createBitmap rejects a zero width or
        // height, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Walks the tree depth first and prints each visible TextView's non-empty text on its own
     * line. A group that is not visible hides all of its children, even visible ones.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
