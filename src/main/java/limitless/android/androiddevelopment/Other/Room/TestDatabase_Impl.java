/*
 * Concrete Room database: it lazily builds one shared DAO, connects the open helper and the
 * invalidation tracker for the RoomModel table, and empties that table on request.
 */
package limitless.android.androiddevelopment.Other.Room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.room.dao.RoomDao;
import app.room.dao.RoomDaoImpl;
import app.room.dao.RoomOpenCallback;

public final class TestDatabase_Impl extends TestDatabase {
    public volatile RoomDao dao;

    @Override
    public RoomDao getDao() {
        // Fast path skips the lock once the volatile field is set; the second null check inside
        // the lock stops two threads from each building a DAO.
        if (dao != null) {
            return dao;
        }

        synchronized (this) {
            if (dao == null) {
                dao = new RoomDaoImpl(this);
            }
            return dao;
        }
    }

    /** The schema is version 1; RoomOpenCallback creates and checks it. */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenCallback(this, 1),
                "6b209f0f7b38b0634a1096d5caa79755", "6b209f0f7b38b0634a1096d5caa79755");
        // The configuration's factory builds the helper, with the Room callback attached so open
        // events pass through it.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only the RoomModel table, with empty view and shadow-table maps.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, java.util.Set<String>>(0), "RoomModel");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, since the delete and vacuum block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `RoomModel`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint runs, and VACUUM runs only when no
            // outer transaction is still open, since SQLite rejects VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction())
                db.execSQL("VACUUM");
        }
    }
}
