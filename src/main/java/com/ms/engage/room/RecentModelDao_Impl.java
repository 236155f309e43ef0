/*
 * Reads and writes RecentModel rows through a RoomDatabase, using four helpers chosen by index at
 * construction: a batch inserter, a by-key deleter, a delete filtered by type and a delete of the
 * whole table. Each write runs in its own transaction, committed only if the step reaches
 * setTransactionSuccessful. Every borrowed statement or query is released in a finally block so it
 * can be reused. getAll filters rows with a LIKE pattern on type and rebuilds each entity from its
 * type, json and id columns.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.room.entites.RecentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentModelDao_Impl implements RecentModelDao {
  public final RoomDatabase database;

  public final MultiEntityInsertionAdapter insertionAdapter;

  public final EntityDeleteAdapter deletionAdapter;

  public final DeleteQueryStatement deleteByTypeStatement;

  public final DeleteQueryStatement deleteAllStatement;

  public RecentModelDao_Impl(@NonNull RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new MultiEntityInsertionAdapter(database, 5);
    // Indices 7, 13 and 14 select the RecentModel delete by id, delete by type and delete all in
    // their helper classes. A wrong index would silently act on another table.
    this.deletionAdapter = new EntityDeleteAdapter(database, 7);
    this.deleteByTypeStatement = new DeleteQueryStatement(database, 13);
    this.deleteAllStatement = new DeleteQueryStatement(database, 14);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final ArrayList<RecentModel> recentModels) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole batch.
      this.insertionAdapter.insert(recentModels);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(final RecentModel recentModel) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deletionAdapter.handle(recentModel);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteByType(final String type) {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens, and released in the
    // outer finally even if the delete throws.
    final SupportSQLiteStatement statement = this.deleteByTypeStatement.acquire();
    // LIKE gives pattern matching, so a type containing % or _ can remove several kinds. A null
    // type binds NULL and deletes nothing.
    if (type == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, type);
    }
    try {
      this.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteByTypeStatement.release(statement);
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteAllStatement.release(statement);
    }
  }

  @Override
  public List<RecentModel> getAll(final String type) {
    // Borrows a pooled query with one argument slot, which the finally below gives back after the
    // cursor is read.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentModel WHERE type LIKE ?", 1);
    if (type == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, type);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      // Column positions are resolved once before the loop. A missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(cursor, "json");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final ArrayList<RecentModel> _result = new ArrayList<RecentModel>(cursor.getCount());
      while (cursor.moveToNext()) {
        final RecentModel _item;
        final String _tmpType;
        if (cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = cursor.getString(_cursorIndexOfType);
        }
        final String _tmpJson;
        if (cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = cursor.getString(_cursorIndexOfJson);
        }
        // The constructor takes only type and json, so id is set afterwards. A NULL id column
        // leaves it null.
        _item = new RecentModel(_tmpType,_tmpJson);
        final Integer _tmpId;
        if (cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
