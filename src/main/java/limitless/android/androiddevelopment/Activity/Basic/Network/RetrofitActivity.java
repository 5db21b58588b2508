/*
 * Shows a screen with six buttons, each of which fetches one resource list from a REST service
 * through Retrofit and shows it in a vertical RecyclerView. onCreate must run first, because it
 * builds the list, the adapter and the Retrofit service that onClick relies on. Each click empties
 * the shared adapter list and then queues the matching request, passing this activity to that
 * request's callback. The fields are public, so any code given the activity can reach them.
 */
package limitless.android.androiddevelopment.Activity.Basic.Network;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.AppUtils;

import app.adapter.TextListAdapter;
import app.callback.JsonPlaceholderApi;
import app.network.callbacks.AlbumsCallback;
import app.network.callbacks.CommentsCallback;
import app.network.callbacks.PhotosCallback;
import app.network.callbacks.PostsCallback;
import app.network.callbacks.TodosCallback;
import app.network.callbacks.UsersCallback;
import app.shared.common.prefs.PreferenceHelper;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class RetrofitActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Set in onCreate and null before it, so a click can only be handled after onCreate has run.
     */
    public JsonPlaceholderApi apiService;
    public RecyclerView recyclerView;
    /**
     * Starts with an empty list, which onClick clears again before every request.
     */
    public TextListAdapter adapter;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrofit);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the first item is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    
        adapter = new TextListAdapter(this, new ArrayList<>());
    
        // Builds the Retrofit instance with a Gson converter. The base URL is an app setting
        // that defaults to the public JSON placeholder server; it must end in "/". Callbacks run
        // on the main thread, as on the Android platform.
        String baseUrl = preferences.sharedPreferences.getString(PreferenceHelper.KEY_BASE_URL,
                PreferenceHelper.DEFAULT_BASE_URL);
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build()
                .create(JsonPlaceholderApi.class);

        // All six buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.button_posts).setOnClickListener(this);
        findViewById(R.id.button_comments).setOnClickListener(this);
        findViewById(R.id.button_albums).setOnClickListener(this);
        findViewById(R.id.button_photos).setOnClickListener(this);
        findViewById(R.id.button_todos).setOnClickListener(this);
        findViewById(R.id.button_users).setOnClickListener(this);
    
    
        recyclerView.setAdapter(adapter);
    }
    
    @Override
    public void onClick(View view) {
        AppUtils.showCardToast(this, getString(R.string.text_start_downloading));
        // The items field is public and could have been set to null, so a fresh list stops clear()
        // from throwing.
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        // Old results disappear at once, so a slow or failed request leaves the list empty rather
        // than stale.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        switch (view.getId()) {
            case R.id.button_comments:
                apiService.getComments().enqueue(new CommentsCallback(this));
                break;
            case R.id.button_todos:
                apiService.getTodos().enqueue(new TodosCallback(this));
                break;
            case R.id.button_posts:
                apiService.getPosts().enqueue(new PostsCallback(this));
                break;
            case R.id.button_users:
                apiService.getUsers().enqueue(new UsersCallback(this));
                break;
            case R.id.button_photos:
                apiService.getPhotos().enqueue(new PhotosCallback(this));
                break;
            case R.id.button_albums:
                apiService.getAlbums().enqueue(new AlbumsCallback(this));
                break;
            // An unmatched id still shows the toast and clears the list, but sends no request.
            default:
                break;
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen, and super still runs so its result is passed on.
        if (item.getItemId() == android.R.id.home) this.finish();
        return super.onOptionsItemSelected(item);
    }
}
