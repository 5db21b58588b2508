/*
 * Tells Room's open helper how to create, drop and check the schema of the RoomModel table for a
 * given database version. createAllTables builds RoomModel plus room_master_table and stores an
 * identity hash there. dropAllTables removes RoomModel, and onValidateSchema compares the table
 * found in the database with the expected column layout. onCreate and onOpen do nothing.
 */
package app.room.dao;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import limitless.android.androiddevelopment.Other.Room.TestDatabase_Impl;

public class RoomOpenCallback extends RoomOpenHelper.Delegate {
  public final TestDatabase_Impl database;

  public RoomOpenCallback(final TestDatabase_Impl db, final int version) {
    super(version);
    this.database = db;
    }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `RoomModel` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `job` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed id 42 with INSERT OR REPLACE keeps one identity-hash row even if table creation
    // runs again.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b209f0f7b38b0634a1096d5caa79755')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Only RoomModel is dropped; room_master_table stays in place.
    db.execSQL("DROP TABLE IF EXISTS `RoomModel`");
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    final HashMap<String, TableInfo.Column> _columnsRoomModel = new HashMap<String, TableInfo.Column>(4);
    // uuid is marked not-null with primary-key position 1; the other columns are nullable with
    // position 0, meaning they are not part of the key.
    _columnsRoomModel.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
    _columnsRoomModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
    _columnsRoomModel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
    _columnsRoomModel.put("job", new TableInfo.Column("job", "TEXT", false, 0, null, 1));
    // No foreign keys or indices are expected, so a table that has any fails validation.
    final HashSet<TableInfo.ForeignKey> _foreignKeysRoomModel = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesRoomModel = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoRoomModel = new TableInfo("RoomModel", _columnsRoomModel, _foreignKeysRoomModel, _indicesRoomModel);
    // The table as it exists in the database: its columns, foreign keys and indices
    final TableInfo _existingRoomModel = TableInfo.read(db, "RoomModel");
    // Any difference in columns, foreign keys or indices fails validation, and the message shows
    // both the expected and the found layouts.
    if (! _infoRoomModel.equals(_existingRoomModel)) {
      return new RoomOpenHelper.ValidationResult(false, "RoomModel(limitless.android.androiddevelopment.Other.Room.RoomModel).\n"
              + " Expected:\n" + _infoRoomModel + "\n"
              + " Found:\n" + _existingRoomModel);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
