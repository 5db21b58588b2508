/*
 * List item click handler that shows the clicked entry from items in a card toast. position
 * indexes items directly, so the array must match what the list's adapter shows, in the same
 * order.
 */
package app.dialog.list;

import android.view.View;
import android.widget.AdapterView;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.UserInterface.List.List2Activity;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final List2Activity activity;
    public final String[] items;

    public ListItemClickListener(
            List2Activity activity,
            String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id){
        AppUtils.showCardToast(activity, items[position]);
    }
}
