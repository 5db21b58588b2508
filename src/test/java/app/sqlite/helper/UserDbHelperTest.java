/*
 * Opens the UserDbHelper database under Robolectric and inserts a row without a uuid. The row
 * reads back with uuid 1, so the table assigns that integer key itself.
 */
package app.sqlite.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserDbHelperTest {
    @Test
    public void createsTheUsersTable() {
        UserDbHelper helper = new UserDbHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO users (name, description, job) VALUES ('Ann', 'First', 'Dev')");
        try (Cursor cursor = db.rawQuery("SELECT uuid, name, job FROM users", null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
            assertEquals("Ann", cursor.getString(1));
            assertEquals("Dev", cursor.getString(2));
        }
        // Closing the helper releases the database so that nothing stays open after the test.
        helper.close();
    }
}
