package app.room.dao;

import b.s.b_2;
import b.s.c_2;
import b.s.h_2;
import b.s.l;
import b.u.a.f.f_2;

@SuppressWarnings("unchecked")
public final class RoomDaoImpl implements RoomDao {
  public final h_2 __db;

  public final c_2<RoomModel> __insertionAdapterOfRoomModel;

  public final l __preparedStmtOfDeleteByName;

  public RoomDaoImpl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomModel = new c_2<RoomModel>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) turns a uuid of 0 into NULL so AUTOINCREMENT generates the key; OR ABORT
        // fails the insert on a duplicate nonzero uuid.
        return "INSERT OR ABORT INTO `RoomModel` (`uuid`,`name`,`description`,`job`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void a(f_2 stmt, RoomModel value) {
        stmt.b.bindLong(1, value.uuid);
        // Null strings are bound as SQL NULL, which these TEXT columns accept.
        if (value.name == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.name);
        }
        if (value.description == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.description);
        }
        if (value.job == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindString(4, value.job);
        }
      }
    };
    new b_2<RoomModel>(__db) {
      @Override
      public String c() {
        return "DELETE FROM `RoomModel` WHERE `uuid` = ?";
      }
    };
    this.__preparedStmtOfDeleteByName = new l(__db) {
      @Override
      public String c() {
        // LIKE matches ASCII case-insensitively, and % or _ in the argument act as wildcards.
        final String _query = "DELETE FROM RoomModel WHERE name LIKE ?";
        return _query;
      }
    };
    new l(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM RoomModel WHERE uuid = ?";
        return _query;
      }
    };
  }
}
