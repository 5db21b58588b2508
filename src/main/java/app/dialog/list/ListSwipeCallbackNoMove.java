/*
 * Swipe-to-delete for the List2Activity list with reordering refused: onMove returns false for
 * every target, so a drag never counts as a move. onSwiped removes the swiped row from the
 * SimpleListAdapter2's items and then announces the removal at the same position. Rows are drawn
 * by ItemTouchHelper's default behaviour.
 */
package app.dialog.list;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.adapter.SimpleListAdapter2;

import limitless.android.androiddevelopment.Activity.UserInterface.List.List2Activity;

public class ListSwipeCallbackNoMove extends ItemTouchHelper.SimpleCallback {
    public final List2Activity
            activity;
    public final SimpleListAdapter2
            adapter;

    public ListSwipeCallbackNoMove(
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
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder
            viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        int position = holder.getAdapterPosition();
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);

    }
}
