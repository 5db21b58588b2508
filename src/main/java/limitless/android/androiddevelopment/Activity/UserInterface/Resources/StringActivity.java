/*
 * Shows one string resource and the elements of a string-array resource, one per line; the up
 * arrow finishes the activity.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.Resources;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import limitless.android.androiddevelopmentjava.R;

public class StringActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_string);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AppCompatTextView textView1 = findViewById(R.id.textView_string);
        // Passing the resource id lets the view look the string up itself.
        textView1.setText(R.string.example_from_res);

        AppCompatTextView textView2 = findViewById(R.id.textView_stringArray);
        String[] array = getResources().getStringArray(R.array.sample_array);

        StringBuilder textCreator = new StringBuilder();
        // Each element is followed by a line separator, so {a, b} becomes a, newline, b, newline.
        // An empty array leaves the view blank.
        for (String element : array)
            textCreator.append(element).append(System.lineSeparator());

        textView2.setText(textCreator.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }
}
