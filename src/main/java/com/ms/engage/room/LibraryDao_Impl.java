/*
 * Stores and reads LibraryModel rows through Room. The insert, insertAll, delete and deleteAll
 * methods each run one write inside a database transaction, which is committed only if that write
 * returns normally. getAll maps every row of the LibraryModel table back into objects. The write
 * paths hand SQL binding to adapter and statement objects that the constructor builds once from
 * the shared RoomDatabase. Reads turn the categoryList text column into a list through a
 * TypeConvertor instance.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.model.LibraryModel;
import com.ms.engage.model.TypeConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LibraryDao_Impl implements LibraryDao {
  public final RoomDatabase __db;
  public final EntityInsertAdapter __insertionAdapterOfLibraryModel;
  public final EntityDeleteAdapter __deletionAdapterOfLibraryModel;
  public final DeleteQueryStatement __preparedStmtOfDeleteAll;
  /**
   * This single converter instance is reused for every row that getAll reads.
   */
  public final TypeConvertor __typeConvertor = new TypeConvertor();

  public LibraryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapters and the delete-all statement are built once per DAO and reused by every call.
    this.__insertionAdapterOfLibraryModel = new EntityInsertAdapter(this, __db,2);
    this.__deletionAdapterOfLibraryModel = new EntityDeleteAdapter(__db,2);
    this.__preparedStmtOfDeleteAll = new DeleteQueryStatement(__db, 5);
  }

  @Override
  public long insert(final LibraryModel library) {
    // This fails at once if the call is made inside a suspending transaction, where this blocking
    // transaction could not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLibraryModel.insertAndReturnId(library);
      // The transaction is marked successful only after the insert returns, so an exception skips
      // this line and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<LibraryModel> libraryModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element leaves none of
      // them stored.
      __insertionAdapterOfLibraryModel.insert(libraryModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LibraryModel library) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any affected-row count that handle may produce is not returned to the caller.
      __deletionAdapterOfLibraryModel.handle(library);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared pool even if beginTransaction or the delete throws.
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
  public List<LibraryModel> getAll() {
    final String _sql = "SELECT * FROM LibraryModel";
    // The query has no bind arguments, hence a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // right away.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "iconProperty");
      final int _cursorIndexOfIsIconPropertyEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isIconPropertyEnable");
      final int _cursorIndexOfCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LibraryModel _item;
        final String _tmpId;
        // Nullable text columns map SQL NULL to a Java null instead of calling getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconProperty;
        if (_cursor.isNull(_cursorIndexOfIconProperty)) {
          _tmpIconProperty = null;
        } else {
          _tmpIconProperty = _cursor.getString(_cursorIndexOfIconProperty);
        }
        final boolean _tmpIsIconPropertyEnable;
        // The boolean is stored as an integer, so 0 reads as false and any other value, such as 1,
        // reads as true.
        _tmpIsIconPropertyEnable = _cursor.getInt(_cursorIndexOfIsIconPropertyEnable) != 0;
        // categoryList is not a constructor argument, so it is set after construction.
        _item = new LibraryModel(_tmpId,_tmpName,_tmpIconProperty,_tmpIsIconPropertyEnable);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCategoryList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCategoryList);
        }
        // The raw text, which may be null, is handed to storedLibraryCategory to build the list.
        _item.setCategoryList(__typeConvertor.storedLibraryCategory(_tmp));

        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room's pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty: the TypeConvertor is created directly in the field above rather than
    // supplied by the database.
    return Collections.emptyList();
  }
}
