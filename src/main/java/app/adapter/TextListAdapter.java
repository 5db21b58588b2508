/*
 * Displays a replaceable list of strings, one per row of recycler_simple_text. setItems swaps in a
 * new list and redraws every row, and onBindViewHolder reads from whichever list is current.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import limitless.android.androiddevelopmentjava.R;

public class TextListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> items;

    public TextListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<String> items) {
        // A null list is ignored, keeping the current items and skipping the refresh.
        if (items == null) return;
        this.items = items;
        // A full refresh is used because no information about which items changed is kept.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        try {
            // Only the constructor can leave items null, since setItems rejects null; in that case
            // the count is 0.
            return items.size();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextHolder holder1 = (TextHolder) holder;
        String item = items.get(position);
        holder1.textView.setText(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(context)
                .inflate(R.layout.recycler_simple_text, parent, false));
    }

    public class TextHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView textView;

        public TextHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
