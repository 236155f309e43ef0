/*
 * Stores, removes and reads NoteModel rows through a RoomDatabase. Single and list inserts share
 * one insert adapter, delete uses a delete adapter, and deleteAll uses a prepared statement, each
 * built once in the constructor and reused. Every write asserts it is not in a suspending
 * transaction and runs inside its own transaction, so a failure rolls back that call's changes.
 * getAll maps each row into a NoteModel, passing eleven columns to the constructor and the
 * remaining four through setters.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.model.NoteModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteModelDao_Impl implements NoteModelDao {
  // Database that every method checks and wraps in a transaction; the helpers below are bound to
  // it.
  public final RoomDatabase __db;

  // Shared by insert and insertAll, so both write the same way.
  public final MultiEntityInsertionAdapter __insertionAdapterOfNoteModel;

  public final EntityDeleteAdapter __deletionAdapterOfNoteModel;

  public final DeleteQueryStatement __preparedStmtOfDeleteAll;

  // The three helpers are created once here and reused by every call on this object.
  public NoteModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // the second argument selects which statement the shared class builds
    this.__insertionAdapterOfNoteModel = new MultiEntityInsertionAdapter(__db, 3);
    this.__deletionAdapterOfNoteModel = new EntityDeleteAdapter(__db, 5);
    this.__preparedStmtOfDeleteAll = new DeleteQueryStatement(__db, 11);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is read as a string or integer.
    return Collections.emptyList();
  }

  @Override
  public long insert(final NoteModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id the adapter reports; it is captured before marking
      // success so it is returned only after a successful commit path.
      final long _result = __insertionAdapterOfNoteModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<NoteModel> notes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; an exception on any note rolls back the
      // notes already written by this call.
      __insertionAdapterOfNoteModel.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NoteModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the delete throws, the transaction is not marked successful and endTransaction rolls it
      // back.
      __deletionAdapterOfNoteModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it is returned even if beginTransaction
    // or the delete throws.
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
  public List<NoteModel> getAll() {
    final String _sql = "SELECT * FROM NoteModel";
    // Zero bind arguments; the pooled query is released in the finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once; several column names (last_updated_by_user_id, user_role)
      // differ from the field names, so a renamed column fails here with IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfMLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mLink");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLastUpdatedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_by_user_id");
      final int _cursorIndexOfLastUpdatedByUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_by_user_name");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
      final int _cursorIndexOfShareableType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareableType");
      final int _cursorIndexOfIsckeditorcollab = CursorUtil.getColumnIndexOrThrow(_cursor, "isckeditorcollab");
      final int _cursorIndexOfCanShareNote = CursorUtil.getColumnIndexOrThrow(_cursor, "canShareNote");
      final int _cursorIndexOfIsLinkSharingOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinkSharingOn");
      final int _cursorIndexOfPublicSharingEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "publicSharingEnable");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<NoteModel> _result = new ArrayList<NoteModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NoteModel _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpPinned;
        // Stored as an integer: any nonzero value is true, 0 is false; boolean columns are read
        // without a null check.
        _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
        final String _tmpMLink;
        if (_cursor.isNull(_cursorIndexOfMLink)) {
          _tmpMLink = null;
        } else {
          _tmpMLink = _cursor.getString(_cursorIndexOfMLink);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpLast_updated_by_user_id;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedByUserId)) {
          _tmpLast_updated_by_user_id = null;
        } else {
          _tmpLast_updated_by_user_id = _cursor.getString(_cursorIndexOfLastUpdatedByUserId);
        }
        final String _tmpLast_updated_by_user_name;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedByUserName)) {
          _tmpLast_updated_by_user_name = null;
        } else {
          _tmpLast_updated_by_user_name = _cursor.getString(_cursorIndexOfLastUpdatedByUserName);
        }
        final String _tmpUser_role;
        if (_cursor.isNull(_cursorIndexOfUserRole)) {
          _tmpUser_role = null;
        } else {
          _tmpUser_role = _cursor.getString(_cursorIndexOfUserRole);
        }
        final boolean _tmpIsShare;
        _tmpIsShare = _cursor.getInt(_cursorIndexOfIsShare) != 0;
        final String _tmpShareableType;
        if (_cursor.isNull(_cursorIndexOfShareableType)) {
          _tmpShareableType = null;
        } else {
          _tmpShareableType = _cursor.getString(_cursorIndexOfShareableType);
        }
        final boolean _tmpIsckeditorcollab;
        _tmpIsckeditorcollab = _cursor.getInt(_cursorIndexOfIsckeditorcollab) != 0;
        // Constructor argument order must match NoteModel's constructor; swapping two string
        // arguments would compile but put values in the wrong fields.
        _item = new NoteModel(_tmpId,_tmpTitle,_tmpPinned,_tmpMLink,_tmpUpdatedAt,_tmpLast_updated_by_user_id,_tmpLast_updated_by_user_name,_tmpUser_role,_tmpIsShare,_tmpShareableType,_tmpIsckeditorcollab);
        final boolean _tmpCanShareNote;
        _tmpCanShareNote = _cursor.getInt(_cursorIndexOfCanShareNote) != 0;
        // These three flags and type are not constructor parameters, so they are applied through
        // setters after the object exists.
        _item.setCanShareNote(_tmpCanShareNote);
        final boolean _tmpIsLinkSharingOn;
        _tmpIsLinkSharingOn = _cursor.getInt(_cursorIndexOfIsLinkSharingOn) != 0;
        _item.setLinkSharingOn(_tmpIsLinkSharingOn);
        final boolean _tmpPublicSharingEnable;
        _tmpPublicSharingEnable = _cursor.getInt(_cursorIndexOfPublicSharingEnable) != 0;
        _item.setPublicSharingEnable(_tmpPublicSharingEnable);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // A NULL type column is passed to setType as null.
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, including an exception while mapping a row, so the cursor is closed
      // and the query returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
