/*
 * Declares the Room database with one abstract DAO accessor.
 */
package limitless.android.androiddevelopment.Other.Room;

import app.room.dao.RoomDao;
import androidx.room.RoomDatabase;

public abstract class TestDatabase extends RoomDatabase {
    public abstract RoomDao getDao();
}
