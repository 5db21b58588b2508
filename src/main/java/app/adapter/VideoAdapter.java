/*
 * Shows Banner entries as video rows with a title, a formatted duration and a cover image, and
 * reports taps back to a ResultCallback. Each bind resets the cover to a placeholder before asking
 * AppUtils.loadImage for the real image. A row tap hands the banner's imageUri to the listener.
 * The more button opens a popup menu whose item clicks show a card toast naming the chosen action
 * and the video title.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.runtime.AppUtils;

import app.callback.ResultCallback;

import app.model.Banner;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import limitless.android.androiddevelopmentjava.R;

public class VideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Banner> videos;
    public ResultCallback<Uri> listener;

    public VideoAdapter(Context context, List<Banner> videos, ResultCallback<Uri> listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        try {
            // A null videos list makes size() throw, and the catch reports 0 rows.
            return videos.size();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder holder1 = (VideoHolder) holder;
        Banner file = videos.get(position);
        holder1.titleView.setText(file.title);
        // file.position is treated as milliseconds, and 0 or less shows "00:00". Otherwise hours,
        // minutes mod 60 and seconds mod 60 are formatted: 3,725,000 ms gives 1 h, 62 min mod 60 =
        // 2 and 3725 s mod 60 = 5, so the row shows "01:02:05".
        holder1.durationView.setText(file.position <= 0 ? "00:00" : String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(file.position), TimeUnit.MILLISECONDS.toMinutes(file.position) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(file.position) % TimeUnit.MINUTES.toSeconds(1)));
        // The placeholder is set before AppUtils.loadImage runs, so a recycled row does not keep the previous
        // row's cover.
        holder1.coverView.setImageResource(R.drawable.ic_video_library_black_24dp);
        AppUtils.loadImage(context, file.imageUri, holder1.coverView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(context)
                .inflate(R.layout.recycler_videos, parent, false));
    }

    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView coverView;

        public AppCompatTextView titleView;
        public AppCompatTextView durationView;

        public AppCompatImageButton moreButton;

        public VideoHolder(View itemView) {
            super(itemView);
            // The row and the more button share one onClick, which tells them apart by view id.
            itemView.setOnClickListener(this);
            coverView = itemView.findViewById(R.id.imageView_cover);
            titleView = itemView.findViewById(R.id.textView_title);
            durationView = itemView.findViewById(R.id.textView_duration);
            moreButton = itemView.findViewById(R.id.button_more);
            moreButton.setOnClickListener(this);
        }

        /**
         * The suppression covers MenuPopupHelper and MenuBuilder, which are restricted AppCompat
         * classes.
         */
        @SuppressLint("RestrictedApi")
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.button_more) {
                final PopupMenu popupMenu = new PopupMenu(context, v);
                popupMenu.inflate(R.menu.menu_adapter_song);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The title is read at click time from the holder's current adapter
                        // position.
                        AppUtils.showCardToast(context,
                                item.getTitle().toString()
                                        + " " + getAdapter().videos.get(getAdapterPosition()).title);
                        return false;
                    }
                });
                // show the popup menu with its icons
                MenuPopupHelper pop = new MenuPopupHelper(context, (MenuBuilder) popupMenu.getMenu(), v);
                pop.setForceShowIcon(true);
                pop.show();
            } else if (listener != null) {
                // The listener receives the same imageUri that was used to load the cover.
                listener.onResult(videos.get(getAdapterPosition()).imageUri);
            }
        }

        /**
         * Gives the anonymous menu listener a way to name the enclosing adapter.
         */
        final VideoAdapter getAdapter() {
            return VideoAdapter.this;
        }
    }
}
