package limitless.android.androiddevelopment.Activity.Basic.Network;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.AppUtils;
import c.e.c.c0.o;
import c.e.c.j_2;
import c.e.c.x;

import app.adapter.TextListAdapter;
import app.callback.JsonPlaceholderApi;
import app.android.dev.activity.basic.network.AlbumsCallback;
import app.android.dev.activity.basic.network.CommentsCallback;
import app.android.dev.activity.basic.network.PhotosCallback;
import app.android.dev.activity.basic.network.PostsCallback;
import app.android.dev.activity.basic.network.TodosCallback;
import app.android.dev.activity.basic.network.UsersCallback;

import h.c0;
import h.y;

import j.b0;
import j.f0;
import j.g0;
import j.h_2;
import j.k;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class RetrofitActivity extends BaseActivity implements View.OnClickListener {
    
    public JsonPlaceholderApi apiService;
    public RecyclerView recyclerView;
    public TextListAdapter adapter;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrofit);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    
        adapter = new TextListAdapter(this, new ArrayList<>());
    
        // Builds the Retrofit instance with a Gson converter by hand
        b0 platform = b0.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull("http://jsonplaceholder.typicode.com/", "baseUrl == null");
        y.a_2 urlBuilder = new y.a_2();
        urlBuilder.a(null, "http://jsonplaceholder.typicode.com/");
        y baseUrl = urlBuilder.a();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.f;
        // The exception message sets the rule: the base URL must end in "/", so its last path
        // segment must be empty. A base URL without the trailing slash fails here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        j_2 gson = new j_2(o.g, c.e.c.c_2.IDENTITY, Collections.emptyMap(), false, false, false, true, false, false,
                false, x.DEFAULT, null, 2, 2, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        converterFactories.add((j.j_2.a_2) Objects.requireNonNull(new j.l0.a.a_2(gson), "factory == null"));
        c0 client = new c0(new c0.b_2());
        Executor callbackExecutor = platform.a();
        // Entries already in callAdapterFactories stay ahead of the defaults appended below. This
        // list is empty here, so only the defaults end up in it.
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        k defaultCallAdapterFactory = new k(callbackExecutor);
        allCallAdapterFactories.addAll(platform.a
                ? Arrays.asList(new j.e_2.a_2[]{h_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is the number of converters added below. With the one Gson factory and
        // platform.a true, that is 1 + 1 + 1 = 3.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // This factory is added first, so it always sits ahead of the Gson factory and any
        // platform extra.
        allConverterFactories.add(new j.c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(j.x.a) : Collections.emptyList());
        g0 retrofit = new g0(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
    
        // Validates the service interface before creating its proxy
        if (!JsonPlaceholderApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the interface and all of its superinterfaces breadth-first. Any generic type
        // parameter on any of them rejects the whole service.
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(JsonPlaceholderApi.class);
        while (!deque.isEmpty()) {
            Class<?> type = deque.removeFirst();
            if (type.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(type.getName());
                // The error names the root interface only when the generic type is one of its
                // superinterfaces.
                if (type != JsonPlaceholderApi.class) {
                    message.append(" which is an interface of ");
                    message.append(JsonPlaceholderApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, type.getInterfaces());
        }
        if (retrofit.f) {
            b0 currentPlatform = b0.c;
            for (Method method : JsonPlaceholderApi.class.getDeclaredMethods()) {
                // Static methods are never checked. Default methods are skipped only when
                // platform.a is true.
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.a(method);
                }
            }
        }
        // Every call on apiService is routed through this proxy to f0.
        apiService = (JsonPlaceholderApi) Proxy.newProxyInstance(JsonPlaceholderApi.class.getClassLoader(),
                new Class[]{JsonPlaceholderApi.class}, new f0(retrofit, JsonPlaceholderApi.class));
        
        // All six buttons share one listener. onClick tells them apart by view id.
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
        // The null guard lets clear() run even when the adapter holds no list.
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        adapter.items.clear();
        // Old results disappear before the new request starts. An unmatched id still leaves the
        // list emptied with no request sent.
        adapter.notifyDataSetChanged();
        switch (view.getId()) {
            case R.id.button_comments:
                apiService.getComments().a(new CommentsCallback(this));
                break;
            case R.id.button_todos:
                apiService.getTodos().a(new TodosCallback(this));
                break;
            case R.id.button_posts:
                apiService.getPosts().a(new PostsCallback(this));
                break;
            case R.id.button_users:
                apiService.getUsers().a(new UsersCallback(this));
                break;
            case R.id.button_photos:
                apiService.getPhotos().a(new PhotosCallback(this));
                break;
            case R.id.button_albums:
                apiService.getAlbums().a(new AlbumsCallback(this));
                break;
            default:
                break;
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button closes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) this.finish();
        return super.onOptionsItemSelected(item);
    }
}
