/*
 * Stores and loads LearnSectionModel rows. insertAll writes a list in one transaction, and
 * deleteAll clears the table with a reusable prepared statement. getAll rebuilds each section from
 * its keyName, name and count columns, then decodes the stored courses text through the converter.
 * Writes commit only when no exception escapes, and the pooled query and statement are returned in
 * finally blocks.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.model.LearnSectionModel;
import com.ms.engage.model.LearnTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LearnSectionModelDao_Impl implements LearnSectionModelDao {
  public final RoomDatabase __db;

  /**
   * Shared insert helper configured for this entity and used by insertAll.
   */
  public final EntityInsertAdapter __insertAdapterOfLearnSectionModel;

  /**
   * Turns the stored courses text back into course data for getAll.
   */
  public final LearnTypeConverter __learnTypeConverter = new LearnTypeConverter();

  public final DeleteQueryStatement __preparedStmtOfDeleteAll;

  public LearnSectionModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The last argument selects which entity or statement the shared class handles.
    this.__insertAdapterOfLearnSectionModel = new EntityInsertAdapter(this, __db, 1);
    this.__preparedStmtOfDeleteAll = new DeleteQueryStatement(__db, 4);
  }

  /**
   * All rows of the list are written in one transaction; an exception from the adapter skips the
   * commit, so none of them persist.
   */
  @Override
  public void insertAll(final ArrayList<LearnSectionModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfLearnSectionModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the statement goes back even if the delete or the
    // transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every section in cursor order; an empty table gives an empty list.
   */
  @Override
  public List<LearnSectionModel> getAll() {
    final String _sql = "SELECT * FROM LearnSectionModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "courses");
      final List<LearnSectionModel> _result = new ArrayList<LearnSectionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LearnSectionModel _item;
        final String _tmpKeyName;
        if (_cursor.isNull(_cursorIndexOfKeyName)) {
          _tmpKeyName = null;
        } else {
          _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpCount;
        // count is read as an int with no null check, unlike the two text columns.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new LearnSectionModel(_tmpKeyName, _tmpName, _tmpCount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCourses)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCourses);
        }
        // Courses are set after construction because the constructor takes only key, name and
        // count; a NULL column passes null to the converter.
        _item.setCourses(__learnTypeConverter.storedLearnModel(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter classes are requested from the database; the field's own instance does the
   * decoding.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
