/*
 * Stores and reads TrackerModel rows through a RoomDatabase with two index-chosen helpers: a batch
 * inserter and a whole-table delete. Both writes run in their own transaction, which rolls back
 * unless setTransactionSuccessful is reached. The delete's shared statement is returned in a
 * finally block. getAll reads every row, passes nine columns to the TrackerModel constructor and
 * sets fontType afterwards through its setter.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.model.TrackerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackerModelDao_Impl implements TrackerModelDao {
  public final RoomDatabase database;

  public final MultiEntityInsertionAdapter insertionAdapter;

  public final DeleteQueryStatement deleteAllStatement;

  public TrackerModelDao_Impl(@NonNull RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new MultiEntityInsertionAdapter(database, 7);
    // Index 16 is the TrackerModel delete-all in DeleteQueryStatement. Another value would clear a
    // different table.
    this.deleteAllStatement = new DeleteQueryStatement(database, 16);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final ArrayList<TrackerModel> trackerModels) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any element rolls back the rows
      // inserted before it.
      this.insertionAdapter.insert(trackerModels);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement returns
    // to its holder even if the delete or the commit fails.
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
  public List<TrackerModel> getAll() {
    // No placeholders, no WHERE and no ORDER BY, so every row comes back in whatever order SQLite
    // returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TrackerModel", 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Ten column positions are resolved by name once. A column missing from the table throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubmissionDate");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfMLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mLink");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfFontType = CursorUtil.getColumnIndexOrThrow(_cursor, "fontType");
      final ArrayList<TrackerModel> _result = new ArrayList<TrackerModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrackerModel _item;
        final String _tmpId;
        // Nullable text columns check isNull first so SQL NULL becomes a Java null.
        // lastSubmissionDate is read as plain text and is not parsed here.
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
        final String _tmpLastSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfLastSubmissionDate)) {
          _tmpLastSubmissionDate = null;
        } else {
          _tmpLastSubmissionDate = _cursor.getString(_cursorIndexOfLastSubmissionDate);
        }
        final boolean _tmpIsPinned;
        final int _tmp;
        // isPinned is read with no null check, and any nonzero integer becomes true: 1 gives true,
        // 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp != 0;
        final String _tmpColorCode;
        if (_cursor.isNull(_cursorIndexOfColorCode)) {
          _tmpColorCode = null;
        } else {
          _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpMLink;
        if (_cursor.isNull(_cursorIndexOfMLink)) {
          _tmpMLink = null;
        } else {
          _tmpMLink = _cursor.getString(_cursorIndexOfMLink);
        }
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpConversationName;
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _tmpConversationName = null;
        } else {
          _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        // Arguments must follow the constructor's parameter order. Swapping two String columns
        // here would still compile but would fill the wrong fields.
        _item = new TrackerModel(_tmpId,_tmpName,_tmpLastSubmissionDate,_tmpIsPinned,_tmpColorCode,_tmpIconUrl,_tmpMLink,_tmpConversationId,_tmpConversationName);
        final String _tmpFontType;
        if (_cursor.isNull(_cursorIndexOfFontType)) {
          _tmpFontType = null;
        } else {
          _tmpFontType = _cursor.getString(_cursorIndexOfFontType);
        }
        // fontType is the one column not passed to the constructor, so it is set after
        // construction.
        _item.setFontType(_tmpFontType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including a failed
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
