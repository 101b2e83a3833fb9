/*
 * Implements the chord DAO over a Room database. Three statement adapters are built once in the
 * constructor, and each turns a MusicChordEntity into bound SQL for insert, delete or update. The
 * read methods map cursor rows back into new entities. Each write method runs its whole vararg
 * batch inside one transaction on the shared database, so a failure part way through leaves none
 * of that batch applied. Reads take a pooled query and copy columns by name into entities. They
 * always close the cursor and release the query afterwards. The editable flag is stored as the
 * integers 1 and 0, and a null name or chords value is kept as SQL NULL.
 */
package com.seldelix.new_musical_guitar_260918_2156.dao;

import app.core.MusicChordDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class MusicChordEntityDao_Impl implements MusicChordDao {
  // Shared database that every adapter and query in this class runs against; it owns the
  // transactions and the statement pool.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MusicChordEntity> __insertionAdapterOfMusicChordEntity;

  public final EntityDeletionOrUpdateAdapter<MusicChordEntity> __deletionAdapterOfMusicChordEntity;

  public final EntityDeletionOrUpdateAdapter<MusicChordEntity> __updateAdapterOfMusicChordEntity;

  public MusicChordEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for inserts; its bind order must match the column list in its SQL: id, name, chords,
    // editable.
    this.__insertionAdapterOfMusicChordEntity = new EntityInsertionAdapter<MusicChordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0, and OR REPLACE overwrites a row
        // whose id already exists instead of failing. For example, an entity with id 7 replaces
        // row 7, while one with id 0 is inserted with NULL in the id column.
        return "INSERT OR REPLACE INTO `MusicChordEntity` (`id`,`name`,`chords`,`editable`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicChordEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getChords() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChords());
        }
        final int _tmp;
        // There is no boolean column type here, so true is stored as 1 and false as 0; the readers
        // below treat any nonzero value as true.
        _tmp = value.isEditable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    // Delete matches on id alone, so only getId() of each entity matters; an entity whose id has
    // no row deletes nothing.
    this.__deletionAdapterOfMusicChordEntity = new EntityDeletionOrUpdateAdapter<MusicChordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MusicChordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicChordEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMusicChordEntity = new EntityDeletionOrUpdateAdapter<MusicChordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an error, which ends the
        // surrounding transaction without success.
        return "UPDATE OR ABORT `MusicChordEntity` SET `id` = ?,`name` = ?,`chords` = ?,`editable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicChordEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getChords() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChords());
        }
        final int _tmp;
        _tmp = value.isEditable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The fifth parameter is the WHERE id. The same getId() is also bound to SET id, so this
        // update never moves a row to a new id.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(MusicChordEntity... pages) {
    // Fails fast if this blocking method is called while a suspending transaction is active on
    // this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each entity in order. If one throws, setTransactionSuccessful is skipped and
      // endTransaction in finally rolls back the earlier ones too.
      __insertionAdapterOfMusicChordEntity.insert(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MusicChordEntity... pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity; the affected-row count it returns is not
      // passed on.
      __deletionAdapterOfMusicChordEntity.handleMultiple(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MusicChordEntity... pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same per-entity loop as delete; an entity whose id matches no row updates nothing
      // and raises no error.
      __updateAdapterOfMusicChordEntity.handleMultiple(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MusicChordEntity> getAll() {
    final String _sql = "SELECT * FROM MusicChordEntity ORDER BY id ASC";
    // Takes a statement with zero arguments from Room's shared pool; it must be released in
    // finally so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the result does not matter, but a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChords = CursorUtil.getColumnIndexOrThrow(_cursor, "chords");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      // The list is sized from the row count up front; an empty table yields an empty list, never
      // null.
      final List<MusicChordEntity> _result = new ArrayList<MusicChordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicChordEntity _item;
        _item = new MusicChordEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpChords;
        if (_cursor.isNull(_cursorIndexOfChords)) {
          _tmpChords = null;
        } else {
          _tmpChords = _cursor.getString(_cursorIndexOfChords);
        }
        _item.setChords(_tmpChords);
        final boolean _tmpEditable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEditable);
        // Any nonzero stored value reads as true, matching the 1/0 written by the adapters.
        _tmpEditable = _tmp != 0;
        _item.setEditable(_tmpEditable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MusicChordEntity getById(int id) {
    final String _sql = "SELECT * FROM MusicChordEntity where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChords = CursorUtil.getColumnIndexOrThrow(_cursor, "chords");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final MusicChordEntity _result;
      // Only the first returned row is read; when no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new MusicChordEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpChords;
        if (_cursor.isNull(_cursorIndexOfChords)) {
          _tmpChords = null;
        } else {
          _tmpChords = _cursor.getString(_cursorIndexOfChords);
        }
        _result.setChords(_tmpChords);
        final boolean _tmpEditable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEditable);
        _tmpEditable = _tmp != 0;
        _result.setEditable(_tmpEditable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a plain int, String or boolean that needs no custom
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
