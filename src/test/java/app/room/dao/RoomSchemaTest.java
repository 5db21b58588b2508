/*
 * Checks that RoomOpenCallback's schema validation accepts the table Room created for an in-memory
 * TestDatabase. It then checks that validation rejects a recreated RoomModel table lacking a job
 * column and reports the expected and found schemas.
 */
package app.room.dao;

import androidx.room.Room;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import limitless.android.androiddevelopment.Other.Room.TestDatabase;
import limitless.android.androiddevelopment.Other.Room.TestDatabase_Impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoomSchemaTest {
    @Test
    public void theCreatedTablePassesAndAMissingColumnFailsWithExpectedAndFound() {
        // Main-thread queries are allowed because the test does its database work on the thread
        // that runs it, and Room otherwise refuses that work on the main thread.
        TestDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TestDatabase.class)
                .allowMainThreadQueries().build();
        // Opening the writable database makes Room create the tables that the first check
        // validates.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        RoomOpenCallback callback = new RoomOpenCallback((TestDatabase_Impl) database, 1);
        RoomOpenHelper.ValidationResult valid = callback.onValidateSchema(db);
        assertTrue(valid.isValid);
        assertNull(valid.expectedFoundMsg);

        db.execSQL("DROP TABLE `RoomModel`");
        // The table is recreated with only uuid, name and description, so validation must fail on
        // the job column named in the assertion.
        db.execSQL("CREATE TABLE `RoomModel` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT)");
        RoomOpenHelper.ValidationResult invalid = callback.onValidateSchema(db);
        assertFalse(invalid.isValid);
        assertTrue(invalid.expectedFoundMsg, invalid.expectedFoundMsg.contains(" Expected:\n")
                && invalid.expectedFoundMsg.contains(" Found:\n") && invalid.expectedFoundMsg.contains("job"));
        database.close();
    }
}
