/*
 * Builds and shows a new dialog on every button tap, each wired to listeners constructed with this
 * activity. The list and multi-choice dialogs share the items array, and the same array goes to
 * their listeners so that a chosen position can be matched to its text. The pickers start from the
 * current date and time, read from a Calendar taken at the moment of the tap.
 */
package limitless.android.androiddevelopment.Activity.UserInterface;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

import app.dialog.DateSetListener;
import app.dialog.DismissListener;
import app.dialog.ItemSelectListener;
import app.dialog.MultiChoiceListener;
import app.dialog.OpenUrlListener;
import app.dialog.TimeSetListener;
import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

/**
 * One button a dialog kind: an alert with three buttons, a list, a multi-choice list, a question
 * that opens a page, and the date and time pickers. Each answer goes to its listener.
 */
public class DialogActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by the list and multi-choice dialogs and their listeners, so reordering it changes
     * both the rows shown and what each position means.
     */
    public String[] items = {"Java", "Kotlin", "Python", "C++"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.button_alert).setOnClickListener(this);
        findViewById(R.id.button_list).setOnClickListener(this);
        findViewById(R.id.button_multiChoice).setOnClickListener(this);
        findViewById(R.id.button_openUrl).setOnClickListener(this);
        findViewById(R.id.button_date).setOnClickListener(this);
        findViewById(R.id.button_time).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read on every tap, even for dialogs that do not use it, so the pickers always open at
        // the time of the tap.
        Calendar now = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.button_alert:
                // Each button gets its own DismissListener. The three buttons differ only in label
                // and slot.
                new AlertDialog.Builder(this).setTitle("Alert").setMessage("A dialog with three buttons.")
                        .setPositiveButton("OK", new DismissListener(this))
                        .setNegativeButton("Cancel", new DismissListener(this))
                        .setNeutralButton("Later", new DismissListener(this))
                        .show();
                break;
            case R.id.button_list:
                // setItems closes the dialog when an item is tapped, so Cancel is the only button
                // needed.
                new AlertDialog.Builder(this).setTitle("Languages")
                        .setItems(items, new ItemSelectListener(this, items))
                        .setNegativeButton("Cancel", new DismissListener(this))
                        .show();
                break;
            case R.id.button_multiChoice:
                // A null checked array starts every item unticked. The listener hears of each tick
                // as it changes, and the dialog stays open until a button is pressed.
                new AlertDialog.Builder(this).setTitle("Languages")
                        .setMultiChoiceItems(items, null, new MultiChoiceListener(this, items))
                        .setPositiveButton("OK", new DismissListener(this))
                        .setNegativeButton("Cancel", new DismissListener(this))
                        .show();
                break;
            case R.id.button_openUrl:
                new AlertDialog.Builder(this).setTitle("Android developers")
                        .setMessage("Open the Android developers page?")
                        .setPositiveButton("Open", new OpenUrlListener(this))
                        .setNegativeButton("Cancel", new DismissListener(this))
                        .show();
                break;
            case R.id.button_date:
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed
                // without adjustment.
                new DatePickerDialog(this, new DateSetListener(this), now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.button_time:
                // The final true selects the 24-hour picker, matching the 0 to 23 range of
                // HOUR_OF_DAY.
                new TimePickerDialog(this, new TimeSetListener(this), now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE), true).show();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
