/*
 * Stores, removes and reads MediaGalleryItem rows through a RoomDatabase, one public method per
 * operation. Each write asserts it is not inside a suspending transaction, then runs inside its
 * own transaction, so a failure rolls back everything that call did. The insert adapter, delete
 * adapter and two prepared delete statements are built once in the constructor and shared by every
 * later call. getAll reads the whole table into a new list, mapping each column onto the item
 * field of the same name.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.model.MediaGalleryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaModelDao_Impl implements MediaModelDao {
  // Database that every method checks and wraps in a transaction; the adapters and statements
  // below are bound to it.
  public final RoomDatabase __db;

  // Used by insertAll; it receives the whole list inside one transaction.
  public final MultiEntityInsertionAdapter __insertionAdapterOfMediaGalleryItem;

  public final EntityDeleteAdapter __deletionAdapterOfMediaGalleryItem;

  // Acquired and released around each deleteByType call; its single argument is the type string.
  public final DeleteQueryStatement __preparedStmtOfDeleteByType;

  // Acquired and released around each deleteAll call; it takes no arguments.
  public final DeleteQueryStatement __preparedStmtOfDeleteAll;

  // Builds all four helpers once against the same database, so each later call reuses them instead
  // of creating its own.
  public MediaModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // the second argument selects which statement the shared class builds
    this.__insertionAdapterOfMediaGalleryItem = new MultiEntityInsertionAdapter(__db, 2);
    this.__deletionAdapterOfMediaGalleryItem = new EntityDeleteAdapter(__db, 4);
    this.__preparedStmtOfDeleteByType = new DeleteQueryStatement(__db, 9);
    this.__preparedStmtOfDeleteAll = new DeleteQueryStatement(__db, 10);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final ArrayList<MediaGalleryItem> entities) {
    // Fails fast when called from inside a suspending transaction, before any transaction or
    // statement is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the rows already written by this call. An empty list
      // commits nothing.
      __insertionAdapterOfMediaGalleryItem.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MediaGalleryItem model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the delete throws, the transaction is not marked successful and endTransaction rolls it
      // back.
      __deletionAdapterOfMediaGalleryItem.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final String type) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts, and released in the outer finally, so
    // it goes back even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // A null type is bound with bindNull because a null cannot be passed to bindString.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of affected rows is not used; a type with no matching rows simply commits an
        // empty delete.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release pattern as deleteByType, without binding any argument.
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
  public List<MediaGalleryItem> getAll() {
    final String _sql = "SELECT * FROM MediaGalleryItem";
    // Zero bind arguments; the pooled query object is returned to its pool in the finally after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfLargePreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largePreviewUrl");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfVersionID = CursorUtil.getColumnIndexOrThrow(_cursor, "versionID");
      final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatio");
      final int _cursorIndexOfMlink = CursorUtil.getColumnIndexOrThrow(_cursor, "mlink");
      final int _cursorIndexOfCreatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorID");
      final int _cursorIndexOfFeedID = CursorUtil.getColumnIndexOrThrow(_cursor, "feedID");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
      final int _cursorIndexOfPublicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "publicLink");
      final int _cursorIndexOfIsPublicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublicable");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfIsNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersion");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<MediaGalleryItem> _result = new ArrayList<MediaGalleryItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MediaGalleryItem _item;
        final String _tmpId;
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
        // Only id and name go through the constructor; every other field is assigned directly on
        // the new item afterwards.
        _item = new MediaGalleryItem(_tmpId,_tmpName);
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _item.previewUrl = null;
        } else {
          _item.previewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final boolean _tmpIsPinned;
        // Booleans are stored as integers and are not null-checked like the text columns: any
        // nonzero value such as 1 or 5 gives true, 0 gives false.
        _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
        _item.isPinned = _tmpIsPinned;
        // viewCount is kept as text, not parsed as a number; a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfViewCount)) {
          _item.viewCount = null;
        } else {
          _item.viewCount = _cursor.getString(_cursorIndexOfViewCount);
        }
        if (_cursor.isNull(_cursorIndexOfLargePreviewUrl)) {
          _item.largePreviewUrl = null;
        } else {
          _item.largePreviewUrl = _cursor.getString(_cursorIndexOfLargePreviewUrl);
        }
        // size and, below, aspectRatio are also kept as text exactly as stored.
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _item.size = null;
        } else {
          _item.size = _cursor.getString(_cursorIndexOfSize);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _item.downloadUrl = null;
        } else {
          _item.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _item.contentType = null;
        } else {
          _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        }
        if (_cursor.isNull(_cursorIndexOfVersionID)) {
          _item.versionID = null;
        } else {
          _item.versionID = _cursor.getString(_cursorIndexOfVersionID);
        }
        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
          _item.aspectRatio = null;
        } else {
          _item.aspectRatio = _cursor.getString(_cursorIndexOfAspectRatio);
        }
        if (_cursor.isNull(_cursorIndexOfMlink)) {
          _item.mlink = null;
        } else {
          _item.mlink = _cursor.getString(_cursorIndexOfMlink);
        }
        if (_cursor.isNull(_cursorIndexOfCreatorID)) {
          _item.creatorID = null;
        } else {
          _item.creatorID = _cursor.getString(_cursorIndexOfCreatorID);
        }
        if (_cursor.isNull(_cursorIndexOfFeedID)) {
          _item.feedID = null;
        } else {
          _item.feedID = _cursor.getString(_cursorIndexOfFeedID);
        }
        if (_cursor.isNull(_cursorIndexOfUserRole)) {
          _item.userRole = null;
        } else {
          _item.userRole = _cursor.getString(_cursorIndexOfUserRole);
        }
        if (_cursor.isNull(_cursorIndexOfPublicLink)) {
          _item.publicLink = null;
        } else {
          _item.publicLink = _cursor.getString(_cursorIndexOfPublicLink);
        }
        final boolean _tmpIsPublicable;
        _tmpIsPublicable = _cursor.getInt(_cursorIndexOfIsPublicable) != 0;
        _item.isPublicable = _tmpIsPublicable;
        final boolean _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded) != 0;
        _item.isDownloaded = _tmpIsDownloaded;
        final boolean _tmpIsNewVersion;
        _tmpIsNewVersion = _cursor.getInt(_cursorIndexOfIsNewVersion) != 0;
        _item.isNewVersion = _tmpIsNewVersion;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when mapping a row throws, so the cursor is closed and the query released on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }
}
