/*
 * Renders a menu item's options as titled rows with an optional new badge, and opens an option's
 * activity when its row is tapped. MainMenuAdapter creates one over item.options each time a
 * submenu is shown. A tap first checks the row's root id, then either shows a coming-soon toast or
 * starts the option's activity with the tapped position as an extra.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Item.Option;

import app.runtime.AppUtils;

import java.util.List;

import limitless.android.androiddevelopmentjava.R;

public class SubMenuAdapter extends RecyclerView.Adapter {

    public Context
            context;
    public List<Option>
            items;
    public SubMenuAdapter(
            Context context,
            List<Option> items) {

        this.context = context;
        this.items = items;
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
            RecyclerView.ViewHolder holder,
            int position) {

        SubMenuViewHolder h =
                ((SubMenuViewHolder)holder);

        // Item
        Option item = items.get(position);

        h.title.setText(item.name);

        // NEW
        if(item.isNew) {
            h.newBadge.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE keeps the badge's space, so option titles stay aligned.
            h.newBadge.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        return new
                SubMenuViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.recycler_recycler, parent, false));
    }

    public class SubMenuViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public AppCompatTextView title;
        public View newBadge;

        public SubMenuViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);

            // Views
            title = v.findViewById(R.id.textView);
            newBadge = v.findViewById(R.id.view_new);
        }

        @Override
        public void onClick(View v) {
            // The listener is set on the row's root view, so nothing happens unless the root of
            // recycler_recycler has the id linearLayout.
            if (v.getId() == R.id.linearLayout){
                Option item = items.get(getAdapterPosition());
                // A null activity means there is no target screen for this option.
                if(item.activity == null){
                    AppUtils.showToast(context,context.getString(R.string.coming_soon));
                }
                else {
                    Intent goToActivity = new Intent(context, item.activity);
                    // The extra is an int stored under EXTRA_TEXT, so the target reads it with
                    // getIntExtra; it is the index within this option list, e.g. the third option
                    // sends 2, not the parent menu row's position.
                    goToActivity.putExtra(Intent.EXTRA_TEXT,getAdapterPosition());
                    AppUtils.startActivitySafely(context, goToActivity);
                }
            }
        }
    }
}
