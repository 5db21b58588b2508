/*
 * Shows ProjectModel entries as cards with a price, title, caption and cover image, and opens
 * ProjectViewActivity for a tapped card. The cover comes from a local resource through
 * AppUtils.loadImageResource when imageUrl is null; otherwise Glide loads the URL. A click reads
 * the project at the holder's current adapter position and passes it as the "extra_project" extra.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.AppUtils;

import com.bumptech.glide.Glide;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import limitless.android.androiddevelopment.Activity.ProjectViewActivity;
import limitless.android.androiddevelopment.Model.ProjectModel;
import limitless.android.androiddevelopmentjava.R;

public class ProjectAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ProjectModel> projects;

    public ProjectAdapter(Context context, List<ProjectModel> projects) {
        this.context = context;
        this.projects = projects;
    }

    @Override
    public int getItemCount() {
        try {
            // A null projects list makes size() throw, and the catch turns that into 0 rows.
            return projects.size();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectHolder holder1 = (ProjectHolder) holder;
        ProjectModel project = projects.get(position);
        holder1.priceView.setText(String.valueOf(project.price));
        // The dollar sign follows the number, so a price of 12 reads "12$".
        holder1.priceView.append("$");
        holder1.titleView.setText(project.title);
        holder1.captionView.setText(project.caption);
        // Only a null imageUrl takes the resource path; any non-null URL, even an empty string,
        // goes to Glide.
        if (project.imageUrl == null)
            AppUtils.loadImageResource(context, project.image, holder1.coverImage);
        else {
            // Glide is only called when both the context and the image view exist; otherwise no
            // load is started.
            if (context != null && holder1.coverImage != null) {
                // set the request model to the url and load it into the image view
                Glide.with(context).load(project.imageUrl).into(holder1.coverImage);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectHolder(LayoutInflater.from(context).inflate(R.layout.item_project, parent, false));
    }

    public class ProjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView coverImage;

        public MaterialTextView titleView;
        public MaterialTextView priceView;
        public MaterialTextView captionView;

        public ProjectHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.imageView_background);
            titleView = itemView.findViewById(R.id.textView_title);
            priceView = itemView.findViewById(R.id.textView_price);
            captionView = itemView.findViewById(R.id.textView_caption);
            // The listener is on the row root, so onClick receives itemView, and that view's id
            // decides the branch.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Only a view with the id cardView_project starts the activity; any other id does
                // nothing.
                case R.id.cardView_project:
                    Intent i = new Intent(context, ProjectViewActivity.class);
                    // Passing the project through putExtra requires ProjectModel to be a type an
                    // Intent extra accepts, such as Parcelable or Serializable.
                    i.putExtra("extra_project", projects.get(getAdapterPosition()));
                    AppUtils.startActivitySafely(context, i);
                    break;
            }
        }
    }
}
