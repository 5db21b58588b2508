/*
 * Shows a list of strings, one text row each, and passes a tapped row's string to an optional
 * SimpleListAdapterListener. Binding sets each row's text from items by position, and the holder's
 * click looks up the same list at its current adapter position.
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

public class SimpleListAdapter extends RecyclerView.Adapter {

    /**
     * Receives the exact string stored in items at the tapped position.
     */
    public interface SimpleListAdapterListener {
        void onItemSelected(String value);
    }

    public Context
            context;
    public List<String>
            items;
    public SimpleListAdapterListener
            listener;

    public SimpleListAdapter(
            Context context,
            List<String> items,
            SimpleListAdapterListener listener) {

        this.context = context;
        this.items = items;
        // listener may be null; rows still render, and taps then do nothing.
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        try {
            return items.size();
        }
        catch (Exception e) {

        }
        return 0;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder
                    viewHolder,
            int position) {

        SimpleViewHolder holder =
                ((SimpleViewHolder)
                        viewHolder);

        // Item
        String item = items.get(position);

        // Set:
        holder.textView.setText(item);
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        return new
                SimpleViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.recycler_simple_item, parent, false));
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public AppCompatTextView textView;
        public SimpleViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);

            // Views
            textView = v.findViewById(R.id.textView);
        }

        @Override
        public void onClick(View v) {
            // The click listener sits on the row's root view, so this check passes only when the
            // root of recycler_simple_item carries the id linearLayout; with any other root id,
            // taps never reach the listener.
            if (v.getId() == R.id.linearLayout){
                if(listener != null){
                    listener.onItemSelected(items.get(getAdapterPosition()));
                }
            }
        }
    }
}
