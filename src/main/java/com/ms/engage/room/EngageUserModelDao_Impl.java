/*
 * Reads and writes EngageUser rows through a Room database. Inserts and the bulk delete go through
 * helper objects built in the constructor, while the two queries map each cursor row to an
 * EngageUser by hand. Each write runs in its own transaction, which commits only if the statement
 * finishes without throwing, so a failed insertAll leaves none of its rows behind. The reads first
 * build a user from its id and name, then fill the remaining columns one by one: integer flags
 * become booleans, small numbers are narrowed to bytes, and the stored custom-status text goes to
 * the converter. Every method first checks that it is not being called from inside a suspending
 * transaction.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.model.LibTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method works against the database passed to the constructor and keeps no per-call state, so
 * calls share only the helpers and the converter held in the fields below.
 */
@SuppressWarnings("unchecked")
public final class EngageUserModelDao_Impl implements EngageUserModelDao {
  /**
   * Database that every method runs against; its begin and end transaction calls bracket every
   * write.
   */
  public final RoomDatabase __db;

  /**
   * Shared helper, set up for this entity, that performs the row inserts for both insert and
   * insertAll; it receives this DAO as well as the database.
   */
  public final EntityInsertAdapter __insertAdapterOfEngageUser;

  /**
   * Converter instance that both reads use to turn the stored customStatusModel text back into its
   * object form; it is created here rather than supplied by the database, which matches the empty
   * list from getRequiredConverters.
   */
  public final LibTypeConverter __libTypeConverter = new LibTypeConverter();

