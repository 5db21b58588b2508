/*
 * Sets up three lists over the same five strings in onCreate. A ListView is backed by the array
 * and has a click listener, and two RecyclerViews each get their own adapter and an
 * ItemTouchHelper callback. The recycler adapters get separate mutable copies, so removing a row
 * from one leaves the other lists untouched.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.List;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.SimpleListAdapter2;
import app.dialog.list.ListItemClickListener;
import app.dialog.list.ListSwipeCallback;
import app.dialog.list.ListSwipeCallbackNoMove;
import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

/**
 * A plain list whose click shows the item, and two swipe lists whose swiped row is removed: one
 * that also lets rows be dragged, one that only swipes.
 */
public class List2Activity extends BaseActivity {
    public String[] items = {"Android", "Java", "Kotlin", "Gradle", "Material"};
    public ListView listView;
    public SimpleListAdapter2 swipeAdapter;
    public SimpleListAdapter2 swipeOnlyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = findViewById(R.id.listView);
        // An ArrayAdapter built from a plain array cannot add or remove items; its add and remove
        // throw UnsupportedOperationException.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new ListItemClickListener(this, items));

        // Arrays.asList is fixed in size, so it is copied into an ArrayList to allow removal. A
        // second copy is made below for the other list.
        swipeAdapter = new SimpleListAdapter2(this, new ArrayList<>(Arrays.asList(items)));
        RecyclerView swipeList = findViewById(R.id.recyclerView_swipe);
        swipeList.setLayoutManager(new LinearLayoutManager(this));
        swipeList.setAdapter(swipeAdapter);
        // The callback receives UP|DOWN as its first flags, LEFT|RIGHT as its second, and the
        // adapter it acts on.
        new ItemTouchHelper(new ListSwipeCallback(this, ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, swipeAdapter)).attachToRecyclerView(swipeList);

        swipeOnlyAdapter = new SimpleListAdapter2(this, new ArrayList<>(Arrays.asList(items)));
        RecyclerView swipeOnlyList = findViewById(R.id.recyclerView_swipeOnly);
        swipeOnlyList.setLayoutManager(new LinearLayoutManager(this));
        swipeOnlyList.setAdapter(swipeOnlyAdapter);
        // Same wiring, with 0 in place of UP|DOWN and its own adapter.
        new ItemTouchHelper(new ListSwipeCallbackNoMove(this, 0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                swipeOnlyAdapter)).attachToRecyclerView(swipeOnlyList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
