package limitless.android.androiddevelopment.Other.Room;

import app.room.dao.RoomDao;
import b.s.h_2;

public abstract class TestDatabase extends h_2 {
    /**
     * Implemented by TestDatabase_Impl, which creates one DAO on first call.
     */
    public abstract RoomDao getDao();
}
