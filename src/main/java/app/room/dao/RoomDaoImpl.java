/*
 * Builds, for one RoomDatabase, the Room statement objects that write to the RoomModel table. The
 * constructor creates them, and the public fields hold the insert adapter and the delete-by-name
 * statement for callers to run against that database.
 */
package app.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class RoomDaoImpl implements RoomDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RoomModel> __insertionAdapterOfRoomModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public RoomDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomModel = new EntityInsertionAdapter<RoomModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uuid of 0 into NULL, so SQLite assigns the next AUTOINCREMENT key:
        // a new RoomModel left at uuid 0 gets a generated id, while uuid 5 is inserted as 5. OR
        // ABORT makes a clashing key fail the statement.
        return "INSERT OR ABORT INTO `RoomModel` (`uuid`,`name`,`description`,`job`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomModel value) {
        // Placeholder indexes follow the column order in the INSERT query: 1 uuid, 2 name, 3
        // description, 4 job.
        stmt.bindLong(1, value.uuid);
        // Null strings are bound as SQL NULL, which the nullable name, description and job columns
        // accept.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.job == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.job);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<RoomModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RoomModel` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomModel value) {
        stmt.bindLong(1, value.uuid);
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound argument is a LIKE pattern, so a value containing % or _ deletes every row
        // whose name matches the pattern, not only exact names.
        final String _query = "DELETE FROM RoomModel WHERE name LIKE ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomModel WHERE uuid = ?";
        return _query;
      }
    };
  }
}
