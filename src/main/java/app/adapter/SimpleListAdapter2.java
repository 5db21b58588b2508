/*
 * Binds a list of strings into rows inflated from simple_list_2, one text per row. Taps are
 * handled inside the holder itself rather than through a callback supplied by the caller.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.AppUtils;

import java.util.List;

import limitless.android.androiddevelopmentjava.R;

/**
 * Adapter over plain strings. Tapping a row passes the context and that row's text to AppUtils.showCardToast.
 */
public class SimpleListAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public List<String> items;

    public SimpleListAdapter2(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        try {
            // A null items list makes size() throw, and the catch reports 0 rows.
            return items.size();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleHolder holder1 = (SimpleHolder) holder;
        String item = items.get(position);
        holder1.textView.setText(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleHolder(LayoutInflater.from(context).inflate(R.layout.simple_list_2, parent, false));
    }

    public class SimpleHolder extends RecyclerView.ViewHolder {
        public View backView;
        public View frontView;
        public AppCompatTextView textView;

        public SimpleHolder(View itemView) {
            super(itemView);
            backView = itemView.findViewById(R.id.linearLayout_back);
            frontView = itemView.findViewById(R.id.linearLayout_front);
            textView = itemView.findViewById(R.id.textView);
            // The listener is set once per holder and looks up the text at click time through
            // getAdapterPosition. It therefore stays correct after the holder is rebound to
            // another row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.showCardToast(getAdapter().context, getAdapter().items.get(getAdapterPosition()));
                }
            });
        }

        /**
         * Returns the enclosing adapter so the anonymous listener can read its context and items.
         */
        final SimpleListAdapter2 getAdapter() {
            return SimpleListAdapter2.this;
        }
    }
}
