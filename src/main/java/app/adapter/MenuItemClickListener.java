/*
 * Handles clicks in the per-row song popup menu by showing a card toast made of the item's title,
 * a space and the name of the Profile at the holder's current adapter position.
 */
package app.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.runtime.AppUtils;

public class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AudioAdapter.AudioHolder holder;

    public MenuItemClickListener(AudioAdapter.AudioHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        AppUtils.showCardToast(holder.getAdapter().context,
                item.getTitle().toString()
                        + " " + holder.getAdapter().songs.get(holder.getAdapterPosition()).name);
        // Returning false reports the click as not consumed.
        return false;
    }
}
