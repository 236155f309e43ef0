/*
 * Implements FeedDao on a RoomDatabase, storing Feed objects in the Feed table and reading them
 * back. Three helpers are built once in the constructor and shared by every call:
 * FeedInsertionAdapter for single and bulk inserts, EntityDeleteAdapter for removing one feed, and
 * a reusable DeleteQueryStatement for clearing the table. Each write runs in its own transaction,
 * which commits only if the write finishes without throwing. getAll runs SELECT * FROM Feed and
 * looks up every column index by name once. It then builds one Feed per row: plain columns are
 * copied, integer flags become booleans, and serialized columns go through FeedTypeConverter to
 * rebuild nested objects.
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

import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The unchecked and deprecation warnings are silenced for the whole class. Because the class is
 * final, the read and write behaviour below cannot be changed by subclassing; a change has to be
 * made here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedDao_Impl implements FeedDao {
  // Every method runs against this database. The three write methods wrap their work in its
  // transactions. getAll only queries it and opens no transaction of its own, so a read done
  // alongside a write outside a shared transaction may see the rows before or after that write.
  public final RoomDatabase database;

  // Shared by insert and insertAll. Because it is created once, repeated inserts reuse the same
  // adapter instead of building a new one for each call.
  public final FeedInsertionAdapter insertAdapter;

  // Used only by delete. The whole Feed object is handed over, and the adapter decides which of
  // its values identify the row to remove.
  public final EntityDeleteAdapter deleteAdapter;

  // Declared with its concrete type but used through SharedSQLiteStatement in deleteAll. That
  // method acquires the compiled statement and releases it around each call, so the statement
  // itself can be reused across calls.
  public final DeleteQueryStatement deleteAllStatement;

  // All helpers are bound to the same database instance that the DAO uses for its transactions.
  // This way a helper's writes fall inside the transaction the calling method opened. The mode
  // numbers passed in choose which SQL each helper runs.
  public FeedDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    // Bound to the same database, so the rows it inserts take part in the transaction that insert
    // or insertAll opens around the call.
    this.insertAdapter = new FeedInsertionAdapter(database);
    // Mode 1 selects the Feed delete statement
    this.deleteAdapter = new EntityDeleteAdapter(database, 1);
    // Mode 3 selects the "delete all feeds" statement
    this.deleteAllStatement = new DeleteQueryStatement(database, 3);
  }

  // Inserts one Feed in its own transaction and returns the long produced by insertAndReturnId.
  // _result is set inside the try block and returned only after endTransaction has run. If the
  // insert throws, setTransactionSuccessful is skipped, endTransaction rolls the write back and
  // the exception reaches the caller without any value being returned.
  @Override
  public long insert(final Feed feed) {
    // Room's guard runs before any transaction is opened, so a call made in the wrong context
    // fails without leaving a transaction half-open.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    final long _result;
    try {
      // The returned id is passed back to the caller unchanged; this method does not check it or
      // map it to anything else.
      _result = insertAdapter.insertAndReturnId(feed);
      // Marking success must come after the insert and before endTransaction. If this line moved
      // above the insert, a failing insert would still be committed. If it were removed, every
      // insert would be rolled back.
      database.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is always closed. It commits when the transaction was
      // marked successful and rolls back otherwise. If a caller already holds a transaction, this
      // nested one joins it, and a failure here also causes the outer transaction to fail.
      database.endTransaction();
    }
    return _result;
  }

  // Removes one Feed in its own transaction using the same begin, mark, end sequence as insert.
  // The method returns nothing, so a caller cannot tell from here whether any row actually
  // matched.
  @Override
  public void delete(final Feed feed) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If handle throws, the success mark on the next line is skipped and the finally block rolls
      // the delete back.
      deleteAdapter.handle(feed);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Clears the Feed table with the shared delete-all statement. The statement is acquired outside
  // the transaction and released in the outer finally. The transaction is opened and closed in the
  // inner try.
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _sharedStatement = deleteAllStatement;
    // The statement is acquired before the transaction begins. The outer try starts right after
    // it, so the statement is released even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = _sharedStatement.acquire();
    try {
      database.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows it removed, but the count is discarded.
        // On an empty table the call removes 0 rows and the transaction still commits normally.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Hands the compiled statement back so the next deleteAll can reuse it. If release were
      // skipped, later acquire calls would not get this cached statement back.
      _sharedStatement.release(_stmt);
    }
  }

  // Inserts the whole list in one transaction, so it commits all or nothing. For example, if the
  // third of five feeds fails, the first two are rolled back with it and the exception propagates.
  // An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertAll(final ArrayList<Feed> feedList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A single adapter call takes the whole list, rather than one call per feed, so all the rows
      // share the one transaction opened above.
      insertAdapter.insert(feedList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Reads every row of the Feed table into new Feed objects. No transaction is opened. The cursor
  // and the pooled query are both freed in finally, whether mapping succeeds or throws part-way.
  @Override
  public List<Feed> getAll() {
    // There is no WHERE or ORDER BY, so every row comes back, in whatever order SQLite returns
    // them. Callers that need a particular order must sort the list themselves.
    final String _sql = "SELECT * FROM Feed";
    // The query is taken from Room's pool with 0 bind arguments, matching the query text above. It
    // must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and null means no cancellation
    // signal is passed. The cursor therefore has to be read fully and closed in this method.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Every index is looked up once, before the loop, so each row only does fast positional
      // reads. Lookups go by name, so the order of columns in the table does not matter. A missing
      // column makes getColumnIndexOrThrow throw before any row is read.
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
      // The string passed in must match the table's column name exactly. The local variable name
      // is only a label and plays no part in the lookup.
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
      // Snake-case column names such as hidden_player_count are looked up by their exact text, the
      // same as camel-case ones. Renaming the column in the table without changing this string
      // makes the whole query fail here.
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
      // id is looked up like any other column. This method does nothing special with it: it
      // neither orders by it nor removes duplicate rows that share it.
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // objectType and modelDirty are found here like the other columns. Below, they are the only
      // two read as shorts and narrowed to byte.
      final int _columnIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _columnIndexOfModelDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDirty");
      // The list is sized up front to the cursor's row count. For example, 40 rows fill it with no
      // resizing. A table with no rows gives an empty list, never null.
      final ArrayList<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      // The cursor starts before the first row. moveToNext returns false after the last row, so
      // each row is visited exactly once.
      while (_cursor.moveToNext()) {
        final Feed _item;
        // A fresh Feed is made with its no-argument constructor for each row, and its fields are
        // assigned directly. Those fields therefore have to stay writable from this package.
        _item = new Feed();
        // A SQL NULL in a text column is mapped to a Java null explicitly rather than read through
        // getString. The same check guards every nullable text column below.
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
        // Boolean columns are read with getInt and no null check. SQLite NULL reads as 0 and
        // becomes false, and any nonzero value becomes true. For example, a stored 1 and a stored
        // 5 both give true.
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsLocked);
        _item.isLocked = _tmp != 0;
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
        // Converted the same way as isLocked: the stored integer is compared with 0, and the field
        // is true for anything else.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfIsPollClosed);
        _item.isPollClosed = _tmp_1 != 0;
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfIsUpdating);
        _item.isUpdating = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfIsUnseen);
        _item.isUnseen = _tmp_3 != 0;
        if (_cursor.isNull(_columnIndexOfMLink)) {
          _item.mLink = null;
        } else {
          _item.mLink = _cursor.getString(_columnIndexOfMLink);
        }
        // Serialized columns are first read into a temporary string, keeping NULL as null. That
        // string is then passed to FeedTypeConverter.storedComment. What a null input becomes is
        // decided by the converter, not here.
        final String _tmp_4;
        if (_cursor.isNull(_columnIndexOfComments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_columnIndexOfComments);
        }
        _item.comments = FeedTypeConverter.storedComment(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_columnIndexOfAttachments)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_columnIndexOfAttachments);
        }
        // storedAttachment rebuilds the attachment field from its stored text. The same converter
        // is used again later for three other attachment columns.
        _item.attachments = FeedTypeConverter.storedAttachment(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_columnIndexOfIsWatched);
        _item.isWatched = _tmp_6 != 0;
        if (_cursor.isNull(_columnIndexOfSubCategory)) {
          _item.subCategory = null;
        } else {
          _item.subCategory = _cursor.getString(_columnIndexOfSubCategory);
        }
        // Reaction counts are plain ints read without a null check, so NULL becomes 0. No range is
        // enforced: a stored negative number comes through unchanged.
        _item.likeCount = _cursor.getInt(_columnIndexOfLikeCount);
        _item.superlikeCount = _cursor.getInt(_columnIndexOfSuperlikeCount);
        _item.hahaCount = _cursor.getInt(_columnIndexOfHahaCount);
        _item.yayCount = _cursor.getInt(_columnIndexOfYayCount);
        _item.wowCount = _cursor.getInt(_columnIndexOfWowCount);
        _item.sadCount = _cursor.getInt(_columnIndexOfSadCount);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_columnIndexOfIsLiked);
        _item.isLiked = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_columnIndexOfIsSuperliked);
        _item.isSuperliked = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_columnIndexOfIsHaha);
        _item.isHaha = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_columnIndexOfIsYay);
        _item.isYay = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_columnIndexOfIsWow);
        _item.isWow = _tmp_11 != 0;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_columnIndexOfIsSad);
        _item.isSad = _tmp_12 != 0;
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
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_columnIndexOfIsSecret);
        _item.isSecret = _tmp_13 != 0;
        // commentCount follows the int pattern of the reaction counts. Unlike isSecret just above
        // it, the value is kept as a number and not collapsed to a boolean.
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
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_columnIndexOfIsPastEvent);
        _item.isPastEvent = _tmp_14 != 0;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_columnIndexOfIsRecEvent);
        _item.isRecEvent = _tmp_15 != 0;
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
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_columnIndexOfIsSystem);
        _item.isSystem = _tmp_16 != 0;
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
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_columnIndexOfIsEdited);
        _item.isEdited = _tmp_17 != 0;
        if (_cursor.isNull(_columnIndexOfCompanyNewsHeader)) {
          _item.companyNewsHeader = null;
        } else {
          _item.companyNewsHeader = _cursor.getString(_columnIndexOfCompanyNewsHeader);
        }
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_columnIndexOfIsCompanyAnnouncement);
        _item.isCompanyAnnouncement = _tmp_18 != 0;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_columnIndexOfIsAnnouncement);
        _item.isAnnouncement = _tmp_19 != 0;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_columnIndexOfIsCompanyMustRead);
        _item.isCompanyMustRead = _tmp_20 != 0;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_columnIndexOfIsDepartmentMustRead);
        _item.isDepartmentMustRead = _tmp_21 != 0;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_columnIndexOfAreCommentsEnabled);
        _item.areCommentsEnabled = _tmp_22 != 0;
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
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_columnIndexOfIsAcknowledge);
        _item.isAcknowledge = _tmp_23 != 0;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_columnIndexOfIsAckRequired);
        _item.isAckRequired = _tmp_24 != 0;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_columnIndexOfConvHasGuestUsers);
        _item.convHasGuestUsers = _tmp_25 != 0;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_columnIndexOfIsMention);
        _item.isMention = _tmp_26 != 0;
        if (_cursor.isNull(_columnIndexOfTrackerAdditionalInfoUrl)) {
          _item.trackerAdditionalInfoUrl = null;
        } else {
          _item.trackerAdditionalInfoUrl = _cursor.getString(_columnIndexOfTrackerAdditionalInfoUrl);
        }
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_columnIndexOfIsAlertPost);
        _item.isAlertPost = _tmp_27 != 0;
        // feedRequestResponse and teamTypeRequest are kept as raw ints, not booleans. A stored 2
        // stays 2 rather than becoming true, so callers can tell different nonzero values apart.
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
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_columnIndexOfIsAcked);
        _item.isAcked = _tmp_28 != 0;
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
        final String _tmp_29;
        if (_cursor.isNull(_columnIndexOfViewProperty)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_columnIndexOfViewProperty);
        }
        // storedViewProperties turns the stored text back into the viewProperty object. A null
        // column is still passed in as null.
        _item.viewProperty = FeedTypeConverter.storedViewProperties(_tmp_29);
        // intCategory is a separate integer column from the text category read earlier. The two
        // are filled independently, and nothing here checks that they agree.
        _item.intCategory = _cursor.getInt(_columnIndexOfIntCategory);
        _item.statusType = _cursor.getInt(_columnIndexOfStatusType);
        // The three vote counts are read independently as ints, with NULL becoming 0. The three
        // text labels are read separately earlier; nothing here checks that a count exists for
        // each label.
        _item.pollVote1 = _cursor.getInt(_columnIndexOfPollVote1);
        _item.pollVote2 = _cursor.getInt(_columnIndexOfPollVote2);
        _item.pollVote3 = _cursor.getInt(_columnIndexOfPollVote3);
        final String _tmp_30;
        if (_cursor.isNull(_columnIndexOfPollOptionsList)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_columnIndexOfPollOptionsList);
        }
        // storedStringToMyObjects is also used for projectIdList, quizUserNameList and gifList.
        // All four columns must therefore be stored in the text format this one converter reads.
        _item.pollOptionsList = FeedTypeConverter.storedStringToMyObjects(_tmp_30);
        if (_cursor.isNull(_columnIndexOfPollCloseTime)) {
          _item.pollCloseTime = null;
        } else {
          _item.pollCloseTime = _cursor.getString(_columnIndexOfPollCloseTime);
        }
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_columnIndexOfPollMultiplVoteAllowed);
        _item.pollMultiplVoteAllowed = _tmp_31 != 0;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_columnIndexOfPollCommentAllowed);
        _item.pollCommentAllowed = _tmp_32 != 0;
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_columnIndexOfHasCustomLabels);
        _item.hasCustomLabels = _tmp_33 != 0;
        if (_cursor.isNull(_columnIndexOfPollNotifyVoteAllowed)) {
          _item.pollNotifyVoteAllowed = null;
        } else {
          _item.pollNotifyVoteAllowed = _cursor.getString(_columnIndexOfPollNotifyVoteAllowed);
        }
        final String _tmp_34;
        if (_cursor.isNull(_columnIndexOfPollOptionsValuesMap)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getString(_columnIndexOfPollOptionsValuesMap);
        }
        // storedStringToHashMap is used here, while extraPropertiesMap and ccTeamDataMap each use
        // their own converter. Each field is matched to the converter method that builds its
        // particular map type.
        _item.pollOptionsValuesMap = FeedTypeConverter.storedStringToHashMap(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_columnIndexOfExtraPropertiesMap)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_columnIndexOfExtraPropertiesMap);
        }
        // extraPropertiesMap uses storedStringToLinkedHashMap rather than the plain HashMap
        // converter above, so the two map columns are not read the same way.
        _item.extraPropertiesMap = FeedTypeConverter.storedStringToLinkedHashMap(_tmp_35);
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
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_columnIndexOfIsHighlighted);
        _item.isHighlighted = _tmp_36 != 0;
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
        final String _tmp_37;
        if (_cursor.isNull(_columnIndexOfProjectIdList)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_columnIndexOfProjectIdList);
        }
        // projectIdList is read with the same list converter as pollOptionsList, so the stored
        // text for both columns has to use the same format.
        _item.projectIdList = FeedTypeConverter.storedStringToMyObjects(_tmp_37);
        if (_cursor.isNull(_columnIndexOfQuizID)) {
          _item.quizID = null;
        } else {
          _item.quizID = _cursor.getString(_columnIndexOfQuizID);
        }
        final int _tmp_38;
        _tmp_38 = _cursor.getInt(_columnIndexOfIsQuizEnabled);
        _item.isQuizEnabled = _tmp_38 != 0;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_columnIndexOfIsquizMandatory);
        _item.isquizMandatory = _tmp_39 != 0;
        final int _tmp_40;
        _tmp_40 = _cursor.getInt(_columnIndexOfIsEndDateEnabled);
        _item.isEndDateEnabled = _tmp_40 != 0;
        _item.noOfQuestions = _cursor.getInt(_columnIndexOfNoOfQuestions);
        _item.answeredCount = _cursor.getInt(_columnIndexOfAnsweredCount);
        // Unlike the boolean flags around it, isQuizCompleted is kept as a raw int. A stored 2
        // stays 2 and NULL becomes 0.
        _item.isQuizCompleted = _cursor.getInt(_columnIndexOfIsQuizCompleted);
        if (_cursor.isNull(_columnIndexOfTakenOn)) {
          _item.takenOn = null;
        } else {
          _item.takenOn = _cursor.getString(_columnIndexOfTakenOn);
        }
        final String _tmp_41;
        if (_cursor.isNull(_columnIndexOfQuizUserNameList)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getString(_columnIndexOfQuizUserNameList);
        }
        _item.quizUserNameList = FeedTypeConverter.storedStringToMyObjects(_tmp_41);
        // Kept as text with NULL preserved as null, unlike the int counts above, where NULL turns
        // into 0.
        if (_cursor.isNull(_columnIndexOfHiddenPlayerCount)) {
          _item.hidden_player_count = null;
        } else {
          _item.hidden_player_count = _cursor.getString(_columnIndexOfHiddenPlayerCount);
        }
        final String _tmp_42;
        if (_cursor.isNull(_columnIndexOfQuiz)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getString(_columnIndexOfQuiz);
        }
        // storedQuizSurveyModel rebuilds the nested quiz object from this one column. A NULL
        // column is passed to the converter as null.
        _item.quiz = FeedTypeConverter.storedQuizSurveyModel(_tmp_42);
        if (_cursor.isNull(_columnIndexOfRemainingAudienceCount)) {
          _item.remaining_audience_count = null;
        } else {
          _item.remaining_audience_count = _cursor.getString(_columnIndexOfRemainingAudienceCount);
        }
        final int _tmp_43;
        _tmp_43 = _cursor.getInt(_columnIndexOfIsAnonymousQuizSurvey);
        _item.isAnonymousQuizSurvey = _tmp_43 != 0;
        _item.totalViewCount = _cursor.getInt(_columnIndexOfTotalViewCount);
        _item.totalNewsCount = _cursor.getInt(_columnIndexOfTotalNewsCount);
        if (_cursor.isNull(_columnIndexOfGamificationPoints)) {
          _item.gamificationPoints = null;
        } else {
          _item.gamificationPoints = _cursor.getString(_columnIndexOfGamificationPoints);
        }
        final int _tmp_44;
        _tmp_44 = _cursor.getInt(_columnIndexOfCanDelete);
        _item.canDelete = _tmp_44 != 0;
        final String _tmp_45;
        if (_cursor.isNull(_columnIndexOfFeedReferenceAttachments)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getString(_columnIndexOfFeedReferenceAttachments);
        }
        // Each of the three attachment columns is converted separately with storedAttachment. Each
        // field gets the object built from its own column text.
        _item.feedReferenceAttachments = FeedTypeConverter.storedAttachment(_tmp_45);
        final String _tmp_46;
        if (_cursor.isNull(_columnIndexOfFeedDocAttachments)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getString(_columnIndexOfFeedDocAttachments);
        }
        _item.feedDocAttachments = FeedTypeConverter.storedAttachment(_tmp_46);
        final String _tmp_47;
        if (_cursor.isNull(_columnIndexOfFeedImageAttachments)) {
          _tmp_47 = null;
        } else {
          _tmp_47 = _cursor.getString(_columnIndexOfFeedImageAttachments);
        }
        _item.feedImageAttachments = FeedTypeConverter.storedAttachment(_tmp_47);
        final int _tmp_48;
        _tmp_48 = _cursor.getInt(_columnIndexOfIsAttachmentContainVideo);
        _item.isAttachmentContainVideo = _tmp_48 != 0;
        final String _tmp_49;
        if (_cursor.isNull(_columnIndexOfGifList)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getString(_columnIndexOfGifList);
        }
        // gifList is the fourth column read through storedStringToMyObjects.
        _item.gifList = FeedTypeConverter.storedStringToMyObjects(_tmp_49);
        final String _tmp_50;
        if (_cursor.isNull(_columnIndexOfCcTeamDataMap)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getString(_columnIndexOfCcTeamDataMap);
        }
        // ccTeamDataMap uses storedStringToHashMapString, which differs from both map converters
        // used for the poll and extra-property columns.
        _item.ccTeamDataMap = FeedTypeConverter.storedStringToHashMapString(_tmp_50);
        final int _tmp_51;
        _tmp_51 = _cursor.getInt(_columnIndexOfIsPostVoiceEnabled);
        _item.isPostVoiceEnabled = _tmp_51 != 0;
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
        final String _tmp_52;
        if (_cursor.isNull(_columnIndexOfRecFeedCoreValues)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getString(_columnIndexOfRecFeedCoreValues);
        }
        // storedCoreValue rebuilds recFeedCoreValues. The next two serialized columns each use
        // their own converter as well: storedMangoReferences and storedListHashTag.
        _item.recFeedCoreValues = FeedTypeConverter.storedCoreValue(_tmp_52);
        if (_cursor.isNull(_columnIndexOfRewardPoints)) {
          _item.rewardPoints = null;
        } else {
          _item.rewardPoints = _cursor.getString(_columnIndexOfRewardPoints);
        }
        final String _tmp_53;
        if (_cursor.isNull(_columnIndexOfMangoReferencesList)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getString(_columnIndexOfMangoReferencesList);
        }
        _item.mangoReferencesList = FeedTypeConverter.storedMangoReferences(_tmp_53);
        final int _tmp_54;
        _tmp_54 = _cursor.getInt(_columnIndexOfCanEdit);
        _item.canEdit = _tmp_54 != 0;
        final int _tmp_55;
        _tmp_55 = _cursor.getInt(_columnIndexOfHasStories);
        _item.hasStories = _tmp_55 != 0;
        final int _tmp_56;
        _tmp_56 = _cursor.getInt(_columnIndexOfIsAutomationFeed);
        _item.isAutomationFeed = _tmp_56 != 0;
        final int _tmp_57;
        _tmp_57 = _cursor.getInt(_columnIndexOfIsBoostPostDm);
        _item.isBoostPostDm = _tmp_57 != 0;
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
        final String _tmp_58;
        if (_cursor.isNull(_columnIndexOfHashTags)) {
          _tmp_58 = null;
        } else {
          _tmp_58 = _cursor.getString(_columnIndexOfHashTags);
        }
        // storedListHashTag turns the stored text back into the hashTags field. The isHashTag flag
        // that follows is read separately as an integer, and nothing here checks it against the
        // list.
        _item.hashTags = FeedTypeConverter.storedListHashTag(_tmp_58);
        final int _tmp_59;
        _tmp_59 = _cursor.getInt(_columnIndexOfIsHashTag);
        _item.isHashTag = _tmp_59 != 0;
        if (_cursor.isNull(_columnIndexOfFeedMsgLocale)) {
          _item.feedMsgLocale = null;
        } else {
          _item.feedMsgLocale = _cursor.getString(_columnIndexOfFeedMsgLocale);
        }
        final int _tmp_60;
        _tmp_60 = _cursor.getInt(_columnIndexOfShowTranslatedText);
        _item.showTranslatedText = _tmp_60 != 0;
        final int _tmp_61;
        _tmp_61 = _cursor.getInt(_columnIndexOfIsShowingTranslatedlText);
        _item.isShowingTranslatedlText = _tmp_61 != 0;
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
        // ackCount is a plain int, with NULL becoming 0, kept separate from the acknowledgement
        // booleans read earlier.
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
        final String _tmp_62;
        if (_cursor.isNull(_columnIndexOfFeedAction)) {
          _tmp_62 = null;
        } else {
          _tmp_62 = _cursor.getString(_columnIndexOfFeedAction);
        }
        // storedFeedActions rebuilds feedAction, the last serialized column read for each row.
        _item.feedAction = FeedTypeConverter.storedFeedActions(_tmp_62);
        final int _tmp_63;
        _tmp_63 = _cursor.getInt(_columnIndexOfIsApprovalDM);
        _item.isApprovalDM = _tmp_63 != 0;
        if (_cursor.isNull(_columnIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_columnIndexOfId);
        }
        // Read as a short and then narrowed to byte, which keeps only the low 8 bits. For example,
        // 5 stays 5, 200 becomes -56 and 300 becomes 44. NULL reads as 0.
        final short _tmp_64;
        _tmp_64 = _cursor.getShort(_columnIndexOfObjectType);
        _item.objectType = (byte) _tmp_64;
        // modelDirty is narrowed in the same way, so a stored value outside -128 to 127 wraps
        // around rather than causing an error.
        final short _tmp_65;
        _tmp_65 = _cursor.getShort(_columnIndexOfModelDirty);
        _item.modelDirty = (byte) _tmp_65;
        // Rows are added in cursor order, so the list keeps the order SQLite returned.
        _result.add(_item);
      }
      // The return happens inside try, but the finally block still closes the cursor and releases
      // the query before the caller gets the list.
      return _result;
    } finally {
      // The cursor is closed on both success and failure. Because no copy was made when querying,
      // the cursor must not be left open.
      _cursor.close();
      // Returns the pooled query after the cursor that used it has been closed. Without this, the
      // query would not go back to Room's pool for reuse.
      _statement.release();
    }
  }

  // Returns an empty list, declaring no type-converter instances for this DAO. Every
  // FeedTypeConverter call above is made through the class itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
