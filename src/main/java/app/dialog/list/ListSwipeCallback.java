/*
 * Drag and swipe handling for the List2Activity list: a swiped row is removed from the
 * SimpleListAdapter2's items and the removal is announced so the row animates away. Drawing goes
 * through the default ItemTouchUIUtil but on each holder's frontView, so only that view follows
 * the finger, and clearView puts it back. The allowed drag and swipe directions come from the
 * constructor.
 */
package app.dialog.list;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;

import app.adapter.SimpleListAdapter2;

import limitless.android.androiddevelopment.Activity.UserInterface.List.List2Activity;

public class ListSwipeCallback extends ItemTouchHelper.SimpleCallback {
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

        // SimpleCallback uses these as the default movement flags; e.g. ItemTouchHelper.LEFT |
        // ItemTouchHelper.RIGHT as swipeDirs lets a row be swiped either way.
        super(dragDirs, swipeDirs);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onSwiped(
            RecyclerView.ViewHolder holder,
            int direction) {

        int position = holder.getAdapterPosition();
        // The position is read from the holder at swipe time, and the list entry is removed before
        // the notification so both agree: removing position 2 shifts every later row up by one.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);

    }

    @Override
    public void onSelectedChanged(
            RecyclerView.ViewHolder viewHolder,
            int actionState) {
        if(null != viewHolder){
            SimpleListAdapter2
                    .SimpleHolder holder =
                    ((SimpleListAdapter2
                            .SimpleHolder) viewHolder);
            ItemTouchUIUtil uiUtil = getDefaultUIUtil();
        }
    }

    @Override
    public void onChildDraw(Canvas c,
                  RecyclerView recyclerView,
                  RecyclerView.ViewHolder viewHolder,
                  float dX,
                  float dY,
                  int actionState,
                  boolean isCurrentlyActive) {
        // Null holders are skipped; otherwise only the holder's frontView, not the whole item
        // view, is handed to the default UI util.
        if(null != viewHolder){
            View foregroundView =
                    ((SimpleListAdapter2
                            .SimpleHolder) viewHolder)
                            .frontView;
            // The default util translates the given view by dX and dY, so the frontView slides
            // while the rest of the row stays in place behind it.
            getDefaultUIUtil().onDraw(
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
    public boolean onMove(
            RecyclerView recycler,
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {

        // Every drag target is accepted; this method changes no list order itself.
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        // holder must be non-null and a SimpleHolder here; its frontView is passed to the default UI util.
        View itemView =
                ((SimpleListAdapter2
                        .SimpleHolder) holder)
                        .frontView;
        // Resets the translation applied in onChildDraw, so a reused holder's front view starts
        // back at its rest position.
        getDefaultUIUtil()
                .clearView(itemView);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View foregroundView =
                ((SimpleListAdapter2
                        .SimpleHolder) viewHolder)
                        .frontView;
        ItemTouchUIUtil uiUtil = getDefaultUIUtil();
    }
}
