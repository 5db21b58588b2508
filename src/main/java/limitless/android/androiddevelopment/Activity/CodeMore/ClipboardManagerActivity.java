/*
 * Copies a title and description to the system clipboard as a plain-text clip, with the title as
 * the clip label, and pastes the current clip back into the two fields. Failures in either
 * direction are caught: copy reports them with a toast, and paste leaves the fields as they were.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.runtime.AppUtils;

import com.google.android.material.textfield.TextInputEditText;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class ClipboardManagerActivity
        extends BaseActivity
        implements View.OnClickListener {

    public TextInputEditText titleEditText;
    public TextInputEditText descriptionEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipboar_manager);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleEditText = findViewById(R.id.editText_title);
        descriptionEditText = findViewById(R.id.editText_description);
        findViewById(R.id.button_copy).setOnClickListener(this);
        findViewById(R.id.button_paste).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_copy) {
            // Only the description must be filled in; an empty title still copies, giving the clip
            // an empty label.
            if (AppUtils.isEmpty(descriptionEditText.getText().toString())) {
                descriptionEditText.setError(getString(R.string.empty));
            } else {
                // The title is read as is, not trimmed, and becomes the clip's label.
                String title = titleEditText.getText().toString();
                String description = descriptionEditText.getText().toString();
                boolean result = false;
                if (description != null) {
                    // Any exception from the clipboard leaves result false, which shows the Error
                    // toast instead of Copied.
                    try {
                        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                                .setPrimaryClip(ClipData.newPlainText(title, description));
                        result = true;
                    } catch (Exception e) {
                    }
                }
                if (result) {
                    AppUtils.showCardToast(this, "Copied");
                } else {
                    AppUtils.showCardToast(this, "Error");
                }
            }
        } else if (view.getId() == R.id.button_paste) {
            try {
                ClipboardManager manager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                // getPrimaryClip can be null, and the item text can be null too. Each case throws,
                // is swallowed, and leaves both fields unchanged.
                ClipData data = manager.getPrimaryClip();
                // The label is the title passed to newPlainText on copy; a clip without one
                // gives an empty title.
                String title = data.getDescription().getLabel() == null ? "" : data.getDescription().getLabel().toString();
                // Only the first item of the clip is read; any further items are ignored.
                String description = data.getItemAt(0).getText().toString();
                titleEditText.setText(title);
                descriptionEditText.setText(description);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen and still passes the item to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
