/*
 * Lists Info records as user rows with a circular avatar, a name, a description and an
 * unread-count badge, and forwards a tapped row's Info to an ActionModeCallback. Binding loads the
 * avatar through Picasso from Info.path, shows Info.url as the description, and shows the badge
 * only for a positive size. The constructor does not set actionListener, so taps do nothing until
 * a caller assigns it.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import limitless.android.androiddevelopment.CustomView.CircleImageView;
import limitless.android.androiddevelopmentjava.R;

import app.callback.ActionModeCallback;

import app.model.Info;

public class UserAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Info> users;
    public ActionModeCallback actionListener;

    public UserAdapter(Context context, List<Info> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getItemCount() {
        try {
            // A null users list makes size() throw, and the catch reports 0 rows.
            return users.size();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserHolder holder1 = (UserHolder) holder;
        Info file = users.get(position);
        holder1.loadUri(file.path);
        holder1.nameView.setText(file.name);
        holder1.descriptionView.setText(file.url);
        // Zero and negative sizes both hide the badge; a size of 3 shows "3". Setting the
        // visibility in both branches clears a recycled row's earlier state.
        if (file.size <= 0) {
            holder1.notifCardView.setVisibility(View.GONE);
        } else {
            holder1.notifCardView.setVisibility(View.VISIBLE);
            holder1.notifCountView.setText(String.valueOf(file.size));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(context)
                .inflate(R.layout.list_user, parent, false));
    }

    public class UserHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CircleImageView avatarView;

        public AppCompatTextView nameView;
        public AppCompatTextView descriptionView;
        public AppCompatTextView notifCountView;

        public View notifCardView;

        public UserHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            avatarView = itemView.findViewById(R.id.imageView_avatar);
            nameView = itemView.findViewById(R.id.textView_name);
            descriptionView = itemView.findViewById(R.id.textView_description);
            notifCountView = itemView.findViewById(R.id.textView_notif);
            notifCardView = itemView.findViewById(R.id.cardView_notif);
        }

        @Override
        public void onClick(View v) {
            // The Info is looked up at click time from the holder's current adapter position.
            if (actionListener != null)
                actionListener.onActionModeCallback(users.get(getAdapterPosition()));
        }

        void loadUri(String uriString) {
            Picasso picasso = Picasso.get();
            RequestCreator request;
            // A null path is not rejected; it is passed on to Picasso as a null Uri.
            if (uriString == null) {
                request = picasso.load((Uri) null);
            } else {
                // A path that is empty or only whitespace throws IllegalArgumentException out of
                // onBindViewHolder, so callers must not store blank paths.
                if (uriString.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                request = picasso.load(Uri.parse(uriString));
            }
            // resize to 120x120 and load into the avatar
            request.resize(120, 120);
            // No callback is passed, so the success or failure of the load is not reported.
            request.into(avatarView, null);
        }
    }
}
