/*
 * Stores and loads DirectMessage rows in a Room database through one RoomDatabase kept for the
 * life of the object. Writes go through helpers built in the constructor: an insertion adapter
 * serves insert and insertAll, a delete adapter serves delete, and a shared SQLite statement
 * serves deleteAll. Each write runs in its own transaction, which commits only if its helper
 * returns without throwing. getAll runs one SELECT over the whole table and copies every column of
 * each row into a new DirectMessage, decoding structured text columns through static
 * FeedTypeConverter methods. Each method asserts that the calling thread is not inside a
 * suspending Room transaction.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.Cache.DirectMessage;
import com.ms.engage.Cache.FeedTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once in the constructor, and each helper receives the same database
 * as __db. The transactions these methods open on __db are therefore the ones the helper
 * statements run inside.
 */
public final class DirectMessageModelDao_Impl implements DirectMessageModelDao {
  /**
   * Public and final, so other code can read it but not swap it. The helpers built from it in the
   * constructor and the transactions opened on it in each method always refer to one database.
   */
  public final RoomDatabase __db;

  /**
   * Used by two methods: insert asks it for the new row's id one entity at a time, while insertAll
   * passes a whole list and gets no ids back.
   */
  public final DirectMessageInsertionAdapter __insertAdapterOfDirectMessage;

  /**
   * The second argument selects the statement variant. 0 here and 1 below must match the variants
   * EntityDeleteAdapter and DeleteQueryStatement expect, or a call will run the wrong SQL.
   */
  public final EntityDeleteAdapter __deleteAdapterOfDirectMessage;

  /**
   * Kept as a field instead of built per call, so deleteAll can borrow its compiled statement with
   * acquire and return it with release. Because the same object serves every call, each acquire
   * must be paired with exactly one release.
   */
  public final DeleteQueryStatement __preparedStmtOfDeleteAll;

