package app.dialog.list;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.r.e.k;
import b.r.e.n;
import b.r.e.o;

import app.adapter.SimpleListAdapter2;

import limitless.android.androiddevelopment.Activity.UserInterface.List.List2Activity;

/**
 * A swipe removes an item from adapter.items; holders must be SimpleListAdapter2.SimpleHolder,
 * since several callbacks cast without checking.
 */
public class ListSwipeCallback extends k.g_2 {
    public final List2Activity
            activity;
    public final SimpleListAdapter2
            adapter;

    public ListSwipeCallback(
            List2Activity
                    activity,
            int dragDirs,
            int swipeDirs,
            SimpleListAdapter2
                    adapter) {

        super(dragDirs, swipeDirs);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void b(
            RecyclerView.c0 holder,
            int direction) {

        int position = holder.getAdapterPosition();
        // Remove from the data before notifying, so the adapter's count already matches when the
        // removal is announced.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);

    }

    @Override
    public void a(
            RecyclerView.c0 viewHolder,
            int actionState) {
        if(null != viewHolder){
            SimpleListAdapter2
                    .SimpleHolder holder =
                    ((SimpleListAdapter2
                            .SimpleHolder) viewHolder);
            n uiUtil = o.a;
        }
    }

    @Override
    public void a(Canvas c,
                  RecyclerView recyclerView,
                  RecyclerView.c0 viewHolder,
                  float dX,
                  float dY,
                  int actionState,
                  boolean isCurrentlyActive) {
        // Null holders are skipped; otherwise only the holder's frontView, not the whole item
        // view, is handed to o.a.
        if(null != viewHolder){
            View foregroundView =
                    ((SimpleListAdapter2
                            .SimpleHolder) viewHolder)
                            .frontView;
            ((o) o.a).a(
                    c,
                    recyclerView,
                    foregroundView,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive);
        }
    }

    @Override
    public boolean a(
            RecyclerView recycler,
            RecyclerView.c0 h1,
            RecyclerView.c0 h2) {

        // Returns true for every pair of holders; adapter.items is not reordered here.
        return true;
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.c0 holder) {
        // holder must be non-null and a SimpleHolder here; its frontView is passed to o.a.
        View itemView =
                ((SimpleListAdapter2
                        .SimpleHolder) holder)
                        .frontView;
        ((o) o.a)
                .a(itemView);
    }

    @Override
    public void b(Canvas c, RecyclerView recyclerView, RecyclerView.c0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View foregroundView =
                ((SimpleListAdapter2
                        .SimpleHolder) viewHolder)
                        .frontView;
        n uiUtil = o.a;
    }
}
