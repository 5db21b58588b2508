/*
 * Builds the expandable main menu, where each row shows an Item's icon, title, optional new badge
 * and arrow, and can open a nested list of its options. onBindViewHolder draws a row from the
 * Item's flags. The holder's click handler either starts the Item's activity, toggles the nested
 * list, or shows a coming-soon toast. The expanded flag lives on each Item, so bind and click read
 * and write the same state. A new SubMenuAdapter over item.options is made whenever a row is
 * opened or rebound open.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Item;

import app.runtime.AppUtils;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import limitless.android.androiddevelopmentjava.R;

public class MainMenuAdapter extends RecyclerView.Adapter {

    public Context
            context;
    public List<Item>
            items;
    public MainMenuAdapter(
            Context context,
            List<Item> items) {

        this.context = context;
        // Keeps the caller's list reference itself, so the adapter and the caller share one list.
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

        MainMenuViewHolder mainMenuViewHolder = ((MainMenuViewHolder)holder);

        // Item
        Item item = items.get(position);

        // Reset
        mainMenuViewHolder.subList.setVisibility(View.GONE);
        mainMenuViewHolder.arrowView.setVisibility(View.GONE);

        // Arrow
        if (item.hasOptions) {
            mainMenuViewHolder.arrowView.setVisibility(View.VISIBLE);
        }

        // Icon
        AppUtils.loadImageResource(context, item.iconId, mainMenuViewHolder.iconView);

        // Title
        mainMenuViewHolder.titleView.setText(item.name);

        // NEW
        if(item.isNew) {
            mainMenuViewHolder.newBadge.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE rather than GONE keeps the badge's space, so titles line up whether or not
            // a row is new.
            mainMenuViewHolder.newBadge.setVisibility(View.INVISIBLE);
        }

        // Submenu
        if (item.hasOptions) {
            // item.expanded keeps the expanded state on the model, so a recycled holder reopens the
            // same submenu on rebind.
            if(item.expanded){
                mainMenuViewHolder.subList.setVisibility(View.VISIBLE);
                mainMenuViewHolder.subList.setAdapter(new SubMenuAdapter(context, item.options));
            }
            else {
                // A collapsed row with options drops its nested adapter; INVISIBLE here keeps the
                // list's space in the layout, unlike the GONE used when a tap collapses the row.
                mainMenuViewHolder.subList.setVisibility(View.INVISIBLE);
                mainMenuViewHolder.subList.setAdapter(null);
            }
        }
        else {
            mainMenuViewHolder.subList.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        return new
                MainMenuViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.recycler_main, parent, false));
    }

    public class MainMenuViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        public AppCompatImageView iconView;
        public AppCompatImageView arrowView;
        public MaterialTextView titleView;
        public View newBadge;
        public RecyclerView subList;

        public MainMenuViewHolder(View v) {
            super(v);

            // Views
            iconView = v.findViewById(R.id.imageView_icon);
            arrowView = v.findViewById(R.id.imageView_navigate);
            titleView = v.findViewById(R.id.textView_title);
            newBadge = v.findViewById(R.id.view_new);
            subList = v.findViewById(R.id.recyclerView_recycler);

            // Interact
            v.setOnClickListener(this);
            // A RecyclerView draws nothing without a layout manager, so each holder sets a
            // vertical one once here, and binding later only swaps adapters.
            subList.setLayoutManager(new LinearLayoutManager(context));
            subList.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            Item item = items.get(getAdapterPosition());

            // The activity check wins: an Item with both an activity and options opens the
            // activity and never expands. Otherwise a non-null, non-empty options list toggles the
            // submenu, and anything else shows the coming-soon string.
            if(item.activity != null) {
                Intent goToActivity = new Intent(context,item.activity);
                AppUtils.startActivitySafely(context,goToActivity);
            }
            else {
                if(null != item.options && item.options.size() > 0){
                    if(item.expanded){
                        subList.setAdapter(null);
                        subList.setVisibility(View.GONE);
                    }
                    else {
                        subList.setAdapter(new SubMenuAdapter(context, item.options));
                        subList.setVisibility(View.VISIBLE);
                    }
                    // Flipped after the views change, so the branch above reads the old state: a
                    // collapsed row (false) is opened, then the flag becomes true.
                    item.expanded = !item.expanded;
            }
            else {
                AppUtils.showToast(context,context.getString(R.string.coming_soon));
            }
        }

        }
    }
}
