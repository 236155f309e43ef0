/*
 * Carries out CourseCategoryModelDao against a RoomDatabase: inserts and the delete each run in
 * their own transaction, committed only if the statement finishes without throwing, and getAll
 * runs its LIKE query and copies each row into a new CourseCategoryModel. The insertion adapter
 * and the delete statement are built once in the constructor and reused by every call.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.model.CourseCategoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for CourseCategoryModel rows, in the same shape as the other DAOs: writes in a
 * transaction each, reads mapping the five columns (id, name, img, iconProperty, type) back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseCategoryModelDao_Impl implements CourseCategoryModelDao {
  public final RoomDatabase __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfCourseCategoryModel;

  public final DeleteQueryStatement __preparedStmtOfDeleteAll;

  public CourseCategoryModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseCategoryModel = new MultiEntityInsertionAdapter(__db, 0);
    this.__preparedStmtOfDeleteAll = new DeleteQueryStatement(__db, 0);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CourseCategoryModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseCategoryModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CourseCategoryModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any row throws,
      // setTransactionSuccessful is never reached and endTransaction rolls back the rows already
      // written.
      __insertionAdapterOfCourseCategoryModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to its owner even when the delete throws.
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

  @Override
  public List<CourseCategoryModel> getAll(final String type) {
    final String _sql = "SELECT * FROM CourseCategoryModel WHERE type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null type binds SQL NULL, and LIKE against NULL is never true, so the list comes back
    // empty; a type holding % or _ matches as a pattern, and SQLite's LIKE ignores ASCII case.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfIconProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "iconProperty");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<CourseCategoryModel> _result = new ArrayList<CourseCategoryModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CourseCategoryModel _item = new CourseCategoryModel();
        // A NULL column becomes "" rather than null, so every field of a returned model is a
        // non-null string; a row whose img is NULL yields a model with img "".
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? "" : _cursor.getString(_cursorIndexOfId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? "" : _cursor.getString(_cursorIndexOfName));
        _item.setImg(_cursor.isNull(_cursorIndexOfImg) ? "" : _cursor.getString(_cursorIndexOfImg));
        _item.setIconProperty(_cursor.isNull(_cursorIndexOfIconProperty) ? "" : _cursor.getString(_cursorIndexOfIconProperty));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? "" : _cursor.getString(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
