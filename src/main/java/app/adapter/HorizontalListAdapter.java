/*
 * Shows a horizontal row of icon-and-title cells built from a map of title to drawable resource
 * id, and answers a tap on a cell with a card toast of its title. The constructor splits the map
 * into two parallel lists. onCreateViewHolder inflates one cell layout, onBindViewHolder fills it
 * by position, and the inner holder reads the adapter's context and titles when a cell is clicked.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import limitless.android.androiddevelopmentjava.R;

public class HorizontalListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<String> titles = new ArrayList<>();
    public List<Integer> icons = new ArrayList<>();

    public HorizontalListAdapter(Context context, HashMap<String, Integer> choices) {
        this.context = context;
        // keySet and values of one unmodified HashMap iterate in the same order, so index i in
        // titles and index i in icons belong to the same entry; that order is the map's own, not
        // the order the caller inserted entries.
        this.titles.addAll(choices.keySet());
        this.icons.addAll(choices.values());
    }

    @Override
    public int getItemCount() {
        try {
            return titles.size();
        }
        catch (Exception e) {

        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int icon = icons.get(position);

        // Item
        String item = titles.get(position);

        // Set:
        AppUtils.loadImageResource(context, icon, ((HorizontalViewHolder)holder).imageView);
        ((HorizontalViewHolder)holder).textView.setText(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HorizontalViewHolder(LayoutInflater.from(context).inflate(R.layout.horizontal_list_item, parent, false));
    }

    /**
     * Non-static inner class, so each holder reads the enclosing adapter's context and titles
     * fields directly rather than keeping its own copies.
     */
    public class HorizontalViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView imageView;
        public AppCompatTextView textView;
        public HorizontalViewHolder(final View v) {
            super(v);

            // Views
            this.imageView = (AppCompatImageView) v.findViewById(R.id.imageView);
            this.textView = (AppCompatTextView) v.findViewById(R.id.textView);

            // Click
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppUtils.showCardToast(context, titles.get(getAdapterPosition()));
                }
            });
        }
    }
}
