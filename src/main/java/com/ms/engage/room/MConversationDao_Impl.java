/*
 * Stores and loads MConversation rows through Room: writes run inside database transactions, and
 * the two reads run a SELECT on the MConversation table and copy each cursor column into an
 * MConversation field by hand. The constructor builds one insertion adapter, one entity delete
 * adapter and three prepared statements, all bound to the single RoomDatabase held in database.
 * Statement-based writes keep one order: acquire the statement, bind arguments, begin a
 * transaction, execute, mark success, end the transaction, then release the statement. getAll and
 * getConversation share the same row-to-object mapping; getAll loops over every row, while
 * getConversation reads only the first row or returns null.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ms.imfusion.model.ConversationTypeConverter;
import ms.imfusion.model.MConversation;

/**
 * Each DAO method opens and closes its own transaction or cursor, so after construction the
 * methods can be called in any order without setup calls between them.
 */
public final class MConversationDao_Impl implements MConversationDao {
  /**
   * Every adapter and statement below is created against this same database, and every method
   * checks and opens transactions on it, so writes from different methods join the same
   * transaction mechanism.
   */
  public final RoomDatabase database;

  /**
   * Handles both the single-entity insert and the list insert; both callers wrap it in a
   * transaction rather than relying on the adapter to open one.
   */
  public final MultiEntityInsertionAdapter insertAdapter;

  /**
   * Used only by delete(MConversation), which passes the whole entity rather than an id.
   */
  public final EntityDeleteAdapter deleteAdapter;

  /**
   * Acquired and released around each deleteAll call; deleteAll binds no arguments to it.
   */
  public final DeleteQueryStatement deleteAllStatement;

  /**
   * Used by delete(String), which binds the conversation id as its only argument at position 1.
   */
  public final DeleteQueryStatement deleteStatement;

  /**
   * Built from the same helper type as the two delete statements; update binds a 0/1 flag at
   * position 1 and an id string at position 2 before executing it.
   */
  public final DeleteQueryStatement updateStatement;

