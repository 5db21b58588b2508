/*
 * Binds a list of Profile records into rows with a title, an optional description and a cover
 * image, and reports taps back to a ResultCallback. onCreateViewHolder inflates the row layout and
 * onBindViewHolder fills it. Each bind also starts a CoverLoadTask, which reads the cover for the
 * profile's avatar Uri off the main thread and applies it only if the holder still shows the same
 * position. A row tap hands the avatar Uri to the listener. A tap on the more button opens a popup
 * menu whose item clicks go to MenuItemClickListener, which reaches back into this adapter through
 * AudioHolder.getAdapter.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.runtime.AudioCover;

import app.callback.ResultCallback;

import app.model.Profile;

import java.util.List;

import limitless.android.androiddevelopmentjava.R;

public class AudioAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Profile> songs;
    public ResultCallback<Uri> listener;

    public AudioAdapter(Context context, List<Profile> songs, ResultCallback<Uri> listener) {
        this.context = context;
        this.songs = songs;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null songs list makes size() throw; the catch turns that into 0 rows.
        try {
            return songs.size();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioHolder holder1 = (AudioHolder) holder;
        Profile file = songs.get(position);
        holder1.titleView.setText(file.name);
        // The description shows when either field is set: the email, then a comma and a space,
        // then the username. Any exception while setting the text is swallowed so the row still
        // binds.
        if (file.email != null || file.username != null){
            try {
                holder1.descriptionView.setVisibility(View.VISIBLE);
                holder1.descriptionView.setText(file.email);
                holder1.descriptionView.append(", ");
                holder1.descriptionView.append(file.username);
            } catch (Exception ignore){}
        } else {
            // Hiding it in this branch matters because a recycled holder may still show the
            // description from an earlier row.
            holder1.descriptionView.setVisibility(View.GONE);
        }
        // Resetting to the placeholder before the async load keeps a recycled row from showing the
        // previous row's cover until the new one arrives.
        holder1.coverView.setImageResource(R.drawable.ic_music_note_black_24dp);
        // The task captures the holder's adapter position at bind time, and onPostExecute compares
        // it with the position at completion.
        holder1.new CoverLoadTask(holder1.coverView, holder1.getAdapterPosition()).execute(file.avatar);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AudioHolder(LayoutInflater.from(context).inflate(R.layout.recyceler_audio, parent, false));
    }

    public class AudioHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView coverView;

        public AppCompatTextView titleView;
        public AppCompatTextView descriptionView;

        public AppCompatImageButton moreButton;

        public AudioHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            coverView = itemView.findViewById(R.id.imageView_cover);
            titleView = itemView.findViewById(R.id.textView_title);
            descriptionView = itemView.findViewById(R.id.textView_des);
            moreButton = itemView.findViewById(R.id.button_more);
            moreButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the more button carries this id; every other click comes from the row itself.
            if (v.getId() == R.id.button_more) {
                final PopupMenu popupMenu = new PopupMenu(context, v);
                popupMenu.inflate(R.menu.menu_adapter_song);
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this));
                // show the popup menu with its icons
                MenuPopupHelper pop = new MenuPopupHelper(context, (MenuBuilder) popupMenu.getMenu(), v);
                pop.setForceShowIcon(true);
                pop.show();
            } else if (listener != null) {
                // The position is read at click time, so the Uri matches the row currently shown.
                listener.onResult(songs.get(getAdapterPosition()).avatar);
            }
        }

        /**
         * Gives MenuItemClickListener, a separate class, access to the enclosing adapter's context
         * and songs.
         */
        final AudioAdapter getAdapter() {
            return AudioAdapter.this;
        }

        public class CoverLoadTask extends AsyncTask<Uri, Void, Bitmap> {
            public AppCompatImageView coverView;

            public int position;

            public CoverLoadTask(AppCompatImageView view, int position) {
                coverView = view;
                this.position = position;
            }

            @Override
            public Bitmap doInBackground(Uri... params) {
                Bitmap bitmap = AudioCover.read(context, params[0]);
                // When AudioCover.read finds no bitmap, null reaches onPostExecute, which then
                // leaves the placeholder in place.
                if (bitmap == null) return null;
                // Scales to a fixed 95 by 95 without filtering, so the aspect ratio is not kept.
                return Bitmap.createScaledBitmap(bitmap, 95, 95, false);
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // skip the cover if the holder was rebound meanwhile
                if (bitmap != null && getAdapterPosition() == position)
                    coverView.setImageBitmap(bitmap);
            }
        }
    }
}