  /**
   * Stores the database first and then builds each helper from it. Every helper is therefore tied
   * to the same non-null database this DAO uses for its own transactions and queries.
   */
  public DirectMessageModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDirectMessage = new DirectMessageInsertionAdapter(__db);
    // variant 0: deletes a DirectMessage row by id
    this.__deleteAdapterOfDirectMessage = new EntityDeleteAdapter(__db, 0);
    // variant 1: deletes every DirectMessage row
    this.__preparedStmtOfDeleteAll = new DeleteQueryStatement(__db, 1);
  }

  /**
   * Reports no converter classes for Room to supply, since the FeedTypeConverter methods used in
   * getAll are static and need no instance. Collections.emptyList returns a shared immutable list,
   * so callers must not try to add to it.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the delete adapter on the given entity inside a transaction of its own and returns
   * nothing, so the caller cannot tell from this method whether any row matched. If this thread
   * already holds a Room transaction, the new one nests inside it, and the change is committed
   * only when the outer transaction ends successfully.
   */
  @Override
  public void delete(final DirectMessage directMessage) {
    // Checked before beginTransaction, so when the assertion throws, no transaction has been
    // opened and nothing needs to be ended.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception here jumps past the success mark below, which makes the finally block roll
      // the delete back instead of committing it.
      __deleteAdapterOfDirectMessage.handle(directMessage);
      // Marking success is the last step in the try block, so endTransaction commits only when
      // every earlier step has completed. Work moved after this line could fail after the mark was
      // already set.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is ended on every path, committed when marked and rolled
      // back otherwise. Leaving it open would keep this thread holding the database's transaction
      // after the method returns.
      __db.endTransaction();
    }
  }

  /**
   * Runs the shared statement held in __preparedStmtOfDeleteAll once, inside its own transaction,
   * and returns nothing. An empty table and a full one look the same to the caller.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteAll;
    // acquire hands out the statement compiled for this SharedSQLiteStatement, so repeated calls
    // do not compile the SQL again. It is taken before the transaction begins, which is why
    // release sits in the outer finally and still runs if beginTransaction throws.
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    // Two nested try blocks keep the cleanups apart: the inner finally ends the transaction and
    // the outer one returns the statement. The statement therefore goes back only after the
    // transaction is closed.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows affected, and that number is discarded
        // here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Gives the statement back to the shared holder so the next deleteAll call can reuse it;
      // this runs whether the delete committed, rolled back or threw.
      _preparedStmt.release(_stmt);
    }
  }

  /**
   * Loads every row of the table into a new list. The query has no WHERE or ORDER BY clause, so
   * the list holds all rows in whatever order SQLite returns them, and callers that need an order
   * must sort. On an empty table the loop never runs and an empty list is returned, not null. No
   * transaction is opened here.
   */
  @Override
  public List<DirectMessage> getAll() {
    // The table name in this string must match the entity's table. SELECT * returns every column
    // and the lookups below take the ones they need by name, so a column the code does not ask for
    // is ignored, while a missing one makes getAll throw.
    final String _sql = "SELECT * FROM DirectMessage";
    // Takes a query object from Room's shared pool with zero bind arguments, matching the SQL,
    // which has no placeholders. Release in the finally block returns it to the pool, and it must
    // not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With maybeCopy false, the cursor is used as the query returns it rather than copied first.
    // The null cancellation signal means nothing outside can cancel the query once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final ArrayList<DirectMessage> _result;
    try {
      // Each column index is looked up once, before the loop, so every row is then read by integer
      // position instead of by name. getColumnIndexOrThrow throws when a name is absent from the
      // result, so renaming a column or field without updating this list makes getAll fail before
      // reading any row. The finally block still closes the cursor and releases the query in that
      // case.
      final int _columnIndexOfToUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "toUsers");
      final int _columnIndexOfToUserNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserNameList");
      final int _columnIndexOfToUserIDList = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserIDList");
      final int _columnIndexOfHuddleSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "huddleSessionID");
      final int _columnIndexOfDirectMsgItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "directMsgItemName");
      final int _columnIndexOfDirectMsgItemUser = CursorUtil.getColumnIndexOrThrow(_cursor, "directMsgItemUser");
      final int _columnIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
      final int _columnIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
      final int _columnIndexOfDmSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "dmSubject");
      final int _columnIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
      final int _columnIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
      final int _columnIndexOfConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "convId");
      final int _columnIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _columnIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _columnIndexOfToUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserName");
      final int _columnIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _columnIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
      final int _columnIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _columnIndexOfConvName = CursorUtil.getColumnIndexOrThrow(_cursor, "convName");
      final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _columnIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _columnIndexOfFeedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "feedMessage");
      final int _columnIndexOfFullFeedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullFeedMessage");
      final int _columnIndexOfPollLable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pollLable1");
      final int _columnIndexOfPollLable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pollLable2");
      final int _columnIndexOfPollLable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "pollLable3");
      final int _columnIndexOfYourVote = CursorUtil.getColumnIndexOrThrow(_cursor, "yourVote");
      final int _columnIndexOfIsPollClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPollClosed");
      final int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _columnIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _columnIndexOfIsUpdating = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdating");
      final int _columnIndexOfIsUnseen = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnseen");
      final int _columnIndexOfMLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mLink");
      final int _columnIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _columnIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _columnIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
      final int _columnIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _columnIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _columnIndexOfSuperlikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "superlikeCount");
      final int _columnIndexOfHahaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hahaCount");
      final int _columnIndexOfYayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "yayCount");
      final int _columnIndexOfWowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wowCount");
      final int _columnIndexOfSadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sadCount");
      final int _columnIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _columnIndexOfIsSuperliked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperliked");
      final int _columnIndexOfIsHaha = CursorUtil.getColumnIndexOrThrow(_cursor, "isHaha");
      final int _columnIndexOfIsYay = CursorUtil.getColumnIndexOrThrow(_cursor, "isYay");
      final int _columnIndexOfIsWow = CursorUtil.getColumnIndexOrThrow(_cursor, "isWow");
      final int _columnIndexOfIsSad = CursorUtil.getColumnIndexOrThrow(_cursor, "isSad");
      final int _columnIndexOfDocumentID = CursorUtil.getColumnIndexOrThrow(_cursor, "documentID");
      final int _columnIndexOfActivityImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityImgurl");
      final int _columnIndexOfWatchedSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedSubCategory");
      final int _columnIndexOfPrjFeedVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "prjFeedVisibility");
      final int _columnIndexOfIsSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecret");
      final int _columnIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _columnIndexOfDetailsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsURL");
      final int _columnIndexOfFeedEventRSVPValue = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventRSVPValue");
      final int _columnIndexOfFeedEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventID");
      final int _columnIndexOfFeedEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventStartDate");
      final int _columnIndexOfFeedEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventEndDate");
      final int _columnIndexOfFeedEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventTitle");
      final int _columnIndexOfFeedEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventLocation");
      final int _columnIndexOfFeedEventNote = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventNote");
      // The string is the exact column name, snake case included; only the local variable is
      // camel-cased, so the string is what must change if the column is renamed. The same holds
      // for event_day_based_flag, hidden_player_count, remaining_audience_count and icon_url.
      final int _columnIndexOfEventDetailHash = CursorUtil.getColumnIndexOrThrow(_cursor, "event_detail_hash");
      final int _columnIndexOfEventDayBasedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "event_day_based_flag");
      final int _columnIndexOfIsPastEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPastEvent");
      final int _columnIndexOfIsRecEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecEvent");
      final int _columnIndexOfFeedEventRecStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventRecStartDate");
      final int _columnIndexOfFeedEventRecEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventRecEndDate");
      final int _columnIndexOfFeedEventNextRecEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventNextRecEndDate");
      final int _columnIndexOfFeedEventLastRecEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEventLastRecEndDate");
      final int _columnIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _columnIndexOfFeedAdditionalInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedAdditionalInfoUrl");
      final int _columnIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
      final int _columnIndexOfCompanyNewsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNewsHeader");
      final int _columnIndexOfIsCompanyAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyAnnouncement");
      final int _columnIndexOfIsAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnouncement");
      final int _columnIndexOfIsCompanyMustRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyMustRead");
      final int _columnIndexOfIsDepartmentMustRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isDepartmentMustRead");
      final int _columnIndexOfAreCommentsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areCommentsEnabled");
      final int _columnIndexOfTileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tileUrl");
      final int _columnIndexOfStrippedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "strippedDesc");
      final int _columnIndexOfIsAcknowledge = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledge");
      final int _columnIndexOfIsAckRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isAckRequired");
      final int _columnIndexOfConvHasGuestUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "convHasGuestUsers");
      final int _columnIndexOfIsMention = CursorUtil.getColumnIndexOrThrow(_cursor, "isMention");
      final int _columnIndexOfTrackerAdditionalInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerAdditionalInfoUrl");
      final int _columnIndexOfIsAlertPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlertPost");
      final int _columnIndexOfFeedRequestResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "feedRequestResponse");
      final int _columnIndexOfTeamTypeRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "teamTypeRequest");
      final int _columnIndexOfIdeaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaTitle");
      final int _columnIndexOfIdeaCampId = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaCampId");
      final int _columnIndexOfIsAcked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcked");
      final int _columnIndexOfFeedHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "feedHeaderTitle");
      final int _columnIndexOfFeedHeaderMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "feedHeaderMessage");
      final int _columnIndexOfFeedRawTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "feedRawTitle");
      final int _columnIndexOfMilestoneStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneStatus");
      final int _columnIndexOfMilestoneDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneDueDate");
      final int _columnIndexOfViewProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "viewProperty");
      final int _columnIndexOfIntCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "intCategory");
      final int _columnIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
      final int _columnIndexOfPollVote1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pollVote1");
      final int _columnIndexOfPollVote2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pollVote2");
      final int _columnIndexOfPollVote3 = CursorUtil.getColumnIndexOrThrow(_cursor, "pollVote3");
      final int _columnIndexOfPollOptionsList = CursorUtil.getColumnIndexOrThrow(_cursor, "pollOptionsList");
      final int _columnIndexOfPollCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pollCloseTime");
      final int _columnIndexOfPollMultiplVoteAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pollMultiplVoteAllowed");
      final int _columnIndexOfPollCommentAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pollCommentAllowed");
      final int _columnIndexOfHasCustomLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCustomLabels");
      final int _columnIndexOfPollNotifyVoteAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pollNotifyVoteAllowed");
      final int _columnIndexOfPollOptionsValuesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "pollOptionsValuesMap");
      final int _columnIndexOfExtraPropertiesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPropertiesMap");
      final int _columnIndexOfMustReadAckOption = CursorUtil.getColumnIndexOrThrow(_cursor, "mustReadAckOption");
      final int _columnIndexOfExpireOption = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOption");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfIsHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighlighted");
      final int _columnIndexOfIdeaCampTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaCampTitle");
      final int _columnIndexOfIdeaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaStatus");
      final int _columnIndexOfProjectIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "projectIdList");
      final int _columnIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(_cursor, "quizID");
      final int _columnIndexOfIsQuizEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuizEnabled");
      final int _columnIndexOfIsquizMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isquizMandatory");
      final int _columnIndexOfIsEndDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndDateEnabled");
      final int _columnIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
      final int _columnIndexOfAnsweredCount = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredCount");
      final int _columnIndexOfIsQuizCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuizCompleted");
      final int _columnIndexOfTakenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "takenOn");
      final int _columnIndexOfQuizUserNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "quizUserNameList");
      final int _columnIndexOfHiddenPlayerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden_player_count");
      final int _columnIndexOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz");
      final int _columnIndexOfRemainingAudienceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_audience_count");
      final int _columnIndexOfIsAnonymousQuizSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymousQuizSurvey");
      final int _columnIndexOfTotalViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalViewCount");
      final int _columnIndexOfTotalNewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNewsCount");
      final int _columnIndexOfGamificationPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "gamificationPoints");
      final int _columnIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
      final int _columnIndexOfFeedReferenceAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "feedReferenceAttachments");
      final int _columnIndexOfFeedDocAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "feedDocAttachments");
      final int _columnIndexOfFeedImageAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "feedImageAttachments");
      final int _columnIndexOfIsAttachmentContainVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentContainVideo");
      final int _columnIndexOfGifList = CursorUtil.getColumnIndexOrThrow(_cursor, "gifList");
      final int _columnIndexOfCcTeamDataMap = CursorUtil.getColumnIndexOrThrow(_cursor, "ccTeamDataMap");
      final int _columnIndexOfIsPostVoiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostVoiceEnabled");
      final int _columnIndexOfPostVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postVoiceUrl");
      final int _columnIndexOfMsgContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentType");
      final int _columnIndexOfMsgContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentUrl");
      final int _columnIndexOfRecFeedCoreValues = CursorUtil.getColumnIndexOrThrow(_cursor, "recFeedCoreValues");
      final int _columnIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
      final int _columnIndexOfMangoReferencesList = CursorUtil.getColumnIndexOrThrow(_cursor, "mangoReferencesList");
      final int _columnIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _columnIndexOfHasStories = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStories");
      final int _columnIndexOfIsAutomationFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomationFeed");
      final int _columnIndexOfIsBoostPostDm = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoostPostDm");
      final int _columnIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _columnIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _columnIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTags");
      final int _columnIndexOfIsHashTag = CursorUtil.getColumnIndexOrThrow(_cursor, "isHashTag");
      final int _columnIndexOfFeedMsgLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "feedMsgLocale");
      final int _columnIndexOfShowTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "showTranslatedText");
      final int _columnIndexOfIsShowingTranslatedlText = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowingTranslatedlText");
      final int _columnIndexOfFeedTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTranslatedText");
      final int _columnIndexOfIconProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "iconProperties");
      final int _columnIndexOfAckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ackCount");
      final int _columnIndexOfFeedDBType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedDBType");
      final int _columnIndexOfRemainingUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUserCount");
      final int _columnIndexOfFeedAction = CursorUtil.getColumnIndexOrThrow(_cursor, "feedAction");
      final int _columnIndexOfIsApprovalDM = CursorUtil.getColumnIndexOrThrow(_cursor, "isApprovalDM");
      // The id column is looked up like every other; nothing in getAll treats it as a key, and
      // rows are copied whatever their id holds.
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      // objectType and modelDirty are the only two columns read with getShort in the loop below.
      final int _columnIndexOfModelDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDirty");
      // The list is sized from the cursor's row count before the loop, so adding rows never has to
      // grow it, and for zero rows it starts empty.
      _result = new ArrayList<DirectMessage>(_cursor.getCount());
      // The cursor starts before the first row and moveToNext returns false after the last, so
      // each row is visited once and gets its own new DirectMessage; no object is shared between
      // rows.
      while (_cursor.moveToNext()) {
        final DirectMessage _item = new DirectMessage();
        final String _tmp;
        // For columns that hold encoded objects, the raw text goes into a temporary first. A SQL
        // NULL reaches the converter as a Java null, so whether a missing value ends up as null or
        // as some object is decided inside FeedTypeConverter, not here.
        if (_cursor.isNull(_columnIndexOfToUsers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_columnIndexOfToUsers);
        }
        // toUsers is decoded with storedEngageUser, while directMsgItemUser further down uses
        // storedQuizEngageUser. These are different converters, so swapping one for the other
        // would change how the column is read.
        _item.toUsers = FeedTypeConverter.storedEngageUser(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_columnIndexOfToUserNameList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_columnIndexOfToUserNameList);
        }
        // toUserNameList, toUserIDList, pollOptionsList, projectIdList, quizUserNameList and
        // gifList are all decoded by storedStringToMyObjects, so a change to that one method
        // affects all six fields.
        _item.toUserNameList = FeedTypeConverter.storedStringToMyObjects(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_columnIndexOfToUserIDList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_columnIndexOfToUserIDList);
        }
        _item.toUserIDList = FeedTypeConverter.storedStringToMyObjects(_tmp_2);
        // Plain text columns are checked with isNull before getString, so a SQL NULL always
        // becomes a null field, while an empty stored string stays an empty string.
        if (_cursor.isNull(_columnIndexOfHuddleSessionID)) {
          _item.huddleSessionID = null;
        } else {
          _item.huddleSessionID = _cursor.getString(_columnIndexOfHuddleSessionID);
        }
        if (_cursor.isNull(_columnIndexOfDirectMsgItemName)) {
          _item.directMsgItemName = null;
        } else {
          _item.directMsgItemName = _cursor.getString(_columnIndexOfDirectMsgItemName);
        }
        final String _tmp_3;
        if (_cursor.isNull(_columnIndexOfDirectMsgItemUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_columnIndexOfDirectMsgItemUser);
        }
        _item.directMsgItemUser = FeedTypeConverter.storedQuizEngageUser(_tmp_3);
        // Boolean fields are kept as integers and decoded with != 0: a stored 1 reads as true, 0
        // as false, and any other number, such as 2 or -1, also reads as true. There is no isNull
        // check on these columns, and getInt reads a NULL as 0, so a NULL flag becomes false.
        _item.isMute = _cursor.getInt(_columnIndexOfIsMute) != 0;
        _item.isArchived = _cursor.getInt(_columnIndexOfIsArchived) != 0;
        if (_cursor.isNull(_columnIndexOfDmSubject)) {
          _item.dmSubject = null;
        } else {
          _item.dmSubject = _cursor.getString(_columnIndexOfDmSubject);
        }
        _item.isDraft = _cursor.getInt(_columnIndexOfIsDraft) != 0;
        if (_cursor.isNull(_columnIndexOfFeedType)) {
          _item.feedType = null;
        } else {
          _item.feedType = _cursor.getString(_columnIndexOfFeedType);
        }
        if (_cursor.isNull(_columnIndexOfConvId)) {
          _item.convId = null;
        } else {
          _item.convId = _cursor.getString(_columnIndexOfConvId);
        }
        if (_cursor.isNull(_columnIndexOfFromUserId)) {
          _item.fromUserId = null;
        } else {
          _item.fromUserId = _cursor.getString(_columnIndexOfFromUserId);
        }
        if (_cursor.isNull(_columnIndexOfToUserId)) {
          _item.toUserId = null;
        } else {
          _item.toUserId = _cursor.getString(_columnIndexOfToUserId);
        }
        if (_cursor.isNull(_columnIndexOfToUserName)) {
          _item.toUserName = null;
        } else {
          _item.toUserName = _cursor.getString(_columnIndexOfToUserName);
        }
        if (_cursor.isNull(_columnIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_columnIndexOfPlatform);
        }
        // createdAt, updatedAt, pollCloseTime, expireOn, takenOn and the event date columns are
        // all read as text. No date parsing happens in getAll, so each field keeps exactly the
        // format that was stored.
        if (_cursor.isNull(_columnIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getString(_columnIndexOfCreatedAt);
        }
        if (_cursor.isNull(_columnIndexOfFeedId)) {
          _item.feedId = null;
        } else {
          _item.feedId = _cursor.getString(_columnIndexOfFeedId);
        }
        _item.isLocked = _cursor.getInt(_columnIndexOfIsLocked) != 0;
        if (_cursor.isNull(_columnIndexOfConvName)) {
          _item.convName = null;
        } else {
          _item.convName = _cursor.getString(_columnIndexOfConvName);
        }
        if (_cursor.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_columnIndexOfName);
        }
        if (_cursor.isNull(_columnIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_columnIndexOfCategory);
        }
        if (_cursor.isNull(_columnIndexOfFeedMessage)) {
          _item.feedMessage = null;
        } else {
          _item.feedMessage = _cursor.getString(_columnIndexOfFeedMessage);
        }
        if (_cursor.isNull(_columnIndexOfFullFeedMessage)) {
          _item.fullFeedMessage = null;
        } else {
          _item.fullFeedMessage = _cursor.getString(_columnIndexOfFullFeedMessage);
        }
        if (_cursor.isNull(_columnIndexOfPollLable1)) {
          _item.pollLable1 = null;
        } else {
          _item.pollLable1 = _cursor.getString(_columnIndexOfPollLable1);
        }
        if (_cursor.isNull(_columnIndexOfPollLable2)) {
          _item.pollLable2 = null;
        } else {
          _item.pollLable2 = _cursor.getString(_columnIndexOfPollLable2);
        }
        if (_cursor.isNull(_columnIndexOfPollLable3)) {
          _item.pollLable3 = null;
        } else {
          _item.pollLable3 = _cursor.getString(_columnIndexOfPollLable3);
        }
        if (_cursor.isNull(_columnIndexOfYourVote)) {
          _item.yourVote = null;
        } else {
          _item.yourVote = _cursor.getString(_columnIndexOfYourVote);
        }
        _item.isPollClosed = _cursor.getInt(_columnIndexOfIsPollClosed) != 0;
        if (_cursor.isNull(_columnIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_columnIndexOfTitle);
        }
        if (_cursor.isNull(_columnIndexOfImgUrl)) {
          _item.imgUrl = null;
        } else {
          _item.imgUrl = _cursor.getString(_columnIndexOfImgUrl);
        }
        _item.isUpdating = _cursor.getInt(_columnIndexOfIsUpdating) != 0;
        _item.isUnseen = _cursor.getInt(_columnIndexOfIsUnseen) != 0;
        if (_cursor.isNull(_columnIndexOfMLink)) {
          _item.mLink = null;
        } else {
          _item.mLink = _cursor.getString(_columnIndexOfMLink);
        }
        final String _tmp_11;
        if (_cursor.isNull(_columnIndexOfComments)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_columnIndexOfComments);
        }
        // The comments column holds a whole encoded value that storedComment turns into an object
        // on every row, so its cost grows with the size of the stored text for each message getAll
        // returns.
        _item.comments = FeedTypeConverter.storedComment(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_columnIndexOfAttachments)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_columnIndexOfAttachments);
        }
        // storedAttachment also decodes feedReferenceAttachments, feedDocAttachments and
        // feedImageAttachments below, so all four columns must hold text that this one converter
        // can read.
        _item.attachments = FeedTypeConverter.storedAttachment(_tmp_12);
        _item.isWatched = _cursor.getInt(_columnIndexOfIsWatched) != 0;
        if (_cursor.isNull(_columnIndexOfSubCategory)) {
          _item.subCategory = null;
        } else {
          _item.subCategory = _cursor.getString(_columnIndexOfSubCategory);
        }
        // Count columns are read with getInt and no isNull check, so a NULL count becomes 0.
        // getInt keeps only the low 32 bits of the stored integer: a stored 4294967297 would come
        // back as 1.
        _item.likeCount = _cursor.getInt(_columnIndexOfLikeCount);
        _item.superlikeCount = _cursor.getInt(_columnIndexOfSuperlikeCount);
        _item.hahaCount = _cursor.getInt(_columnIndexOfHahaCount);
        _item.yayCount = _cursor.getInt(_columnIndexOfYayCount);
        _item.wowCount = _cursor.getInt(_columnIndexOfWowCount);
        _item.sadCount = _cursor.getInt(_columnIndexOfSadCount);
        _item.isLiked = _cursor.getInt(_columnIndexOfIsLiked) != 0;
        _item.isSuperliked = _cursor.getInt(_columnIndexOfIsSuperliked) != 0;
        _item.isHaha = _cursor.getInt(_columnIndexOfIsHaha) != 0;
        _item.isYay = _cursor.getInt(_columnIndexOfIsYay) != 0;
        _item.isWow = _cursor.getInt(_columnIndexOfIsWow) != 0;
        _item.isSad = _cursor.getInt(_columnIndexOfIsSad) != 0;
        if (_cursor.isNull(_columnIndexOfDocumentID)) {
          _item.documentID = null;
        } else {
          _item.documentID = _cursor.getString(_columnIndexOfDocumentID);
        }
        if (_cursor.isNull(_columnIndexOfActivityImgurl)) {
          _item.activityImgurl = null;
        } else {
          _item.activityImgurl = _cursor.getString(_columnIndexOfActivityImgurl);
        }
        if (_cursor.isNull(_columnIndexOfWatchedSubCategory)) {
          _item.watchedSubCategory = null;
        } else {
          _item.watchedSubCategory = _cursor.getString(_columnIndexOfWatchedSubCategory);
        }
        if (_cursor.isNull(_columnIndexOfPrjFeedVisibility)) {
          _item.prjFeedVisibility = null;
        } else {
          _item.prjFeedVisibility = _cursor.getString(_columnIndexOfPrjFeedVisibility);
        }
        _item.isSecret = _cursor.getInt(_columnIndexOfIsSecret) != 0;
        _item.commentCount = _cursor.getInt(_columnIndexOfCommentCount);
        if (_cursor.isNull(_columnIndexOfDetailsURL)) {
          _item.detailsURL = null;
        } else {
          _item.detailsURL = _cursor.getString(_columnIndexOfDetailsURL);
        }
        if (_cursor.isNull(_columnIndexOfFeedEventRSVPValue)) {
          _item.feedEventRSVPValue = null;
        } else {
          _item.feedEventRSVPValue = _cursor.getString(_columnIndexOfFeedEventRSVPValue);
        }
        if (_cursor.isNull(_columnIndexOfFeedEventID)) {
          _item.feedEventID = null;
        } else {
          _item.feedEventID = _cursor.getString(_columnIndexOfFeedEventID);
        }
        if (_cursor.isNull(_columnIndexOfFeedEventStartDate)) {
          _item.feedEventStartDate = null;
        } else {
          _item.feedEventStartDate = _cursor.getString(_columnIndexOfFeedEventStartDate);
        }
        if (_cursor.isNull(_columnIndexOfFeedEventEndDate)) {
          _item.feedEventEndDate = null;
        } else {
          _item.feedEventEndDate = _cursor.getString(_columnIndexOfFeedEventEndDate);
        }
        if (_cursor.isNull(_columnIndexOfFeedEventTitle)) {
          _item.feedEventTitle = null;
        } else {
          _item.feedEventTitle = _cursor.getString(_columnIndexOfFeedEventTitle);
        }
        if (_cursor.isNull(_columnIndexOfFeedEventLocation)) {
          _item.feedEventLocation = null;
        } else {
          _item.feedEventLocation = _cursor.getString(_columnIndexOfFeedEventLocation);
        }
        if (_cursor.isNull(_columnIndexOfFeedEventNote)) {
          _item.feedEventNote = null;
        } else {
          _item.feedEventNote = _cursor.getString(_columnIndexOfFeedEventNote);
        }
        if (_cursor.isNull(_columnIndexOfEventDetailHash)) {
          _item.event_detail_hash = null;
        } else {
          _item.event_detail_hash = _cursor.getString(_columnIndexOfEventDetailHash);
        }
        if (_cursor.isNull(_columnIndexOfEventDayBasedFlag)) {
          _item.event_day_based_flag = null;
        } else {
          _item.event_day_based_flag = _cursor.getString(_columnIndexOfEventDayBasedFlag);
        }
        _item.isPastEvent = _cursor.getInt(_columnIndexOfIsPastEvent) != 0;
        _item.isRecEvent = _cursor.getInt(_columnIndexOfIsRecEvent) != 0;
        if (_cursor.isNull(_columnIndexOfFeedEventRecStartDate)) {
          _item.feedEventRecStartDate = null;
        } else {
          _item.feedEventRecStartDate = _cursor.getString(_columnIndexOfFeedEventRecStartDate);
        }
        if (_cursor.isNull(_columnIndexOfFeedEventRecEndDate)) {
          _item.feedEventRecEndDate = null;
        } else {
          _item.feedEventRecEndDate = _cursor.getString(_columnIndexOfFeedEventRecEndDate);
        }
        if (_cursor.isNull(_columnIndexOfFeedEventNextRecEndDate)) {
          _item.feedEventNextRecEndDate = null;
        } else {
          _item.feedEventNextRecEndDate = _cursor.getString(_columnIndexOfFeedEventNextRecEndDate);
        }
        if (_cursor.isNull(_columnIndexOfFeedEventLastRecEndDate)) {
          _item.feedEventLastRecEndDate = null;
        } else {
          _item.feedEventLastRecEndDate = _cursor.getString(_columnIndexOfFeedEventLastRecEndDate);
        }
        _item.isSystem = _cursor.getInt(_columnIndexOfIsSystem) != 0;
        if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getString(_columnIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_columnIndexOfFeedAdditionalInfoUrl)) {
          _item.feedAdditionalInfoUrl = null;
        } else {
          _item.feedAdditionalInfoUrl = _cursor.getString(_columnIndexOfFeedAdditionalInfoUrl);
        }
        _item.isEdited = _cursor.getInt(_columnIndexOfIsEdited) != 0;
        if (_cursor.isNull(_columnIndexOfCompanyNewsHeader)) {
          _item.companyNewsHeader = null;
        } else {
          _item.companyNewsHeader = _cursor.getString(_columnIndexOfCompanyNewsHeader);
        }
        _item.isCompanyAnnouncement = _cursor.getInt(_columnIndexOfIsCompanyAnnouncement) != 0;
        _item.isAnnouncement = _cursor.getInt(_columnIndexOfIsAnnouncement) != 0;
        _item.isCompanyMustRead = _cursor.getInt(_columnIndexOfIsCompanyMustRead) != 0;
        _item.isDepartmentMustRead = _cursor.getInt(_columnIndexOfIsDepartmentMustRead) != 0;
        _item.areCommentsEnabled = _cursor.getInt(_columnIndexOfAreCommentsEnabled) != 0;
        if (_cursor.isNull(_columnIndexOfTileUrl)) {
          _item.tileUrl = null;
        } else {
          _item.tileUrl = _cursor.getString(_columnIndexOfTileUrl);
        }
        if (_cursor.isNull(_columnIndexOfStrippedDesc)) {
          _item.strippedDesc = null;
        } else {
          _item.strippedDesc = _cursor.getString(_columnIndexOfStrippedDesc);
        }
        _item.isAcknowledge = _cursor.getInt(_columnIndexOfIsAcknowledge) != 0;
        _item.isAckRequired = _cursor.getInt(_columnIndexOfIsAckRequired) != 0;
        _item.convHasGuestUsers = _cursor.getInt(_columnIndexOfConvHasGuestUsers) != 0;
        _item.isMention = _cursor.getInt(_columnIndexOfIsMention) != 0;
        if (_cursor.isNull(_columnIndexOfTrackerAdditionalInfoUrl)) {
          _item.trackerAdditionalInfoUrl = null;
        } else {
          _item.trackerAdditionalInfoUrl = _cursor.getString(_columnIndexOfTrackerAdditionalInfoUrl);
        }
        _item.isAlertPost = _cursor.getInt(_columnIndexOfIsAlertPost) != 0;
        // feedRequestResponse and teamTypeRequest are kept as raw integers rather than compared
        // with 0, so every stored value reaches the field unchanged.
        _item.feedRequestResponse = _cursor.getInt(_columnIndexOfFeedRequestResponse);
        _item.teamTypeRequest = _cursor.getInt(_columnIndexOfTeamTypeRequest);
        if (_cursor.isNull(_columnIndexOfIdeaTitle)) {
          _item.ideaTitle = null;
        } else {
          _item.ideaTitle = _cursor.getString(_columnIndexOfIdeaTitle);
        }
        if (_cursor.isNull(_columnIndexOfIdeaCampId)) {
          _item.ideaCampId = null;
        } else {
          _item.ideaCampId = _cursor.getString(_columnIndexOfIdeaCampId);
        }
        _item.isAcked = _cursor.getInt(_columnIndexOfIsAcked) != 0;
        if (_cursor.isNull(_columnIndexOfFeedHeaderTitle)) {
          _item.feedHeaderTitle = null;
        } else {
          _item.feedHeaderTitle = _cursor.getString(_columnIndexOfFeedHeaderTitle);
        }
        if (_cursor.isNull(_columnIndexOfFeedHeaderMessage)) {
          _item.feedHeaderMessage = null;
        } else {
          _item.feedHeaderMessage = _cursor.getString(_columnIndexOfFeedHeaderMessage);
        }
        if (_cursor.isNull(_columnIndexOfFeedRawTitle)) {
          _item.feedRawTitle = null;
        } else {
          _item.feedRawTitle = _cursor.getString(_columnIndexOfFeedRawTitle);
        }
        if (_cursor.isNull(_columnIndexOfMilestoneStatus)) {
          _item.milestoneStatus = null;
        } else {
          _item.milestoneStatus = _cursor.getString(_columnIndexOfMilestoneStatus);
        }
        if (_cursor.isNull(_columnIndexOfMilestoneDueDate)) {
          _item.milestoneDueDate = null;
        } else {
          _item.milestoneDueDate = _cursor.getString(_columnIndexOfMilestoneDueDate);
        }
        final String _tmp_36;
        if (_cursor.isNull(_columnIndexOfViewProperty)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_columnIndexOfViewProperty);
        }
        // viewProperty has its own converter, storedViewProperties, which is used for no other
        // column in this method.
        _item.viewProperty = FeedTypeConverter.storedViewProperties(_tmp_36);
        // intCategory and statusType are plain ints, with a NULL read as 0 like the counts above.
        _item.intCategory = _cursor.getInt(_columnIndexOfIntCategory);
        _item.statusType = _cursor.getInt(_columnIndexOfStatusType);
        _item.pollVote1 = _cursor.getInt(_columnIndexOfPollVote1);
        _item.pollVote2 = _cursor.getInt(_columnIndexOfPollVote2);
        _item.pollVote3 = _cursor.getInt(_columnIndexOfPollVote3);
        final String _tmp_37;
        if (_cursor.isNull(_columnIndexOfPollOptionsList)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_columnIndexOfPollOptionsList);
        }
        _item.pollOptionsList = FeedTypeConverter.storedStringToMyObjects(_tmp_37);
        if (_cursor.isNull(_columnIndexOfPollCloseTime)) {
          _item.pollCloseTime = null;
        } else {
          _item.pollCloseTime = _cursor.getString(_columnIndexOfPollCloseTime);
        }
        _item.pollMultiplVoteAllowed = _cursor.getInt(_columnIndexOfPollMultiplVoteAllowed) != 0;
        _item.pollCommentAllowed = _cursor.getInt(_columnIndexOfPollCommentAllowed) != 0;
        _item.hasCustomLabels = _cursor.getInt(_columnIndexOfHasCustomLabels) != 0;
        // pollNotifyVoteAllowed is read as text with a null check, unlike the flag columns around
        // it. Its field holds whatever string was stored instead of a true or false value.
        if (_cursor.isNull(_columnIndexOfPollNotifyVoteAllowed)) {
          _item.pollNotifyVoteAllowed = null;
        } else {
          _item.pollNotifyVoteAllowed = _cursor.getString(_columnIndexOfPollNotifyVoteAllowed);
        }
        final String _tmp_41;
        if (_cursor.isNull(_columnIndexOfPollOptionsValuesMap)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getString(_columnIndexOfPollOptionsValuesMap);
        }
        // pollOptionsValuesMap goes through storedStringToHashMap, extraPropertiesMap through
        // storedStringToLinkedHashMap, and ccTeamDataMap further down through
        // storedStringToHashMapString. The three map columns each use a different converter and
        // cannot share one without changing what their fields receive.
        _item.pollOptionsValuesMap = FeedTypeConverter.storedStringToHashMap(_tmp_41);
        final String _tmp_42;
        if (_cursor.isNull(_columnIndexOfExtraPropertiesMap)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getString(_columnIndexOfExtraPropertiesMap);
        }
        _item.extraPropertiesMap = FeedTypeConverter.storedStringToLinkedHashMap(_tmp_42);
        if (_cursor.isNull(_columnIndexOfMustReadAckOption)) {
          _item.mustReadAckOption = null;
        } else {
          _item.mustReadAckOption = _cursor.getString(_columnIndexOfMustReadAckOption);
        }
        if (_cursor.isNull(_columnIndexOfExpireOption)) {
          _item.expireOption = null;
        } else {
          _item.expireOption = _cursor.getString(_columnIndexOfExpireOption);
        }
        if (_cursor.isNull(_columnIndexOfExpireOn)) {
          _item.expireOn = null;
        } else {
          _item.expireOn = _cursor.getString(_columnIndexOfExpireOn);
        }
        _item.isHighlighted = _cursor.getInt(_columnIndexOfIsHighlighted) != 0;
        if (_cursor.isNull(_columnIndexOfIdeaCampTitle)) {
          _item.ideaCampTitle = null;
        } else {
          _item.ideaCampTitle = _cursor.getString(_columnIndexOfIdeaCampTitle);
        }
        if (_cursor.isNull(_columnIndexOfIdeaStatus)) {
          _item.ideaStatus = null;
        } else {
          _item.ideaStatus = _cursor.getString(_columnIndexOfIdeaStatus);
        }
        final String _tmp_44;
        if (_cursor.isNull(_columnIndexOfProjectIdList)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getString(_columnIndexOfProjectIdList);
        }
        _item.projectIdList = FeedTypeConverter.storedStringToMyObjects(_tmp_44);
        if (_cursor.isNull(_columnIndexOfQuizID)) {
          _item.quizID = null;
        } else {
          _item.quizID = _cursor.getString(_columnIndexOfQuizID);
        }
        _item.isQuizEnabled = _cursor.getInt(_columnIndexOfIsQuizEnabled) != 0;
        _item.isquizMandatory = _cursor.getInt(_columnIndexOfIsquizMandatory) != 0;
        _item.isEndDateEnabled = _cursor.getInt(_columnIndexOfIsEndDateEnabled) != 0;
        _item.noOfQuestions = _cursor.getInt(_columnIndexOfNoOfQuestions);
        _item.answeredCount = _cursor.getInt(_columnIndexOfAnsweredCount);
        // isQuizCompleted is read with getInt and assigned without the != 0 test used for the
        // other is-named columns, so values other than 0 and 1 reach the field as they were
        // stored.
        _item.isQuizCompleted = _cursor.getInt(_columnIndexOfIsQuizCompleted);
        if (_cursor.isNull(_columnIndexOfTakenOn)) {
          _item.takenOn = null;
        } else {
          _item.takenOn = _cursor.getString(_columnIndexOfTakenOn);
        }
        final String _tmp_48;
        if (_cursor.isNull(_columnIndexOfQuizUserNameList)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getString(_columnIndexOfQuizUserNameList);
        }
        _item.quizUserNameList = FeedTypeConverter.storedStringToMyObjects(_tmp_48);
        // hidden_player_count is read as text, not as a number, so the field holds the stored
        // string and no numeric conversion happens here.
        if (_cursor.isNull(_columnIndexOfHiddenPlayerCount)) {
          _item.hidden_player_count = null;
        } else {
          _item.hidden_player_count = _cursor.getString(_columnIndexOfHiddenPlayerCount);
        }
        final String _tmp_49;
        if (_cursor.isNull(_columnIndexOfQuiz)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getString(_columnIndexOfQuiz);
        }
        // storedQuizSurveyModel is used only for the quiz column; the field receives the decoded
        // object, not the text read from the row.
        _item.quiz = FeedTypeConverter.storedQuizSurveyModel(_tmp_49);
        if (_cursor.isNull(_columnIndexOfRemainingAudienceCount)) {
          _item.remaining_audience_count = null;
        } else {
          _item.remaining_audience_count = _cursor.getString(_columnIndexOfRemainingAudienceCount);
        }
        _item.isAnonymousQuizSurvey = _cursor.getInt(_columnIndexOfIsAnonymousQuizSurvey) != 0;
        // totalViewCount and totalNewsCount are plain ints, with NULL read as 0.
        _item.totalViewCount = _cursor.getInt(_columnIndexOfTotalViewCount);
        _item.totalNewsCount = _cursor.getInt(_columnIndexOfTotalNewsCount);
        if (_cursor.isNull(_columnIndexOfGamificationPoints)) {
          _item.gamificationPoints = null;
        } else {
          _item.gamificationPoints = _cursor.getString(_columnIndexOfGamificationPoints);
        }
        _item.canDelete = _cursor.getInt(_columnIndexOfCanDelete) != 0;
        final String _tmp_52;
        if (_cursor.isNull(_columnIndexOfFeedReferenceAttachments)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getString(_columnIndexOfFeedReferenceAttachments);
        }
        _item.feedReferenceAttachments = FeedTypeConverter.storedAttachment(_tmp_52);
        final String _tmp_53;
        if (_cursor.isNull(_columnIndexOfFeedDocAttachments)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getString(_columnIndexOfFeedDocAttachments);
        }
        _item.feedDocAttachments = FeedTypeConverter.storedAttachment(_tmp_53);
        final String _tmp_54;
        if (_cursor.isNull(_columnIndexOfFeedImageAttachments)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getString(_columnIndexOfFeedImageAttachments);
        }
        _item.feedImageAttachments = FeedTypeConverter.storedAttachment(_tmp_54);
        _item.isAttachmentContainVideo = _cursor.getInt(_columnIndexOfIsAttachmentContainVideo) != 0;
        final String _tmp_56;
        if (_cursor.isNull(_columnIndexOfGifList)) {
          _tmp_56 = null;
        } else {
          _tmp_56 = _cursor.getString(_columnIndexOfGifList);
        }
        _item.gifList = FeedTypeConverter.storedStringToMyObjects(_tmp_56);
        final String _tmp_57;
        if (_cursor.isNull(_columnIndexOfCcTeamDataMap)) {
          _tmp_57 = null;
        } else {
          _tmp_57 = _cursor.getString(_columnIndexOfCcTeamDataMap);
        }
        _item.ccTeamDataMap = FeedTypeConverter.storedStringToHashMapString(_tmp_57);
        _item.isPostVoiceEnabled = _cursor.getInt(_columnIndexOfIsPostVoiceEnabled) != 0;
        if (_cursor.isNull(_columnIndexOfPostVoiceUrl)) {
          _item.postVoiceUrl = null;
        } else {
          _item.postVoiceUrl = _cursor.getString(_columnIndexOfPostVoiceUrl);
        }
        if (_cursor.isNull(_columnIndexOfMsgContentType)) {
          _item.msgContentType = null;
        } else {
          _item.msgContentType = _cursor.getString(_columnIndexOfMsgContentType);
        }
        if (_cursor.isNull(_columnIndexOfMsgContentUrl)) {
          _item.msgContentUrl = null;
        } else {
          _item.msgContentUrl = _cursor.getString(_columnIndexOfMsgContentUrl);
        }
        final String _tmp_59;
        if (_cursor.isNull(_columnIndexOfRecFeedCoreValues)) {
          _tmp_59 = null;
        } else {
          _tmp_59 = _cursor.getString(_columnIndexOfRecFeedCoreValues);
        }
        // recFeedCoreValues, mangoReferencesList, hashTags and feedAction below each have a
        // converter of their own, used for no other column here.
        _item.recFeedCoreValues = FeedTypeConverter.storedCoreValue(_tmp_59);
        if (_cursor.isNull(_columnIndexOfRewardPoints)) {
          _item.rewardPoints = null;
        } else {
          _item.rewardPoints = _cursor.getString(_columnIndexOfRewardPoints);
        }
        final String _tmp_60;
        if (_cursor.isNull(_columnIndexOfMangoReferencesList)) {
          _tmp_60 = null;
        } else {
          _tmp_60 = _cursor.getString(_columnIndexOfMangoReferencesList);
        }
        _item.mangoReferencesList = FeedTypeConverter.storedMangoReferences(_tmp_60);
        _item.canEdit = _cursor.getInt(_columnIndexOfCanEdit) != 0;
        _item.hasStories = _cursor.getInt(_columnIndexOfHasStories) != 0;
        _item.isAutomationFeed = _cursor.getInt(_columnIndexOfIsAutomationFeed) != 0;
        _item.isBoostPostDm = _cursor.getInt(_columnIndexOfIsBoostPostDm) != 0;
        if (_cursor.isNull(_columnIndexOfColorCode)) {
          _item.colorCode = null;
        } else {
          _item.colorCode = _cursor.getString(_columnIndexOfColorCode);
        }
        if (_cursor.isNull(_columnIndexOfIconUrl)) {
          _item.icon_url = null;
        } else {
          _item.icon_url = _cursor.getString(_columnIndexOfIconUrl);
        }
        final String _tmp_65;
        if (_cursor.isNull(_columnIndexOfHashTags)) {
          _tmp_65 = null;
        } else {
          _tmp_65 = _cursor.getString(_columnIndexOfHashTags);
        }
        _item.hashTags = FeedTypeConverter.storedListHashTag(_tmp_65);
        _item.isHashTag = _cursor.getInt(_columnIndexOfIsHashTag) != 0;
        if (_cursor.isNull(_columnIndexOfFeedMsgLocale)) {
          _item.feedMsgLocale = null;
        } else {
          _item.feedMsgLocale = _cursor.getString(_columnIndexOfFeedMsgLocale);
        }
        _item.showTranslatedText = _cursor.getInt(_columnIndexOfShowTranslatedText) != 0;
        _item.isShowingTranslatedlText = _cursor.getInt(_columnIndexOfIsShowingTranslatedlText) != 0;
        if (_cursor.isNull(_columnIndexOfFeedTranslatedText)) {
          _item.feedTranslatedText = null;
        } else {
          _item.feedTranslatedText = _cursor.getString(_columnIndexOfFeedTranslatedText);
        }
        if (_cursor.isNull(_columnIndexOfIconProperties)) {
          _item.iconProperties = null;
        } else {
          _item.iconProperties = _cursor.getString(_columnIndexOfIconProperties);
        }
        _item.ackCount = _cursor.getInt(_columnIndexOfAckCount);
        if (_cursor.isNull(_columnIndexOfFeedDBType)) {
          _item.feedDBType = null;
        } else {
          _item.feedDBType = _cursor.getString(_columnIndexOfFeedDBType);
        }
        if (_cursor.isNull(_columnIndexOfRemainingUserCount)) {
          _item.remainingUserCount = null;
        } else {
          _item.remainingUserCount = _cursor.getString(_columnIndexOfRemainingUserCount);
        }
        final String _tmp_69;
        if (_cursor.isNull(_columnIndexOfFeedAction)) {
          _tmp_69 = null;
        } else {
          _tmp_69 = _cursor.getString(_columnIndexOfFeedAction);
        }
        _item.feedAction = FeedTypeConverter.storedFeedActions(_tmp_69);
        _item.isApprovalDM = _cursor.getInt(_columnIndexOfIsApprovalDM) != 0;
        if (_cursor.isNull(_columnIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_columnIndexOfId);
        }
        // objectType and modelDirty are read as short and narrowed to byte, which keeps only the
        // low eight bits: a stored 5 stays 5, 130 becomes -126 and 256 becomes 0. There is no
        // isNull check, so a NULL becomes 0.
        _item.objectType = (byte) _cursor.getShort(_columnIndexOfObjectType);
        _item.modelDirty = (byte) _cursor.getShort(_columnIndexOfModelDirty);
        // The item is added only after all its fields are set, so the list never holds a
        // half-filled DirectMessage. An exception partway through a row leaves getAll without a
        // return value.
        _result.add(_item);
      }
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally, so both are freed even
      // when a column lookup or a converter throws. The cursor is closed before the query goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
    // The list is returned only after the cursor is closed. It holds DirectMessage objects filled
    // from the row values, with no link back to the cursor.
    return _result;
  }

  /**
   * Inserts one entity in a transaction of its own and returns the long that insertAndReturnId
   * gives back. If the adapter throws, the success mark is skipped, the transaction rolls back and
   * the exception reaches the caller with no value returned.
   */
  @Override
  public long insert(final DirectMessage entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Declared final outside the try and assigned inside it, so the compiler can prove it is set
    // at the return. If the insert throws, control leaves through finally without reaching the
    // return.
    final long _result;
    try {
      _result = __insertAdapterOfDirectMessage.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits the row only when setTransactionSuccessful ran, which
      // happens after insertAndReturnId has produced its result.
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Passes the whole list to the adapter in one call and one transaction, so its rows commit
   * together. An exception partway through rolls back the rows already written in this call
   * instead of leaving part of the list stored. Unlike insert, it returns no ids, and when called
   * inside an outer transaction its rows commit only with that outer transaction.
   */
  @Override
  public void insertAll(final ArrayList<DirectMessage> directMessageList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single adapter call covers every element, so there is one begin and one commit for the
      // whole list rather than one per row.
      __insertAdapterOfDirectMessage.insert(directMessageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
