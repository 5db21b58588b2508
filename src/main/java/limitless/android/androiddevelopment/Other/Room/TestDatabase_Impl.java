package limitless.android.androiddevelopment.Other.Room;

import app.room.dao.RoomDao;
import app.room.dao.RoomDaoImpl;

public final class TestDatabase_Impl extends TestDatabase {
    public volatile RoomDao dao;

    @Override
    public RoomDao getDao() {
        if (dao != null) {
            return dao;
        }

        synchronized (this) {
            // Recheck under lock; volatile field lets other threads see the finished DAO.
            if (dao == null) {
                dao = new RoomDaoImpl(this);
            }
            return dao;
        }
    }
}
