/*
 * Shows one sample drawable and builds a text list of drawable entry names in the background. The
 * names are found by reflection on the public fields of DrawableIds. onCreate starts
 * LoadDrawableNamesTask. Its doInBackground turns each field's int value into a resource entry
 * name, and onPostExecute writes the joined names into textView_all.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.Resources;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.DrawableIds;

import java.lang.reflect.Field;
import java.util.ArrayList;

import limitless.android.androiddevelopmentjava.R;

public class DrawablesActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawables);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AppCompatImageView imageView = findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.avatar_maid);

        new LoadDrawableNamesTask().execute();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the screen; the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Does the reflection and name lookups off the main thread and hands the finished text to
     * onPostExecute.
     */
    public class LoadDrawableNamesTask extends AsyncTask<Void, Void, String> {
        @Override
        public String doInBackground(Void... voids) {
            Resources resources = getResources();
            Field[] fields = DrawableIds.class.getFields();

            ArrayList<String> names = new ArrayList<>();

            for (Field field : fields) {
                try {
                    // getInt(null) reads the field as a static int, so each DrawableIds field is
                    // treated as a static resource id. Fields that cannot be accessed are skipped
                    // by the catch.
                    int id = field.getInt(null);
                    String fullName = resources.getResourceName(id);
                    // getResourceName returns package:type/entry, so keeping the text after the
                    // last slash gives the bare entry name. For example, drawable/avatar_maid
                    // becomes avatar_maid.
                    String nameOnly = fullName.substring(fullName.lastIndexOf("/") + 1);
                    names.add(nameOnly);
                } catch (IllegalAccessException ignored) {
                }
            }

            StringBuilder builder = new StringBuilder();
            for (String name : names) {
                // Two separators per name leave a blank line between entries; with no fields the
                // result is the empty string.
                builder.append(name)
                        .append(System.lineSeparator())
                        .append(System.lineSeparator());
            }

            return builder.toString();
        }

        @Override
        public void onPostExecute(String s) {
            // onPostExecute runs on the main thread, which is why the view is updated here and not
            // in doInBackground.
            AppCompatTextView allDrawables = findViewById(R.id.textView_all);
            allDrawables.setText(s);

            super.onPostExecute(s);
        }
    }
}
