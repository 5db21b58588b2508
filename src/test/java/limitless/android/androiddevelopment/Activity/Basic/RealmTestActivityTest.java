/*
 * Drives the insert, read, read-all, delete and delete-all buttons of RealmTestActivity through
 * its input fields. Results are read from toasts, from the message view of the latest dialog, and
 * directly from activity.holder. Every click idles the main looper, so any dialog or toast it
 * posts exists before the assertion. Ids start at 1, are not reused after a delete, and start
 * again at 1 after delete all.
 */
package limitless.android.androiddevelopment.Activity.Basic;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import limitless.android.androiddevelopment.Activity.Basic.Database.RealmTestActivity;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealmTestActivityTest {
    private RealmTestActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(RealmTestActivity.class);
    }

    private void click(int button) {
        activity.findViewById(button).performClick();
        // Idling lets the dialogs and toasts posted by the click appear.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Validation errors from insert land on whichever of these three fields failed.
     */
    private void insert(String name, String number, String address) {
        activity.nameInput.setText(name);
        activity.numberInput.setText(number);
        activity.addressInput.setText(address);
        click(R.id.button_insert);
    }

    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the view where an AlertDialog shows its message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void insertReadDeleteAndDeleteAll() {
        insert("Ann", "111", "First street");
        insert("Bob", "222", "Second street");
        assertEquals("insert", ShadowToast.getTextOfLatestToast());

        activity.idReadInput.setText("2");
        click(R.id.button_read);
        // A single read separates lines with "\n". Read-all instead uses the platform separator,
        // with three separators after each record.
        assertEquals("Id : 2\nName : Bob\nNumber : 222\nAddress : Second street", dialogMessage());

        click(R.id.button_readAll);
        String n = System.lineSeparator();
        assertEquals("Id : 1" + n + "Name : Ann" + n + "Number : 111" + n + "Address : First street" + n + n + n
                + "Id : 2" + n + "Name : Bob" + n + "Number : 222" + n + "Address : Second street" + n + n + n, dialogMessage());

        activity.idDeleteInput.setText("1");
        click(R.id.button_delete);
        assertEquals("Delete", ShadowToast.getTextOfLatestToast());
        activity.idReadInput.setText("1");
        // Id 1 was deleted, so reading it toasts "not found".
        click(R.id.button_read);
        assertEquals("not found", ShadowToast.getTextOfLatestToast());

        insert("Cid", "333", "Third street");
        // After id 1 is deleted, the next insert gets id 3, not a reused 1.
        assertEquals(3, activity.holder.loadData(3).getId());

        click(R.id.button_deleteAll);
        assertEquals("Clear all", ShadowToast.getTextOfLatestToast());
        click(R.id.button_readAll);
        assertEquals("No data", ShadowToast.getTextOfLatestToast());
        insert("Dee", "444", "Fourth street");
        // After delete all, numbering starts again at 1.
        assertEquals("Dee", activity.holder.loadData(1).getName());
    }

    @Test
    public void emptyFieldsGetTheEmptyError() {
        insert("", "1", "a");
        assertEquals("Empty", activity.nameInput.getError().toString());
        // A field holding only whitespace also counts as empty.
        insert("Ann", " ", "a");
        assertEquals("Empty", activity.numberInput.getError().toString());
        insert("Ann", "1", "");
        assertEquals("Empty", activity.addressInput.getError().toString());
        // None of the rejected inserts stored a row.
        assertEquals(0, activity.holder.loadAllData().size());
        // Both id fields are checked the same way: empty gives "Empty", and a number beyond int
        // range gives "Error".
        for (EditText field : new EditText[]{activity.idReadInput, activity.idDeleteInput}) {
            field.setText("");
            click(field == activity.idReadInput ? R.id.button_read : R.id.button_delete);
            assertEquals("Empty", field.getError().toString());
            field.setText("99999999999");
            click(field == activity.idReadInput ? R.id.button_read : R.id.button_delete);
            assertEquals("Error", field.getError().toString());
        }
    }

    @Test
    public void infoOpensItsDialogAndUpCloses() {
        // The info item has only its title set, and the up item carries android.R.id.home, which
        // finishes the activity.
        RoboMenuItem info = new RoboMenuItem();
        info.setTitle("Info");
        activity.onOptionsItemSelected(info);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.info_realm_database), dialogMessage());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
