/*
 * Runs RetrofitActivity and VolleyActivity against a local JsonPlaceholderServer that serves stub
 * files. The server's base URL is written to the preferences before each test, and the server is
 * stopped after it. Responses arrive on other threads, so await polls a condition while draining
 * the main looper, where the callbacks are posted. The tests check the first record of each list,
 * the row limits, the decoded image, and the error text shown once the server is down.
 */
package limitless.android.androiddevelopment.Activity.Basic;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.shared.common.prefs.PreferenceHelper;
import jsonplaceholder.JsonPlaceholderServer;
import limitless.android.androiddevelopment.Activity.Basic.Network.RetrofitActivity;
import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;
import limitless.android.androiddevelopment.CardToasts;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {
    /**
     * Records join their fields with the platform line separator, so the expected text is built
     * with the same separator.
     */
    private static final String N = System.lineSeparator();
    private JsonPlaceholderServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server choose a free port, and baseUrl reports the one it chose.
        server = new JsonPlaceholderServer(0, new File("stubs/jsonplaceholder"));
        // The URL is stored under KEY_BASE_URL before any activity starts, so the activities send
        // their requests to the stub server.
        pointAt(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void pointAt(String baseUrl) {
        new PreferenceHelper(RuntimeEnvironment.getApplication()).sharedPreferences.edit()
                .putString(PreferenceHelper.KEY_BASE_URL, baseUrl).commit();
    }

    /**
     * The loop runs at most 500 rounds of 20 ms, about ten seconds. Each round idles the main
     * looper so posted callbacks can run, and the last check fails with "no answer in time".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /**
     * This waits for an exact row count and then reads row 0. Posts and comments both have 3 rows
     * but different first rows, so each click must replace the adapter's items rather than add to
     * them.
     */
    private static String list(RetrofitActivity activity, int button, int expectedRows) throws InterruptedException {
        activity.findViewById(button).performClick();
        await(() -> activity.adapter.items.size() == expectedRows);
        return activity.adapter.items.get(0);
    }

    @Test
    public void eachListShowsTheServersRecords() throws InterruptedException {
        RetrofitActivity activity = Robolectric.setupActivity(RetrofitActivity.class);
        assertEquals("id : 1" + N + "userId : 1" + N + "title : First post" + N + "body : Hello from the first post." + N,
                list(activity, R.id.button_posts, 3));
        assertEquals("postId : 1" + N + "id : 1" + N + "name : Nice" + N + "email : ann@example.com" + N + "body : Nice post." + N,
                list(activity, R.id.button_comments, 3));
        assertEquals("userId : 1" + N + "id : 1" + N + "title : Holidays" + N, list(activity, R.id.button_albums, 3));
        assertEquals("userId : 1" + N + "id : 1" + N + "title : Write tests" + N + "completed : true" + N,
                list(activity, R.id.button_todos, 3));
        // Users has only 2 records, and only the start of the first one is compared.
        assertTrue(list(activity, R.id.button_users, 2).startsWith("id : 1" + N + "name : Ann Smith" + N + "username : ann" + N));
        // The server has 25 photos; the list stops at 20.
        assertEquals("albumId : 1" + N + "id : 1" + N + "title : photo 1" + N + "url : image.png" + N + "thumbnailUrl : image.png" + N,
                list(activity, R.id.button_photos, 20));
    }

    @Test
    public void aFailureShowsItsMessage() throws InterruptedException {
        // With the server stopped before the click, the connection fails. Waiting until the toast
        // is no longer "Downloading…" catches the error message, which names the loopback address.
        server.stop();
        RetrofitActivity activity = Robolectric.setupActivity(RetrofitActivity.class);
        activity.findViewById(R.id.button_posts).performClick();
        await(() -> !"Downloading…".equals(CardToasts.latest()));
        assertTrue(CardToasts.latest(), CardToasts.latest().contains("127.0.0.1"));
        assertEquals(0, activity.adapter.items.size());
    }

    private static String volley(VolleyActivity activity, int button) throws InterruptedException {
        // Clearing the text first makes the wait see this response rather than the last one.
        activity.textView.setText("");
        activity.findViewById(button).performClick();
        await(() -> activity.textView.length() > 0);
        return activity.textView.getText().toString();
    }

    @Test
    public void eachVolleyRequestShowsItsResult() throws Exception {
        VolleyActivity activity = Robolectric.setupActivity(VolleyActivity.class);
        assertEquals("{\"userId\":1,\"id\":1,\"title\":\"First post\",\"body\":\"Hello from the first post.\"}",
                volley(activity, R.id.button_string));
        assertTrue(volley(activity, R.id.button_jsonObject).contains("\"username\":\"ann\""));
        assertTrue(volley(activity, R.id.button_jsonArray).startsWith("[{\"userId\":1,\"id\":1,\"title\":\"Holidays\"}"));

        activity.findViewById(R.id.button_image).performClick();
        // Image requests are awaited through the drawable instead of the text, and the stub image
        // decodes to a bitmap 40 pixels wide.
        await(() -> activity.imageView.getDrawable() != null);
        assertEquals(40, ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap().getWidth());

        // After the server stops, a string request shows its error text, which contains
        // ConnectException.
        server.stop();
        assertTrue(volley(activity, R.id.button_string).contains("ConnectException"));
    }
}