  /**
   * Each adapter and statement receives the database here, so an instance is tied to one
   * RoomDatabase for its lifetime.
   */
  public MConversationDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    // The numeric argument picks which statement variant the shared helper prepares.
    this.insertAdapter = new MultiEntityInsertionAdapter(database, 1);
    // The entity adapter and the three statements are created together here, so none of the
    // methods needs null checks before using them.
    this.deleteAdapter = new EntityDeleteAdapter(database, 3);
    this.deleteAllStatement = new DeleteQueryStatement(database, 6);
    this.deleteStatement = new DeleteQueryStatement(database, 7);
    this.updateStatement = new DeleteQueryStatement(database, 8);
  }

  @Override
  public void delete(final MConversation detail) {
    // Room's guard runs before the transaction begins so a misplaced call fails fast instead of
    // after work has started.
    this.database.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the delete back instead of committing it.
    this.database.beginTransaction();
    try {
      this.deleteAdapter.handle(detail);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // is handed back even when beginTransaction or the execute call throws.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        // The row count returned by executeUpdateDelete is discarded; callers learn nothing about
        // how many rows were removed.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        // Ending the transaction in its own finally block keeps begin and end paired; without it a
        // failed execute would leave the transaction open on the database.
        this.database.endTransaction();
      }
    } finally {
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<MConversation> getAll() {
    final String _sql = "SELECT * FROM MConversation";
    // The second argument is the number of bind placeholders; this query has none, so 0 is passed
    // and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // Passing false and null runs the query without copying the cursor and without a cancellation
    // signal, so the returned cursor must be closed here.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and reused for every row;
      // getColumnIndexOrThrow throws if a named column is absent, so a table missing any of these
      // columns fails the whole read rather than yielding partial objects.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNoOfNewMsgs = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfNewMsgs");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfConvSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "convSubType");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfCreatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorID");
      final int _cursorIndexOfIsDataStale = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataStale");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageUrl");
      final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnread");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfTypingString = CursorUtil.getColumnIndexOrThrow(_cursor, "typingString");
      final int _cursorIndexOfIsHyperRealComing = CursorUtil.getColumnIndexOrThrow(_cursor, "isHyperRealComing");
      final int _cursorIndexOfFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "folderID");
      final int _cursorIndexOfHasDefaultPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDefaultPhoto");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfIsDetailsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetailsAvailable");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfMemberTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberTotalCount");
      final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
      final int _cursorIndexOfMuteEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEndTime");
      final int _cursorIndexOfIsDefaultTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultTeam");
      final int _cursorIndexOfCanInviteMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "canInviteMembers");
      final int _cursorIndexOfInvitationSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationSettings");
      final int _cursorIndexOfTeamType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamType");
      final int _cursorIndexOfOtherUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserID");
      final int _cursorIndexOfIsMsgReceivedInBG = CursorUtil.getColumnIndexOrThrow(_cursor, "isMsgReceivedInBG");
      final int _cursorIndexOfImPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "imPermission");
      final int _cursorIndexOfIsTeamAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeamAdmin");
      final int _cursorIndexOfCanViewMember = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewMember");
      final int _cursorIndexOfImportantMsgPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "importantMsgPermission");
      final int _cursorIndexOfHasImportantMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImportantMessage");
      final int _cursorIndexOfImportantMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "importantMessageCount");
      final int _cursorIndexOfConvSpecialType = CursorUtil.getColumnIndexOrThrow(_cursor, "convSpecialType");
      final int _cursorIndexOfOtherUsersCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUsersCanJoin");
      final int _cursorIndexOfLastAnimatedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnimatedMsgId");
      final int _cursorIndexOfIconProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "iconProperties");
      final int _cursorIndexOfIsChatPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatPinned");
      final int _cursorIndexOfConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "convId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _cursorIndexOfModelDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDirty");
      // The list is sized from the cursor's row count up front, so adding each mapped row does not
      // need to grow the backing array.
      final List<MConversation> _result = new ArrayList<MConversation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MConversation _item;
        // name, noOfNewMsgs and id are read first because the MConversation constructor takes
        // them; every other column is assigned to a field after construction.
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpNoOfNewMsgs;
        // Read with getInt and no null check, so this count is always a plain int; the same holds
        // for every other int, long and flag column in this mapping.
        _tmpNoOfNewMsgs = _cursor.getInt(_cursorIndexOfNoOfNewMsgs);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // The constructor takes the id first, then the name, then the unread count, which is a
        // different order from the order the columns were read.
        _item = new MConversation(_tmpId,_tmpName,_tmpNoOfNewMsgs);
        // Read as a short and narrowed to byte, which keeps only the low 8 bits: a stored 5 stays
        // 5, but a stored 200 becomes -56.
        _item.state = (byte) _cursor.getShort(_cursorIndexOfState);
        // Each nullable text column is checked with isNull first so a SQL NULL becomes a Java null
        // rather than whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfConvSubType)) {
          _item.convSubType = null;
        } else {
          _item.convSubType = _cursor.getString(_cursorIndexOfConvSubType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
          _item.updatedTime = null;
        } else {
          _item.updatedTime = _cursor.getString(_cursorIndexOfUpdatedTime);
        }
        final boolean _tmpIsGroup;
        final int _tmp;
        // Flags are stored as integers and any non-zero value maps to true, so a stored 1 and a
        // stored 2 both read as true and only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp != 0;
        _item.isGroup = _tmpIsGroup;
        final boolean _tmpIsOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp_1 != 0;
        _item.isOpen = _tmpIsOpen;
        if (_cursor.isNull(_cursorIndexOfCreatorID)) {
          _item.creatorID = null;
        } else {
          _item.creatorID = _cursor.getString(_cursorIndexOfCreatorID);
        }
        final boolean _tmpIsDataStale;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDataStale);
        _tmpIsDataStale = _tmp_2 != 0;
        _item.isDataStale = _tmpIsDataStale;
        // lastMessage is the one column passed through a converter: its stored string, or null for
        // a SQL NULL, goes to ConversationTypeConverter.storedStringToMyObjects, and the converted
        // result is assigned to the field.
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastMessage);
        }
        // The converter is called as a static method, which is why getRequiredConverters can
        // return an empty list.
        _item.lastMessage = ConversationTypeConverter.storedStringToMyObjects(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfProfileImageUrl)) {
          _item.profileImageUrl = null;
        } else {
          _item.profileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
        }
        final boolean _tmpIsUnread;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUnread);
        _tmpIsUnread = _tmp_4 != 0;
        _item.isUnread = _tmpIsUnread;
        // createdAt is read as a long, so it keeps its full 64-bit stored value unlike the
        // byte-narrowed columns.
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfTypingString)) {
          _item.typingString = null;
        } else {
          _item.typingString = _cursor.getString(_cursorIndexOfTypingString);
        }
        final boolean _tmpIsHyperRealComing;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHyperRealComing);
        _tmpIsHyperRealComing = _tmp_5 != 0;
        _item.isHyperRealComing = _tmpIsHyperRealComing;
        if (_cursor.isNull(_cursorIndexOfFolderID)) {
          _item.folderID = null;
        } else {
          _item.folderID = _cursor.getString(_cursorIndexOfFolderID);
        }
        final boolean _tmpHasDefaultPhoto;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasDefaultPhoto);
        _tmpHasDefaultPhoto = _tmp_6 != 0;
        _item.hasDefaultPhoto = _tmpHasDefaultPhoto;
        // bgColor is a plain int field copied as stored, with no flag conversion.
        _item.bgColor = _cursor.getInt(_cursorIndexOfBgColor);
        final boolean _tmpIsDetailsAvailable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDetailsAvailable);
        _tmpIsDetailsAvailable = _tmp_7 != 0;
        _item.isDetailsAvailable = _tmpIsDetailsAvailable;
        if (_cursor.isNull(_cursorIndexOfCreatorName)) {
          _item.creatorName = null;
        } else {
          _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        }
        _item.memberTotalCount = _cursor.getInt(_cursorIndexOfMemberTotalCount);
        final boolean _tmpIsMute;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMute);
        _tmpIsMute = _tmp_8 != 0;
        _item.isMute = _tmpIsMute;
        if (_cursor.isNull(_cursorIndexOfMuteEndTime)) {
          _item.muteEndTime = null;
        } else {
          _item.muteEndTime = _cursor.getString(_cursorIndexOfMuteEndTime);
        }
        final boolean _tmpIsDefaultTeam;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDefaultTeam);
        _tmpIsDefaultTeam = _tmp_9 != 0;
        _item.isDefaultTeam = _tmpIsDefaultTeam;
        final boolean _tmpCanInviteMembers;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCanInviteMembers);
        _tmpCanInviteMembers = _tmp_10 != 0;
        _item.canInviteMembers = _tmpCanInviteMembers;
        // invitationSettings is stored as an integer and mapped to a boolean like the other flags,
        // so any non-zero value reads as true.
        final boolean _tmpInvitationSettings;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfInvitationSettings);
        _tmpInvitationSettings = _tmp_11 != 0;
        _item.invitationSettings = _tmpInvitationSettings;
        _item.teamType = _cursor.getInt(_cursorIndexOfTeamType);
        if (_cursor.isNull(_cursorIndexOfOtherUserID)) {
          _item.otherUserID = null;
        } else {
          _item.otherUserID = _cursor.getString(_cursorIndexOfOtherUserID);
        }
        final boolean _tmpIsMsgReceivedInBG;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsMsgReceivedInBG);
        _tmpIsMsgReceivedInBG = _tmp_12 != 0;
        _item.isMsgReceivedInBG = _tmpIsMsgReceivedInBG;
        if (_cursor.isNull(_cursorIndexOfImPermission)) {
          _item.imPermission = null;
        } else {
          _item.imPermission = _cursor.getString(_cursorIndexOfImPermission);
        }
        final boolean _tmpIsTeamAdmin;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsTeamAdmin);
        _tmpIsTeamAdmin = _tmp_13 != 0;
        _item.isTeamAdmin = _tmpIsTeamAdmin;
        if (_cursor.isNull(_cursorIndexOfCanViewMember)) {
          _item.canViewMember = null;
        } else {
          _item.canViewMember = _cursor.getString(_cursorIndexOfCanViewMember);
        }
        if (_cursor.isNull(_cursorIndexOfImportantMsgPermission)) {
          _item.importantMsgPermission = null;
        } else {
          _item.importantMsgPermission = _cursor.getString(_cursorIndexOfImportantMsgPermission);
        }
        // hasImportantMessage is kept as an int here rather than being turned into a boolean, so
        // values such as 2 survive unchanged.
        _item.hasImportantMessage = _cursor.getInt(_cursorIndexOfHasImportantMessage);
        _item.importantMessageCount = _cursor.getInt(_cursorIndexOfImportantMessageCount);
        // convSpecialType is converted to a boolean with the same non-zero rule as the other
        // flags.
        final boolean _tmpConvSpecialType;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfConvSpecialType);
        _tmpConvSpecialType = _tmp_14 != 0;
        _item.convSpecialType = _tmpConvSpecialType;
        final boolean _tmpOtherUsersCanJoin;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfOtherUsersCanJoin);
        _tmpOtherUsersCanJoin = _tmp_15 != 0;
        _item.otherUsersCanJoin = _tmpOtherUsersCanJoin;
        if (_cursor.isNull(_cursorIndexOfLastAnimatedMsgId)) {
          _item.lastAnimatedMsgId = null;
        } else {
          _item.lastAnimatedMsgId = _cursor.getString(_cursorIndexOfLastAnimatedMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfIconProperties)) {
          _item.iconProperties = null;
        } else {
          _item.iconProperties = _cursor.getString(_cursorIndexOfIconProperties);
        }
        final boolean _tmpIsChatPinned;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsChatPinned);
        _tmpIsChatPinned = _tmp_16 != 0;
        _item.isChatPinned = _tmpIsChatPinned;
        if (_cursor.isNull(_cursorIndexOfConvId)) {
          _item.convId = null;
        } else {
          _item.convId = _cursor.getString(_cursorIndexOfConvId);
        }
        // objectType and modelDirty use the same short-then-byte narrowing as state, so values
        // outside -128 to 127 wrap.
        _item.objectType = (byte) _cursor.getShort(_cursorIndexOfObjectType);
        _item.modelDirty = (byte) _cursor.getShort(_cursorIndexOfModelDirty);
        // Rows are added in cursor order; the query has no ORDER BY, so the list order is whatever
        // the database returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if mapping
      // a row throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MConversation getConversation(final String convId) {
    final String _sql = "SELECT * FROM MConversation WHERE convId = ?";
    // One placeholder is declared here, matching the single question mark in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null convId is bound as SQL NULL; since an equality test against NULL is never true in
    // SQL, a null argument matches no row and the method returns null.
    if (convId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, convId);
    }
    this.database.assertNotSuspendingTransaction();
    // The argument is bound before the query runs, and the not-suspending check runs after binding
    // but before any database work.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column lookups match those in getAll, so a change to the table's columns has to be
      // mirrored in both methods.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNoOfNewMsgs = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfNewMsgs");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfConvSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "convSubType");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfCreatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorID");
      final int _cursorIndexOfIsDataStale = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataStale");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageUrl");
      final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnread");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfTypingString = CursorUtil.getColumnIndexOrThrow(_cursor, "typingString");
      final int _cursorIndexOfIsHyperRealComing = CursorUtil.getColumnIndexOrThrow(_cursor, "isHyperRealComing");
      final int _cursorIndexOfFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "folderID");
      final int _cursorIndexOfHasDefaultPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDefaultPhoto");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfIsDetailsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetailsAvailable");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfMemberTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberTotalCount");
      final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
      final int _cursorIndexOfMuteEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEndTime");
      final int _cursorIndexOfIsDefaultTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultTeam");
      final int _cursorIndexOfCanInviteMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "canInviteMembers");
      final int _cursorIndexOfInvitationSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationSettings");
      final int _cursorIndexOfTeamType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamType");
      final int _cursorIndexOfOtherUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserID");
      final int _cursorIndexOfIsMsgReceivedInBG = CursorUtil.getColumnIndexOrThrow(_cursor, "isMsgReceivedInBG");
      final int _cursorIndexOfImPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "imPermission");
      final int _cursorIndexOfIsTeamAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeamAdmin");
      final int _cursorIndexOfCanViewMember = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewMember");
      final int _cursorIndexOfImportantMsgPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "importantMsgPermission");
      final int _cursorIndexOfHasImportantMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImportantMessage");
      final int _cursorIndexOfImportantMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "importantMessageCount");
      final int _cursorIndexOfConvSpecialType = CursorUtil.getColumnIndexOrThrow(_cursor, "convSpecialType");
      final int _cursorIndexOfOtherUsersCanJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUsersCanJoin");
      final int _cursorIndexOfLastAnimatedMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnimatedMsgId");
      final int _cursorIndexOfIconProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "iconProperties");
      final int _cursorIndexOfIsChatPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatPinned");
      final int _cursorIndexOfConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "convId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _cursorIndexOfModelDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDirty");
      final MConversation _result;
      // moveToFirst returns false on an empty result, which sends control to the else branch that
      // returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpNoOfNewMsgs;
        _tmpNoOfNewMsgs = _cursor.getInt(_cursorIndexOfNoOfNewMsgs);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // Constructed from id, name and unread count exactly as in getAll, with the remaining
        // fields assigned afterwards.
        _result = new MConversation(_tmpId,_tmpName,_tmpNoOfNewMsgs);
        // Same byte narrowing as in getAll: only the low 8 bits of the stored value are kept.
        _result.state = (byte) _cursor.getShort(_cursorIndexOfState);
        if (_cursor.isNull(_cursorIndexOfConvSubType)) {
          _result.convSubType = null;
        } else {
          _result.convSubType = _cursor.getString(_cursorIndexOfConvSubType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
          _result.updatedTime = null;
        } else {
          _result.updatedTime = _cursor.getString(_cursorIndexOfUpdatedTime);
        }
        final boolean _tmpIsGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp != 0;
        _result.isGroup = _tmpIsGroup;
        final boolean _tmpIsOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp_1 != 0;
        _result.isOpen = _tmpIsOpen;
        if (_cursor.isNull(_cursorIndexOfCreatorID)) {
          _result.creatorID = null;
        } else {
          _result.creatorID = _cursor.getString(_cursorIndexOfCreatorID);
        }
        final boolean _tmpIsDataStale;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDataStale);
        _tmpIsDataStale = _tmp_2 != 0;
        _result.isDataStale = _tmpIsDataStale;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastMessage);
        }
        // Same converter call as in getAll; the stored string or null is converted and the result
        // assigned to lastMessage.
        _result.lastMessage = ConversationTypeConverter.storedStringToMyObjects(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfProfileImageUrl)) {
          _result.profileImageUrl = null;
        } else {
          _result.profileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
        }
        final boolean _tmpIsUnread;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUnread);
        _tmpIsUnread = _tmp_4 != 0;
        _result.isUnread = _tmpIsUnread;
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfTypingString)) {
          _result.typingString = null;
        } else {
          _result.typingString = _cursor.getString(_cursorIndexOfTypingString);
        }
        final boolean _tmpIsHyperRealComing;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHyperRealComing);
        _tmpIsHyperRealComing = _tmp_5 != 0;
        _result.isHyperRealComing = _tmpIsHyperRealComing;
        if (_cursor.isNull(_cursorIndexOfFolderID)) {
          _result.folderID = null;
        } else {
          _result.folderID = _cursor.getString(_cursorIndexOfFolderID);
        }
        final boolean _tmpHasDefaultPhoto;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasDefaultPhoto);
        _tmpHasDefaultPhoto = _tmp_6 != 0;
        _result.hasDefaultPhoto = _tmpHasDefaultPhoto;
        // Numeric fields such as bgColor and memberTotalCount read as 0 when the column holds
        // NULL, since no isNull check precedes getInt.
        _result.bgColor = _cursor.getInt(_cursorIndexOfBgColor);
        final boolean _tmpIsDetailsAvailable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDetailsAvailable);
        _tmpIsDetailsAvailable = _tmp_7 != 0;
        _result.isDetailsAvailable = _tmpIsDetailsAvailable;
        if (_cursor.isNull(_cursorIndexOfCreatorName)) {
          _result.creatorName = null;
        } else {
          _result.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        }
        _result.memberTotalCount = _cursor.getInt(_cursorIndexOfMemberTotalCount);
        final boolean _tmpIsMute;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMute);
        _tmpIsMute = _tmp_8 != 0;
        _result.isMute = _tmpIsMute;
        if (_cursor.isNull(_cursorIndexOfMuteEndTime)) {
          _result.muteEndTime = null;
        } else {
          _result.muteEndTime = _cursor.getString(_cursorIndexOfMuteEndTime);
        }
        final boolean _tmpIsDefaultTeam;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDefaultTeam);
        _tmpIsDefaultTeam = _tmp_9 != 0;
        _result.isDefaultTeam = _tmpIsDefaultTeam;
        final boolean _tmpCanInviteMembers;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCanInviteMembers);
        _tmpCanInviteMembers = _tmp_10 != 0;
        _result.canInviteMembers = _tmpCanInviteMembers;
        final boolean _tmpInvitationSettings;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfInvitationSettings);
        _tmpInvitationSettings = _tmp_11 != 0;
        _result.invitationSettings = _tmpInvitationSettings;
        _result.teamType = _cursor.getInt(_cursorIndexOfTeamType);
        if (_cursor.isNull(_cursorIndexOfOtherUserID)) {
          _result.otherUserID = null;
        } else {
          _result.otherUserID = _cursor.getString(_cursorIndexOfOtherUserID);
        }
        final boolean _tmpIsMsgReceivedInBG;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsMsgReceivedInBG);
        _tmpIsMsgReceivedInBG = _tmp_12 != 0;
        _result.isMsgReceivedInBG = _tmpIsMsgReceivedInBG;
        if (_cursor.isNull(_cursorIndexOfImPermission)) {
          _result.imPermission = null;
        } else {
          _result.imPermission = _cursor.getString(_cursorIndexOfImPermission);
        }
        final boolean _tmpIsTeamAdmin;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsTeamAdmin);
        _tmpIsTeamAdmin = _tmp_13 != 0;
        _result.isTeamAdmin = _tmpIsTeamAdmin;
        if (_cursor.isNull(_cursorIndexOfCanViewMember)) {
          _result.canViewMember = null;
        } else {
          _result.canViewMember = _cursor.getString(_cursorIndexOfCanViewMember);
        }
        if (_cursor.isNull(_cursorIndexOfImportantMsgPermission)) {
          _result.importantMsgPermission = null;
        } else {
          _result.importantMsgPermission = _cursor.getString(_cursorIndexOfImportantMsgPermission);
        }
        // hasImportantMessage stays an int here too, matching the mapping in getAll.
        _result.hasImportantMessage = _cursor.getInt(_cursorIndexOfHasImportantMessage);
        _result.importantMessageCount = _cursor.getInt(_cursorIndexOfImportantMessageCount);
        final boolean _tmpConvSpecialType;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfConvSpecialType);
        _tmpConvSpecialType = _tmp_14 != 0;
        _result.convSpecialType = _tmpConvSpecialType;
        final boolean _tmpOtherUsersCanJoin;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfOtherUsersCanJoin);
        _tmpOtherUsersCanJoin = _tmp_15 != 0;
        _result.otherUsersCanJoin = _tmpOtherUsersCanJoin;
        if (_cursor.isNull(_cursorIndexOfLastAnimatedMsgId)) {
          _result.lastAnimatedMsgId = null;
        } else {
          _result.lastAnimatedMsgId = _cursor.getString(_cursorIndexOfLastAnimatedMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfIconProperties)) {
          _result.iconProperties = null;
        } else {
          _result.iconProperties = _cursor.getString(_cursorIndexOfIconProperties);
        }
        final boolean _tmpIsChatPinned;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsChatPinned);
        _tmpIsChatPinned = _tmp_16 != 0;
        _result.isChatPinned = _tmpIsChatPinned;
        if (_cursor.isNull(_cursorIndexOfConvId)) {
          _result.convId = null;
        } else {
          _result.convId = _cursor.getString(_cursorIndexOfConvId);
        }
        // objectType and modelDirty are narrowed to bytes as in getAll.
        _result.objectType = (byte) _cursor.getShort(_cursorIndexOfObjectType);
        _result.modelDirty = (byte) _cursor.getShort(_cursorIndexOfModelDirty);
      } else {
        // Null, not an exception, signals that no row matched.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors getAll: the cursor is closed and the query released whether or not a row
      // was found or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final MConversation detail) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The adapter receives the entity as is; how conflicts with an existing row are resolved is
      // decided by the adapter, not here.
      this.insertAdapter.insert(detail);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<MConversation> details) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The list overload of the adapter is used here, while insert passes a single entity.
      this.insertAdapter.insert(details);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(final String uniqId, final boolean status) {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before any binding and released in the outer finally, so it is
    // returned even if binding or execution throws.
    final SupportSQLiteStatement _stmt = this.updateStatement.acquire();
    int _argIndex = 1;
    // The boolean is bound as an integer, true as 1 and false as 0, matching how getAll and
    // getConversation read flags back with the non-zero rule.
    final int _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null uniqId is bound as SQL NULL at position 2.
    if (uniqId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqId);
    }
    try {
      this.database.beginTransaction();
      try {
        // The count of changed rows is discarded, so a uniqId that matches nothing completes
        // without any error.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.updateStatement.release(_stmt);
    }
  }

  @Override
  public void delete(final String convId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    // A null convId is bound as SQL NULL at position 1; bindings must be in place before the
    // transaction starts and the statement runs.
    if (convId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, convId);
    }
    try {
      this.database.beginTransaction();
      try {
        // Execution happens inside a transaction so the delete is either committed as a whole or
        // rolled back if it throws.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      // Released in the outer finally so the acquired statement goes back even when
      // beginTransaction or the execute call fails.
      this.deleteStatement.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
