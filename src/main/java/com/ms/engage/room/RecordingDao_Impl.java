/*
 * Persists and reads RecordingMediaItem rows through a RoomDatabase, using three helpers picked by
 * index at construction: an inserter, a by-id deleter and a whole-table delete. A single insert
 * returns the new row id. Batch inserts and deletes each run in one transaction that rolls back if
 * setTransactionSuccessful is not reached, and statements borrowed for writes are released in
 * finally blocks. getAll reads every row and copies its 24 columns onto a fresh item through
 * setters, turning integer flags into booleans and keeping NULL only for text columns.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.ui.myrecordings.RecordingMediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordingDao_Impl implements RecordingDao {
  public final RoomDatabase database;

  public final MultiEntityInsertionAdapter insertionAdapter;

  public final EntityDeleteAdapter deletionAdapter;

  public final DeleteQueryStatement deleteAllStatement;

  public RecordingDao_Impl(@NonNull RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new MultiEntityInsertionAdapter(database, 6);
    // Indices 8 and 15 select the RecordingMediaItem delete by id and delete all. Any other value
    // would bind against or clear another table.
    this.deletionAdapter = new EntityDeleteAdapter(database, 8);
    this.deleteAllStatement = new DeleteQueryStatement(database, 15);
  }

  // Declares no required type converters for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final RecordingMediaItem recordingMediaItem) {
    // The check runs before the transaction opens, so if it throws nothing has been started.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The id from insertAndReturnId is returned only after the commit flag is set.
      // endTransaction still runs on the way out through finally.
      final long _result = this.insertionAdapter.insertAndReturnId(recordingMediaItem);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<RecordingMediaItem> recordingMediaItems) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any item discards every earlier
      // insert from the same call.
      this.insertionAdapter.insert(recordingMediaItems);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(final RecordingMediaItem recordingMediaItem) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle binds the item's id and runs the delete by id. An item whose row is already gone
      // deletes nothing.
      this.deletionAdapter.handle(recordingMediaItem);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // goes back to its holder even when the delete or the commit throws.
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
  public List<RecordingMediaItem> getAll() {
    // Zero argument slots and no ORDER BY, so every row comes back in whatever order SQLite
    // returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecordingMediaItem", 0);
    this.database.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // All 24 column positions are looked up by name once, so the order of SELECT * does not
      // matter. A renamed or dropped column throws IllegalArgumentException here, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfPublicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "publicLink");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPrivacyType = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyType");
      final int _cursorIndexOfVideoUrlMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrlMobile");
      final int _cursorIndexOfHasActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasActivity");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfPreviewUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl2");
      final int _cursorIndexOfStorageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUrl");
      final int _cursorIndexOfMLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mLink");
      final int _cursorIndexOfInternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "internalLink");
      final int _cursorIndexOfShortUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shortUrl");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
      final int _cursorIndexOfUiVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "uiVersionNo");
      final int _cursorIndexOfDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "docType");
      final int _cursorIndexOfIsNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewVersion");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Sized from the cursor's row count, so zero rows yields an empty list rather than null.
      final ArrayList<RecordingMediaItem> _result = new ArrayList<RecordingMediaItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordingMediaItem _item;
        // The item starts empty and is filled only through setters, one per column, in the order
        // the columns were looked up.
        _item = new RecordingMediaItem();
        final long _tmpId;
        // id, size, userId and updatedAt are read as primitive longs with no null check, unlike
        // the text columns.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpETag;
        // Text columns check isNull first so SQL NULL becomes a Java null field. The same pattern
        // repeats for all 14 text columns.
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _tmpETag = null;
        } else {
          _tmpETag = _cursor.getString(_cursorIndexOfETag);
        }
        _item.setETag(_tmpETag);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final boolean _tmpIsFolder;
        final int _tmp;
        // Booleans are stored as integers and any nonzero value becomes true, so 1 gives true and
        // 0 gives false. isFolder, hasActivity and isNewVersion all follow this rule.
        _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        _tmpIsFolder = _tmp != 0;
        _item.setFolder(_tmpIsFolder);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpPublicLink;
        if (_cursor.isNull(_cursorIndexOfPublicLink)) {
          _tmpPublicLink = null;
        } else {
          _tmpPublicLink = _cursor.getString(_cursorIndexOfPublicLink);
        }
        _item.setPublicLink(_tmpPublicLink);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpPrivacyType;
        if (_cursor.isNull(_cursorIndexOfPrivacyType)) {
          _tmpPrivacyType = null;
        } else {
          _tmpPrivacyType = _cursor.getString(_cursorIndexOfPrivacyType);
        }
        _item.setPrivacyType(_tmpPrivacyType);
        final String _tmpVideoUrlMobile;
        if (_cursor.isNull(_cursorIndexOfVideoUrlMobile)) {
          _tmpVideoUrlMobile = null;
        } else {
          _tmpVideoUrlMobile = _cursor.getString(_cursorIndexOfVideoUrlMobile);
        }
        _item.setVideoUrlMobile(_tmpVideoUrlMobile);
        final boolean _tmpHasActivity;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasActivity);
        _tmpHasActivity = _tmp_1 != 0;
        _item.setHasActivity(_tmpHasActivity);
        final String _tmpVisibility;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        }
        _item.setVisibility(_tmpVisibility);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        _item.setPreviewUrl(_tmpPreviewUrl);
        final String _tmpPreviewUrl2;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl2)) {
          _tmpPreviewUrl2 = null;
        } else {
          _tmpPreviewUrl2 = _cursor.getString(_cursorIndexOfPreviewUrl2);
        }
        _item.setPreviewUrl2(_tmpPreviewUrl2);
        final String _tmpStorageUrl;
        if (_cursor.isNull(_cursorIndexOfStorageUrl)) {
          _tmpStorageUrl = null;
        } else {
          _tmpStorageUrl = _cursor.getString(_cursorIndexOfStorageUrl);
        }
        _item.setStorageUrl(_tmpStorageUrl);
        final String _tmpMLink;
        if (_cursor.isNull(_cursorIndexOfMLink)) {
          _tmpMLink = null;
        } else {
          _tmpMLink = _cursor.getString(_cursorIndexOfMLink);
        }
        _item.setMLink(_tmpMLink);
        final String _tmpInternalLink;
        if (_cursor.isNull(_cursorIndexOfInternalLink)) {
          _tmpInternalLink = null;
        } else {
          _tmpInternalLink = _cursor.getString(_cursorIndexOfInternalLink);
        }
        _item.setInternalLink(_tmpInternalLink);
        final String _tmpShortUrl;
        if (_cursor.isNull(_cursorIndexOfShortUrl)) {
          _tmpShortUrl = null;
        } else {
          _tmpShortUrl = _cursor.getString(_cursorIndexOfShortUrl);
        }
        _item.setShortUrl(_tmpShortUrl);
        final int _tmpVersionNo;
        // versionNo, uiVersionNo and docType are read as primitive ints, with no null check.
        _tmpVersionNo = _cursor.getInt(_cursorIndexOfVersionNo);
        _item.setVersionNo(_tmpVersionNo);
        final int _tmpUiVersionNo;
        _tmpUiVersionNo = _cursor.getInt(_cursorIndexOfUiVersionNo);
        _item.setUiVersionNo(_tmpUiVersionNo);
        final int _tmpDocType;
        _tmpDocType = _cursor.getInt(_cursorIndexOfDocType);
        _item.setDocType(_tmpDocType);
        final boolean _tmpIsNewVersion;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewVersion);
        _tmpIsNewVersion = _tmp_2 != 0;
        _item.setNewVersion(_tmpIsNewVersion);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        // Each row yields a new item, so the list holds one entry per row, in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column read throws partway
      // through the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
