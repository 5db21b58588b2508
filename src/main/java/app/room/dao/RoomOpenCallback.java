package app.room.dao;

import android.database.Cursor;

import b.s.i_2;
import b.s.n.c_2;
import b.u.a.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import limitless.android.androiddevelopment.Other.Room.TestDatabase_Impl;

/**
 * Creates the RoomModel schema and checks that an opened database's RoomModel table matches the
 * expected columns, foreign keys and indices.
 */
public class RoomOpenCallback extends i_2.a_2 {
  public final TestDatabase_Impl database;

  public RoomOpenCallback(final TestDatabase_Impl db, final int version) {
    super(version);
    this.database = db;
    }

  @Override
  public void a(b_2 db) {
    final b.u.a.f.a_2 _frameworkDb = (b.u.a.f.a_2) db;
    // IF NOT EXISTS leaves an already existing table untouched.
    _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `RoomModel` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `job` TEXT)");
    _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // OR REPLACE keeps exactly one row with id 42 holding the identity hash.
    _frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b209f0f7b38b0634a1096d5caa79755')");
  }

  @Override
  public i_2.b_2 b(b_2 db) {
    // Expected shape: uuid is the only primary key column, at position 1, and not null; the other
    // columns are nullable TEXT with no default.
    final HashMap<String, c_2.a_2> _columnsRoomModel = new HashMap<String, c_2.a_2>(4);
    _columnsRoomModel.put("uuid", new c_2.a_2("uuid", "INTEGER", true, 1, null, 1));
    _columnsRoomModel.put("name", new c_2.a_2("name", "TEXT", false, 0, null, 1));
    _columnsRoomModel.put("description", new c_2.a_2("description", "TEXT", false, 0, null, 1));
    _columnsRoomModel.put("job", new c_2.a_2("job", "TEXT", false, 0, null, 1));
    // The expected table has no foreign keys and no indices.
    final HashSet<c_2.b_2> _foreignKeysRoomModel = new HashSet<c_2.b_2>(0);
    final HashSet<c_2.d_2> _indicesRoomModel = new HashSet<c_2.d_2>(0);
    final c_2 _infoRoomModel = new c_2("RoomModel", _columnsRoomModel, _foreignKeysRoomModel, _indicesRoomModel);
    final b.u.a.f.a_2 _frameworkDb = (b.u.a.f.a_2) db;

    // Columns of the table as it exists in the database
    final HashMap<String, c_2.a_2> _existingColumns = new HashMap<String, c_2.a_2>();
    final Cursor _columnCursor = _frameworkDb.b("PRAGMA table_info(`RoomModel`)");
    try {
      // A missing table yields no columns, leaving the map empty so the comparison fails.
      if (_columnCursor.getColumnCount() > 0) {
        final int _nameIndex = _columnCursor.getColumnIndex("name");
        final int _typeIndex = _columnCursor.getColumnIndex("type");
        final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
        final int _primaryKeyIndex = _columnCursor.getColumnIndex("pk");
        final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
        while (_columnCursor.moveToNext()) {
          final String _name = _columnCursor.getString(_nameIndex);
          final String _type = _columnCursor.getString(_typeIndex);
          // notnull is 0 or 1; pk is the 1-based position in the primary key, 0 for other columns.
          final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
          final int _primaryKeyPosition = _columnCursor.getInt(_primaryKeyIndex);
          // dflt_value is null when the column has no default.
          final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
          _existingColumns.put(_name, new c_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
        }
      }
    } finally {
      _columnCursor.close();
    }

    // Foreign keys, grouped by id; only the first row (seq 0) of each key creates an entry
    final HashSet<c_2.b_2> _existingForeignKeys = new HashSet<c_2.b_2>();
    final Cursor _foreignKeyCursor = _frameworkDb.b("PRAGMA foreign_key_list(`RoomModel`)");
    try {
      final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
      final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
      final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
      final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
      final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
      final List<c_2.c_3> _orderedEntries = c_2.a(_foreignKeyCursor);
      final int _count = _foreignKeyCursor.getCount();
      // Each row is one column pair, so a two-column key appears as two rows with one id and seq 0
      // and 1, giving one entry.
      for (int _position = 0; _position < _count; _position++) {
        _foreignKeyCursor.moveToPosition(_position);
        if (_foreignKeyCursor.getInt(_seqIndex) != 0) {
          continue;
        }
        final int _id = _foreignKeyCursor.getInt(_idIndex);
        final ArrayList<String> _fromColumns = new ArrayList<String>();
        final ArrayList<String> _toColumns = new ArrayList<String>();
        for (c_2.c_3 _entry : _orderedEntries) {
          if (_entry.b == _id) {
            _fromColumns.add(_entry.d);
            _toColumns.add(_entry.e);
          }
        }
        _existingForeignKeys.add(new c_2.b_2(_foreignKeyCursor.getString(_tableIndex),
                _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                _fromColumns, _toColumns));
      }
    } finally {
      _foreignKeyCursor.close();
    }

    // Indices created by CREATE INDEX; null when they cannot be read
    HashSet<c_2.d_2> _existingIndices;
    final Cursor _indexCursor = _frameworkDb.b("PRAGMA index_list(`RoomModel`)");
    try {
      final int _nameIndex = _indexCursor.getColumnIndex("name");
      final int _originIndex = _indexCursor.getColumnIndex("origin");
      final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
      if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
        _existingIndices = null;
      } else {
        _existingIndices = new HashSet<c_2.d_2>();
        while (_indexCursor.moveToNext()) {
          // Origin "u" and "pk" mark indices made by UNIQUE or PRIMARY KEY constraints; only "c"
          // is compared.
          if (!"c".equals(_indexCursor.getString(_originIndex))) {
            continue;
          }
          final c_2.d_2 _index = c_2.a(_frameworkDb, _indexCursor.getString(_nameIndex),
                  _indexCursor.getInt(_uniqueIndex) == 1);
          // One unreadable index makes the whole set null rather than partial.
          if (_index == null) {
            _existingIndices = null;
            break;
          }
          _existingIndices.add(_index);
        }
      }
    } finally {
      _indexCursor.close();
    }

    final c_2 _existingRoomModel = new c_2("RoomModel", _existingColumns, _existingForeignKeys, _existingIndices);
    // On mismatch the message shows both expected and found descriptions.
    if (! _infoRoomModel.equals(_existingRoomModel)) {
      return new i_2.b_2(false, "RoomModel(limitless.android.androiddevelopment.Other.Room.RoomModel).\n"
              + " Expected:\n" + _infoRoomModel + "\n"
              + " Found:\n" + _existingRoomModel);
    }
    // The message is null only when the schema matches.
    return new i_2.b_2(true, null);
  }
}
