/*
 * Sends Volley GET requests on button taps and hands each result to a listener built around this
 * activity. onCreate must run before any click, because it creates the single request queue that
 * all four buttons share and reads the base URL that every request path is appended to. The queue
 * lives as long as the activity and is stopped in onDestroy.
 */
package limitless.android.androiddevelopment.Activity.Basic.Network;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.network.callbacks.VolleyBitmapListener;
import app.network.callbacks.VolleyErrorListener;
import app.network.callbacks.VolleyJsonArrayListener;
import app.network.callbacks.VolleyJsonObjectListener;
import app.network.callbacks.VolleyStringListener;
import app.shared.common.prefs.PreferenceHelper;
import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

/**
 * Volley's four request kinds against the JSON placeholder server: a string, a JSON object, a JSON
 * array and an image. Each answer or error is shown through its pair of listeners.
 */
@SuppressWarnings("unchecked")
public class VolleyActivity extends BaseActivity implements View.OnClickListener {
    public AppCompatTextView textView;
    public AppCompatImageView imageView;
    /**
     * One queue per activity instance, created in onCreate and stopped in onDestroy.
     */
    public RequestQueue requestQueue;
    /**
     * Read once in onCreate, so a later change to the stored preference shows only after the
     * activity is created again.
     */
    public String baseUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volley);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textView = findViewById(R.id.textView);
        imageView = findViewById(R.id.imageView);
        requestQueue = Volley.newRequestQueue(this);
        // Falls back to the default when the key is absent. Paths are appended directly, so a base
        // ending in "/" plus "posts/1" ends in "/posts/1", while a base without the slash would
        // run the two together.
        baseUrl = preferences.sharedPreferences.getString(PreferenceHelper.KEY_BASE_URL,
                PreferenceHelper.DEFAULT_BASE_URL);

        findViewById(R.id.button_string).setOnClickListener(this);
        findViewById(R.id.button_jsonObject).setOnClickListener(this);
        findViewById(R.id.button_jsonArray).setOnClickListener(this);
        findViewById(R.id.button_image).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_string:
                // Every tap queues a new request with new listeners, so repeated taps send
                // repeated requests.
                requestQueue.add(new StringRequest(Request.Method.GET, baseUrl + "posts/1",
                        new VolleyStringListener(this), new VolleyErrorListener(this)));
                break;
            case R.id.button_jsonObject:
                requestQueue.add(new JsonObjectRequest(Request.Method.GET, baseUrl + "users/1", null,
                        new VolleyJsonObjectListener(this), new VolleyErrorListener(this)));
                break;
            case R.id.button_jsonArray:
                requestQueue.add(new JsonArrayRequest(Request.Method.GET, baseUrl + "albums", null,
                        new VolleyJsonArrayListener(this), new VolleyErrorListener(this)));
                break;
            case R.id.button_image:
                // A maximum width and height of 0 decode the image at full size, so the scale type
                // has no effect here. ARGB_8888 uses four bytes per pixel.
                requestQueue.add(new ImageRequest(baseUrl + "image.png", new VolleyBitmapListener(this), 0, 0,
                        ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, new VolleyErrorListener(this)));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so its threads end with the activity.
        requestQueue.stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