  /**
   * Reusable prepared statement that clears the table; deleteAll must release every statement it
   * acquires from it.
   */
  public final DeleteQueryStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both helpers from the one database, so inserts, deletes and queries all target the same
   * store.
   */
  public EngageUserModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The last argument selects which entity or statement the shared class handles.
    this.__insertAdapterOfEngageUser = new EntityInsertAdapter(this, __db, 0);
    this.__preparedStmtOfDeleteAll = new DeleteQueryStatement(__db, 2);
  }

  /**
   * Writes one user inside a transaction; if the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final EngageUser user) {
    // Throws when called from inside a suspending transaction on this thread, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfEngageUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the same pattern as insert, but the whole list shares one transaction: with three
   * users and a failure on the third, the first two are rolled back as well.
   */
  @Override
  public void insertAll(final ArrayList<EngageUser> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfEngageUser.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table using the shared prepared statement instead of compiling the delete on each
   * call.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the helper even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so callers learn nothing about how many users were
        // removed.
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
   * Loads every stored user in cursor order with no sorting; an empty table yields an empty list,
   * never null.
   */
  @Override
  public List<EngageUser> getAll() {
    final String _sql = "SELECT * FROM EngageUser";
    // Acquired with zero bind arguments because the query has no placeholders; the statement comes
    // from a shared pool and is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the column order of SELECT
      // * does not matter; a missing column throws here instead of reading the wrong data.
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfServerEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverEmailId");
      final int _cursorIndexOfAka = CursorUtil.getColumnIndexOrThrow(_cursor, "aka");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfIAmFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "IAmFollowing");
      final int _cursorIndexOfFollowingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followingMe");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
      final int _cursorIndexOfUserMentionName = CursorUtil.getColumnIndexOrThrow(_cursor, "userMentionName");
      final int _cursorIndexOfHasDefaultPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDefaultPhoto");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfIsDeactivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeactivated");
      final int _cursorIndexOfUserHumanMentionName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHumanMentionName");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerUrl");
      final int _cursorIndexOfBannerColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerColor");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfCustomStatusModel = CursorUtil.getColumnIndexOrThrow(_cursor, "customStatusModel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
      final int _cursorIndexOfPresenceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceStr");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsInnerCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "isInnerCircle");
      final int _cursorIndexOfActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAt");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _cursorIndexOfModelDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDirty");
      // Sized to the row count so the list does not have to grow while it is filled.
      final List<EngageUser> _result = new ArrayList<EngageUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EngageUser _item;
        // Name and id are read before anything else because the EngageUser constructor needs them,
        // and the constructor takes id first, then name.
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item = new EngageUser(_tmpId, _tmpName);
        // Text columns keep SQL NULL as a Java null instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _item.userID = null;
        } else {
          _item.userID = _cursor.getString(_cursorIndexOfUserID);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.imageUrl = null;
        } else {
          _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _item.emailId = null;
        } else {
          _item.emailId = _cursor.getString(_cursorIndexOfEmailId);
        }
        if (_cursor.isNull(_cursorIndexOfServerEmailId)) {
          _item.serverEmailId = null;
        } else {
          _item.serverEmailId = _cursor.getString(_cursorIndexOfServerEmailId);
        }
        if (_cursor.isNull(_cursorIndexOfAka)) {
          _item.aka = null;
        } else {
          _item.aka = _cursor.getString(_cursorIndexOfAka);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfIAmFollowing)) {
          _item.IAmFollowing = null;
        } else {
          _item.IAmFollowing = _cursor.getString(_cursorIndexOfIAmFollowing);
        }
        if (_cursor.isNull(_cursorIndexOfFollowingMe)) {
          _item.followingMe = null;
        } else {
          _item.followingMe = _cursor.getString(_cursorIndexOfFollowingMe);
        }
        if (_cursor.isNull(_cursorIndexOfFollowerCount)) {
          _item.followerCount = null;
        } else {
          _item.followerCount = _cursor.getString(_cursorIndexOfFollowerCount);
        }
        if (_cursor.isNull(_cursorIndexOfFollowingCount)) {
          _item.followingCount = null;
        } else {
          _item.followingCount = _cursor.getString(_cursorIndexOfFollowingCount);
        }
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _cursor.getString(_cursorIndexOfContactId);
        }
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _item.userType = null;
        } else {
          _item.userType = _cursor.getString(_cursorIndexOfUserType);
        }
        if (_cursor.isNull(_cursorIndexOfUserRole)) {
          _item.userRole = null;
        } else {
          _item.userRole = _cursor.getString(_cursorIndexOfUserRole);
        }
        if (_cursor.isNull(_cursorIndexOfUserMentionName)) {
          _item.userMentionName = null;
        } else {
          _item.userMentionName = _cursor.getString(_cursorIndexOfUserMentionName);
        }
        // Booleans are stored as integers: any non-zero value, such as 1 or 5, reads as true, and
        // only 0 reads as false.
        final boolean _tmpHasDefaultPhoto;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasDefaultPhoto);
        _tmpHasDefaultPhoto = _tmp != 0;
        _item.hasDefaultPhoto = _tmpHasDefaultPhoto;
        // bgColor is read as a plain int with no null check, unlike the text columns around it.
        _item.bgColor = _cursor.getInt(_cursorIndexOfBgColor);
        final boolean _tmpIsDeactivated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeactivated);
        _tmpIsDeactivated = _tmp_1 != 0;
        _item.isDeactivated = _tmpIsDeactivated;
        if (_cursor.isNull(_cursorIndexOfUserHumanMentionName)) {
          _item.userHumanMentionName = null;
        } else {
          _item.userHumanMentionName = _cursor.getString(_cursorIndexOfUserHumanMentionName);
        }
        if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
          _item.bannerUrl = null;
        } else {
          _item.bannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBannerColor)) {
          _item.bannerColor = null;
        } else {
          _item.bannerColor = _cursor.getString(_cursorIndexOfBannerColor);
        }
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _item.additionalInfo = null;
        } else {
          _item.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        // The status is stored as text and rebuilt by the converter; a NULL column is passed on as
        // null for the converter to handle.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCustomStatusModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCustomStatusModel);
        }
        _item.customStatusModel = __libTypeConverter.storedCustomStatusMode(_tmp_2);
        // presence is read as a short and narrowed to a byte, so only values from -128 to 127 come
        // back unchanged; a stored 300 would read as 44.
        _item.presence = (byte) (_cursor.getShort(_cursorIndexOfPresence));
        if (_cursor.isNull(_cursorIndexOfPresenceStr)) {
          _item.presenceStr = null;
        } else {
          _item.presenceStr = _cursor.getString(_cursorIndexOfPresenceStr);
        }
        final boolean _tmpIsBlock;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp_3 != 0;
        // The block and inner-circle flags are set through setters rather than by writing the
        // fields directly.
        _item.setBlock(_tmpIsBlock);
        final boolean _tmpIsInnerCircle;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsInnerCircle);
        _tmpIsInnerCircle = _tmp_4 != 0;
        _item.setInnerCircle(_tmpIsInnerCircle);
        // Read as a long, so the full 64-bit stored value is kept.
        _item.activeAt = _cursor.getLong(_cursorIndexOfActiveAt);
        // objectType and modelDirty use the same short-to-byte narrowing as presence.
        _item.objectType = (byte) (_cursor.getShort(_cursorIndexOfObjectType));
        _item.modelDirty = (byte) (_cursor.getShort(_cursorIndexOfModelDirty));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws; the
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user whose userID equals the argument, or null when no row matches; if several
   * rows share that userID, only the first row the cursor returns is mapped.
   */
  @Override
  public EngageUser getUser(final String userId) {
    final String _sql = "SELECT * FROM EngageUser WHERE userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as SQL NULL; because userID = NULL is never true in SQL, such a call
    // finds no row and returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same column lookup as getAll, and the mapping below repeats getAll field by
      // field, so a new column needs the same change in both methods.
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfServerEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverEmailId");
      final int _cursorIndexOfAka = CursorUtil.getColumnIndexOrThrow(_cursor, "aka");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfIAmFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "IAmFollowing");
      final int _cursorIndexOfFollowingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followingMe");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
      final int _cursorIndexOfUserMentionName = CursorUtil.getColumnIndexOrThrow(_cursor, "userMentionName");
      final int _cursorIndexOfHasDefaultPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDefaultPhoto");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfIsDeactivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeactivated");
      final int _cursorIndexOfUserHumanMentionName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHumanMentionName");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerUrl");
      final int _cursorIndexOfBannerColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerColor");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfCustomStatusModel = CursorUtil.getColumnIndexOrThrow(_cursor, "customStatusModel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
      final int _cursorIndexOfPresenceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceStr");
      final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
      final int _cursorIndexOfIsInnerCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "isInnerCircle");
      final int _cursorIndexOfActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAt");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _cursorIndexOfModelDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDirty");
      final EngageUser _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result = new EngageUser(_tmpId, _tmpName);
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _result.userID = null;
        } else {
          _result.userID = _cursor.getString(_cursorIndexOfUserID);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.imageUrl = null;
        } else {
          _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _result.emailId = null;
        } else {
          _result.emailId = _cursor.getString(_cursorIndexOfEmailId);
        }
        if (_cursor.isNull(_cursorIndexOfServerEmailId)) {
          _result.serverEmailId = null;
        } else {
          _result.serverEmailId = _cursor.getString(_cursorIndexOfServerEmailId);
        }
        if (_cursor.isNull(_cursorIndexOfAka)) {
          _result.aka = null;
        } else {
          _result.aka = _cursor.getString(_cursorIndexOfAka);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _result.platform = null;
        } else {
          _result.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfIAmFollowing)) {
          _result.IAmFollowing = null;
        } else {
          _result.IAmFollowing = _cursor.getString(_cursorIndexOfIAmFollowing);
        }
        if (_cursor.isNull(_cursorIndexOfFollowingMe)) {
          _result.followingMe = null;
        } else {
          _result.followingMe = _cursor.getString(_cursorIndexOfFollowingMe);
        }
        if (_cursor.isNull(_cursorIndexOfFollowerCount)) {
          _result.followerCount = null;
        } else {
          _result.followerCount = _cursor.getString(_cursorIndexOfFollowerCount);
        }
        if (_cursor.isNull(_cursorIndexOfFollowingCount)) {
          _result.followingCount = null;
        } else {
          _result.followingCount = _cursor.getString(_cursorIndexOfFollowingCount);
        }
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _result.conversationId = null;
        } else {
          _result.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _result.contactId = null;
        } else {
          _result.contactId = _cursor.getString(_cursorIndexOfContactId);
        }
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _result.userType = null;
        } else {
          _result.userType = _cursor.getString(_cursorIndexOfUserType);
        }
        if (_cursor.isNull(_cursorIndexOfUserRole)) {
          _result.userRole = null;
        } else {
          _result.userRole = _cursor.getString(_cursorIndexOfUserRole);
        }
        if (_cursor.isNull(_cursorIndexOfUserMentionName)) {
          _result.userMentionName = null;
        } else {
          _result.userMentionName = _cursor.getString(_cursorIndexOfUserMentionName);
        }
        final boolean _tmpHasDefaultPhoto;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasDefaultPhoto);
        _tmpHasDefaultPhoto = _tmp != 0;
        _result.hasDefaultPhoto = _tmpHasDefaultPhoto;
        _result.bgColor = _cursor.getInt(_cursorIndexOfBgColor);
        final boolean _tmpIsDeactivated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeactivated);
        _tmpIsDeactivated = _tmp_1 != 0;
        _result.isDeactivated = _tmpIsDeactivated;
        if (_cursor.isNull(_cursorIndexOfUserHumanMentionName)) {
          _result.userHumanMentionName = null;
        } else {
          _result.userHumanMentionName = _cursor.getString(_cursorIndexOfUserHumanMentionName);
        }
        if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
          _result.bannerUrl = null;
        } else {
          _result.bannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBannerColor)) {
          _result.bannerColor = null;
        } else {
          _result.bannerColor = _cursor.getString(_cursorIndexOfBannerColor);
        }
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _result.additionalInfo = null;
        } else {
          _result.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCustomStatusModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCustomStatusModel);
        }
        _result.customStatusModel = __libTypeConverter.storedCustomStatusMode(_tmp_2);
        _result.presence = (byte) (_cursor.getShort(_cursorIndexOfPresence));
        if (_cursor.isNull(_cursorIndexOfPresenceStr)) {
          _result.presenceStr = null;
        } else {
          _result.presenceStr = _cursor.getString(_cursorIndexOfPresenceStr);
        }
        final boolean _tmpIsBlock;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlock);
        _tmpIsBlock = _tmp_3 != 0;
        _result.setBlock(_tmpIsBlock);
        final boolean _tmpIsInnerCircle;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsInnerCircle);
        _tmpIsInnerCircle = _tmp_4 != 0;
        _result.setInnerCircle(_tmpIsInnerCircle);
        _result.activeAt = _cursor.getLong(_cursorIndexOfActiveAt);
        _result.objectType = (byte) (_cursor.getShort(_cursorIndexOfObjectType));
        _result.modelDirty = (byte) (_cursor.getShort(_cursorIndexOfModelDirty));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists no converter classes for the database to supply; the one converter the reads use is the
   * instance created in the field above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
