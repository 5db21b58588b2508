/*
 * Shows one project passed in the launching intent as a parcelable under "extra_project": a header
 * image, the project title as the screen title, and a description. A button opens the project's
 * Google Play link, and the up arrow closes the screen.
 */
package limitless.android.androiddevelopment.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import app.runtime.AppUtils;

import com.google.android.material.textview.MaterialTextView;

import limitless.android.androiddevelopment.Model.ProjectModel;
import limitless.android.androiddevelopmentjava.R;

public class ProjectViewActivity extends BaseActivity implements View.OnClickListener {

    public ImageView headerImage;
    public MaterialTextView titleView;
    public MaterialTextView descriptionView;
    public ProjectModel project;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_googlePlay) {
            // Uses the project read in onCreate, which is always set by now because onCreate
            // finishes before wiring this listener when the extra is missing.
            AppUtils.openUrl(this, project.googlePlayUrl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_view);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //find views
        headerImage = findViewById(R.id.imageView_header);
        titleView = findViewById(R.id.textView_title);
        descriptionView = findViewById(R.id.textView_description);

        //get bundle
        project = getIntent().getParcelableExtra("extra_project");
        // Without a project there is nothing to show, so the screen closes before any view is
        // filled or listener set.
        if(project == null) {
            finish();
            return;
        }

        AppUtils.loadImage(this, project.imageUri, headerImage);
        // The project title goes to the action bar title, and titleView is not filled.
        setTitle(project.title);
        descriptionView.setText(project.description);

        //setup listener
        findViewById(R.id.button_googlePlay).setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, then the event still passes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
