/*
 * Lists image items as thumbnail-and-name cards and reports a tapped card's image Uri to an
 * optional ResultCallback. Binding loads photo.imageUri through AppUtils.loadImage and sets
 * photo.name as the title. The holder's click reads the same photos list at the holder's current
 * adapter position, so the Uri sent belongs to the card drawn at that position.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResultCallback;
import app.model.ImageItem;

import app.runtime.AppUtils;

import java.util.List;

import limitless.android.androiddevelopmentjava.R;

public class PhotoAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ImageItem>
            photos;
    /**
     * May be null, in which case taps are ignored.
     */
    public ResultCallback<Uri> listener;

    public PhotoAdapter(Context context, List<ImageItem> photos, ResultCallback<Uri> listener) {
        this.context = context;
        // Stores the caller's list reference, not a copy, so changes the caller makes are seen by
        // getItemCount and binding once the adapter is notified.
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        try {
            return photos.size();
        }
        catch (Exception e) {

        }
        return 0;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position) {

        PhotoViewHolder cardHolder = ((PhotoViewHolder)holder);

        // Photo
        ImageItem photo = photos.get(position);

        // Image
        AppUtils.loadImage(context, photo.imageUri, cardHolder.imageView);

        // Title
        cardHolder.titleView.setText(photo.name);

    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        return new
                PhotoViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.recyler_photo, parent, false));
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        public AppCompatImageView
                imageView;
        public AppCompatTextView
                titleView;
        public PhotoViewHolder(View v) {
            super(v);
            // The whole card view is the click target, so a tap anywhere on it reports the Uri.
            v.setOnClickListener(this);

            // Views
            imageView = v.findViewById(R.id.imageView);
            titleView = v.findViewById(R.id.textView_title);
        }

        @Override
        public void onClick(View v) {
            if(listener != null) {
                listener.onResult(photos.get(getAdapterPosition()).imageUri);
            }
        }
    }
}
