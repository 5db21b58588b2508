/*
 * Reads the raw resource sample_text_file line by line and shows its whole text in a single text
 * view; the up arrow closes the screen.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.Resources;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import limitless.android.androiddevelopmentjava.R;

public class FilesActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_files);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AppCompatTextView textView = findViewById(R.id.textView);

        InputStream inputStream = getResources().openRawResource(R.raw.sample_text_file);
        // No charset is given, so bytes are decoded with the platform default.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

        StringBuilder fileContent = new StringBuilder();
        String line;

        try {
            // readLine drops each line terminator, so one separator is added back per line. As a
            // result the text ends with a separator unless the file is empty.
            while ((line = bufferedReader.readLine()) != null)
                fileContent.append(line).append(System.lineSeparator());
        } catch (IOException ignored) {
        } finally {
            try {
                // Closing the outer BufferedReader also closes the wrapped reader and the
                // raw-resource stream.
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }

        // If reading failed partway, only the lines read before the error are shown.
        textView.setText(fileContent.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }
}
