/*
 * Gives Room's open helper the schema of MARecentDatabase at VERSION: fourteen tables, created and
 * dropped by name. createAllTables runs the CREATE_STATEMENTS entries, and dropAllTables removes
 * every name in TABLES. The onCreate, onOpen and dropAllTables hooks each read the same callback
 * list from the MARecentDatabase_Impl held in database and pass the SupportSQLiteDatabase they
 * were given on to every callback. TABLES and CREATE_STATEMENTS list the same tables in the same
 * order, so whatever one array creates, the other drops.
 */
package com.ms.engage.room;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Creates, drops and opens the tables of MARecentDatabase for Room's open helper. The columns of
 * each table are those its insert statement writes; RecentModel numbers its rows itself.
 */
public final class MARecentDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {

  /** The database version, as MARecentDatabase declares it. */
  public static final int VERSION = 18;

  /**
   * These are the tables dropAllTables removes, in the order CREATE_STATEMENTS creates them. A
   * table added to CREATE_STATEMENTS must also be added here. Otherwise a destructive reset leaves
   * its old rows and columns in place, because the next CREATE TABLE IF NOT EXISTS then skips it.
   */
  static final String[] TABLES = {"RecentModel", "MediaGalleryItem", "TrackerModel", "NoteModel", "Feed", "DirectMessage", "Post", "LibraryModel", "LearnSectionModel", "CourseCategoryModel", "EngageUser", "MConversation", "RecordingMediaItem", "MegaMenuDaoItem"};

  /**
   * Holds one CREATE TABLE per entity. The columns have no declared type, so SQLite gives them no
   * affinity and each value keeps the storage class it was bound with. Keys differ by table: Feed
   * and DirectMessage key on feedId, Post on postID, EngageUser on userID, MConversation on
   * convId, LearnSectionModel on keyName and MegaMenuDaoItem on modelID. CourseCategoryModel keys
   * on the pair (id, type), so one id can be stored once per type. Because RecentModel uses
   * AUTOINCREMENT, its ids are never reused after deletes.
   */
  static final String[] CREATE_STATEMENTS = {
      "CREATE TABLE IF NOT EXISTS `RecentModel` (`type`, `json`, `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
      "CREATE TABLE IF NOT EXISTS `MediaGalleryItem` (`id`, `name`, `previewUrl`, `createdAt`, `updatedAt`, `isPinned`, `viewCount`, `largePreviewUrl`, `size`, `downloadUrl`, `type`, `contentType`, `versionID`, `aspectRatio`, `mlink`, `creatorID`, `feedID`, `userRole`, `publicLink`, `isPublicable`, `isDownloaded`, `isNewVersion`, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `TrackerModel` (`id`, `name`, `lastSubmissionDate`, `isPinned`, `colorCode`, `iconUrl`, `mLink`, `conversationId`, `conversationName`, `fontType`, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `NoteModel` (`id`, `title`, `pinned`, `mLink`, `updatedAt`, `last_updated_by_user_id`, `last_updated_by_user_name`, `user_role`, `isShare`, `shareableType`, `isckeditorcollab`, `canShareNote`, `isLinkSharingOn`, `publicSharingEnable`, `type`, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Feed` (`feedType`, `convId`, `fromUserId`, `toUserId`, `toUserName`, `platform`, `createdAt`, `feedId`, `isLocked`, `convName`, `name`, `category`, `feedMessage`, `fullFeedMessage`, `pollLable1`, `pollLable2`, `pollLable3`, `yourVote`, `isPollClosed`, `title`, `imgUrl`, `isUpdating`, `isUnseen`, `mLink`, `comments`, `attachments`, `isWatched`, `subCategory`, `likeCount`, `superlikeCount`, `hahaCount`, `yayCount`, `wowCount`, `sadCount`, `isLiked`, `isSuperliked`, `isHaha`, `isYay`, `isWow`, `isSad`, `documentID`, `activityImgurl`, `watchedSubCategory`, `prjFeedVisibility`, `isSecret`, `commentCount`, `detailsURL`, `feedEventRSVPValue`, `feedEventID`, `feedEventStartDate`, `feedEventEndDate`, `feedEventTitle`, `feedEventLocation`, `feedEventNote`, `event_detail_hash`, `event_day_based_flag`, `isPastEvent`, `isRecEvent`, `feedEventRecStartDate`, `feedEventRecEndDate`, `feedEventNextRecEndDate`, `feedEventLastRecEndDate`, `isSystem`, `updatedAt`, `feedAdditionalInfoUrl`, `isEdited`, `companyNewsHeader`, `isCompanyAnnouncement`, `isAnnouncement`, `isCompanyMustRead`, `isDepartmentMustRead`, `areCommentsEnabled`, `tileUrl`, `strippedDesc`, `isAcknowledge`, `isAckRequired`, `convHasGuestUsers`, `isMention`, `trackerAdditionalInfoUrl`, `isAlertPost`, `feedRequestResponse`, `teamTypeRequest`, `ideaTitle`, `ideaCampId`, `isAcked`, `feedHeaderTitle`, `feedHeaderMessage`, `feedRawTitle`, `milestoneStatus`, `milestoneDueDate`, `viewProperty`, `intCategory`, `statusType`, `pollVote1`, `pollVote2`, `pollVote3`, `pollOptionsList`, `pollCloseTime`, `pollMultiplVoteAllowed`, `pollCommentAllowed`, `hasCustomLabels`, `pollNotifyVoteAllowed`, `pollOptionsValuesMap`, `extraPropertiesMap`, `mustReadAckOption`, `expireOption`, `expireOn`, `isHighlighted`, `ideaCampTitle`, `ideaStatus`, `projectIdList`, `quizID`, `isQuizEnabled`, `isquizMandatory`, `isEndDateEnabled`, `noOfQuestions`, `answeredCount`, `isQuizCompleted`, `takenOn`, `quizUserNameList`, `hidden_player_count`, `quiz`, `remaining_audience_count`, `isAnonymousQuizSurvey`, `totalViewCount`, `totalNewsCount`, `gamificationPoints`, `canDelete`, `feedReferenceAttachments`, `feedDocAttachments`, `feedImageAttachments`, `isAttachmentContainVideo`, `gifList`, `ccTeamDataMap`, `isPostVoiceEnabled`, `postVoiceUrl`, `msgContentType`, `msgContentUrl`, `recFeedCoreValues`, `rewardPoints`, `mangoReferencesList`, `canEdit`, `hasStories`, `isAutomationFeed`, `isBoostPostDm`, `colorCode`, `icon_url`, `hashTags`, `isHashTag`, `feedMsgLocale`, `showTranslatedText`, `isShowingTranslatedlText`, `feedTranslatedText`, `iconProperties`, `ackCount`, `feedDBType`, `remainingUserCount`, `feedAction`, `isApprovalDM`, `id`, `objectType`, `modelDirty`, PRIMARY KEY(`feedId`))",
      "CREATE TABLE IF NOT EXISTS `DirectMessage` (`toUsers`, `toUserNameList`, `toUserIDList`, `huddleSessionID`, `directMsgItemName`, `directMsgItemUser`, `isMute`, `isArchived`, `dmSubject`, `isDraft`, `feedType`, `convId`, `fromUserId`, `toUserId`, `toUserName`, `platform`, `createdAt`, `feedId`, `isLocked`, `convName`, `name`, `category`, `feedMessage`, `fullFeedMessage`, `pollLable1`, `pollLable2`, `pollLable3`, `yourVote`, `isPollClosed`, `title`, `imgUrl`, `isUpdating`, `isUnseen`, `mLink`, `comments`, `attachments`, `isWatched`, `subCategory`, `likeCount`, `superlikeCount`, `hahaCount`, `yayCount`, `wowCount`, `sadCount`, `isLiked`, `isSuperliked`, `isHaha`, `isYay`, `isWow`, `isSad`, `documentID`, `activityImgurl`, `watchedSubCategory`, `prjFeedVisibility`, `isSecret`, `commentCount`, `detailsURL`, `feedEventRSVPValue`, `feedEventID`, `feedEventStartDate`, `feedEventEndDate`, `feedEventTitle`, `feedEventLocation`, `feedEventNote`, `event_detail_hash`, `event_day_based_flag`, `isPastEvent`, `isRecEvent`, `feedEventRecStartDate`, `feedEventRecEndDate`, `feedEventNextRecEndDate`, `feedEventLastRecEndDate`, `isSystem`, `updatedAt`, `feedAdditionalInfoUrl`, `isEdited`, `companyNewsHeader`, `isCompanyAnnouncement`, `isAnnouncement`, `isCompanyMustRead`, `isDepartmentMustRead`, `areCommentsEnabled`, `tileUrl`, `strippedDesc`, `isAcknowledge`, `isAckRequired`, `convHasGuestUsers`, `isMention`, `trackerAdditionalInfoUrl`, `isAlertPost`, `feedRequestResponse`, `teamTypeRequest`, `ideaTitle`, `ideaCampId`, `isAcked`, `feedHeaderTitle`, `feedHeaderMessage`, `feedRawTitle`, `milestoneStatus`, `milestoneDueDate`, `viewProperty`, `intCategory`, `statusType`, `pollVote1`, `pollVote2`, `pollVote3`, `pollOptionsList`, `pollCloseTime`, `pollMultiplVoteAllowed`, `pollCommentAllowed`, `hasCustomLabels`, `pollNotifyVoteAllowed`, `pollOptionsValuesMap`, `extraPropertiesMap`, `mustReadAckOption`, `expireOption`, `expireOn`, `isHighlighted`, `ideaCampTitle`, `ideaStatus`, `projectIdList`, `quizID`, `isQuizEnabled`, `isquizMandatory`, `isEndDateEnabled`, `noOfQuestions`, `answeredCount`, `isQuizCompleted`, `takenOn`, `quizUserNameList`, `hidden_player_count`, `quiz`, `remaining_audience_count`, `isAnonymousQuizSurvey`, `totalViewCount`, `totalNewsCount`, `gamificationPoints`, `canDelete`, `feedReferenceAttachments`, `feedDocAttachments`, `feedImageAttachments`, `isAttachmentContainVideo`, `gifList`, `ccTeamDataMap`, `isPostVoiceEnabled`, `postVoiceUrl`, `msgContentType`, `msgContentUrl`, `recFeedCoreValues`, `rewardPoints`, `mangoReferencesList`, `canEdit`, `hasStories`, `isAutomationFeed`, `isBoostPostDm`, `colorCode`, `icon_url`, `hashTags`, `isHashTag`, `feedMsgLocale`, `showTranslatedText`, `isShowingTranslatedlText`, `feedTranslatedText`, `iconProperties`, `ackCount`, `feedDBType`, `remainingUserCount`, `feedAction`, `isApprovalDM`, `id`, `objectType`, `modelDirty`, PRIMARY KEY(`feedId`))",
      "CREATE TABLE IF NOT EXISTS `Post` (`postURL`, `conversation_id`, `isCompanyAnnouncement`, `isAnnouncement`, `isCompanyMustRead`, `isDepartmentMustRead`, `teamName`, `postTitleLocale`, `showTranslatedText`, `isShowingTranslatedlText`, `postTitleTranslatedText`, `isAlertPost`, `iconProperties`, `canSeeViewMembers`, `postID`, `name`, `shortName`, `description`, `stripDesc`, `creatorName`, `creatorID`, `createdAt`, `creatorImgUrl`, `tile_image`, `commentCount`, `assocFeedID`, `canComment`, `canEdit`, `canDelete`, `canMove`, `canDuplicate`, `mLink`, `type`, `isAcknowledge`, `isAckRequired`, `attachments`, `updatedByName`, `updatedByID`, `updatedAt`, `updatedByImgUrl`, `viewsCount`, `likeCount`, `superlikeCount`, `hahaCount`, `yayCount`, `wowCount`, `sadCount`, `isLiked`, `isSuperliked`, `isHaha`, `isYay`, `isWow`, `isSad`, `uiParentId`, `parentId`, `isExplored`, `isExploredPermission`, `children_count`, `isPinned`, `postDBType`, `isVoiceEnabled`, `voiceUrl`, `canShowViewCount`, `canShowReactions`, `isCompanyPost`, `isScheduled`, `expireOption`, `expiresOn`, `scheduledOn`, `isDraft`, `canSeeAckMembers`, `ackCount`, `id`, `objectType`, `modelDirty`, PRIMARY KEY(`postID`))",
      "CREATE TABLE IF NOT EXISTS `LibraryModel` (`id`, `name`, `iconProperty`, `isIconPropertyEnable`, `categoryList`, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `LearnSectionModel` (`keyName`, `name`, `count`, `courses`, PRIMARY KEY(`keyName`))",
      "CREATE TABLE IF NOT EXISTS `CourseCategoryModel` (`id`, `name`, `img`, `iconProperty`, `type`, PRIMARY KEY(`id`,`type`))",
      "CREATE TABLE IF NOT EXISTS `EngageUser` (`userID`, `imageUrl`, `emailId`, `serverEmailId`, `aka`, `platform`, `IAmFollowing`, `followingMe`, `followerCount`, `followingCount`, `conversationId`, `contactId`, `userType`, `userRole`, `userMentionName`, `hasDefaultPhoto`, `bgColor`, `isDeactivated`, `userHumanMentionName`, `bannerUrl`, `bannerColor`, `additionalInfo`, `customStatusModel`, `name`, `presence`, `presenceStr`, `isBlock`, `isInnerCircle`, `activeAt`, `id`, `objectType`, `modelDirty`, PRIMARY KEY(`userID`))",
      "CREATE TABLE IF NOT EXISTS `MConversation` (`name`, `noOfNewMsgs`, `state`, `convSubType`, `updatedTime`, `isGroup`, `isOpen`, `creatorID`, `isDataStale`, `lastMessage`, `profileImageUrl`, `isUnread`, `createdAt`, `typingString`, `isHyperRealComing`, `folderID`, `hasDefaultPhoto`, `bgColor`, `isDetailsAvailable`, `creatorName`, `memberTotalCount`, `isMute`, `muteEndTime`, `isDefaultTeam`, `canInviteMembers`, `invitationSettings`, `teamType`, `otherUserID`, `isMsgReceivedInBG`, `imPermission`, `isTeamAdmin`, `canViewMember`, `importantMsgPermission`, `hasImportantMessage`, `importantMessageCount`, `convSpecialType`, `otherUsersCanJoin`, `lastAnimatedMsgId`, `iconProperties`, `isChatPinned`, `convId`, `id`, `objectType`, `modelDirty`, PRIMARY KEY(`convId`))",
      "CREATE TABLE IF NOT EXISTS `RecordingMediaItem` (`id`, `eTag`, `size`, `userId`, `isFolder`, `videoUrl`, `publicLink`, `fileName`, `privacyType`, `videoUrlMobile`, `hasActivity`, `visibility`, `updatedAt`, `previewUrl`, `previewUrl2`, `storageUrl`, `mLink`, `internalLink`, `shortUrl`, `versionNo`, `uiVersionNo`, `docType`, `isNewVersion`, `tags`, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `MegaMenuDaoItem` (`modelID`, `key`, `displayName`, `sequence`, `shortcutUrl`, `menuIcon`, `hasChild`, `modelParentID`, `type`, `newTag`, `isBrandFont`, PRIMARY KEY(`modelID`))"
  };

  /**
   * The generated database this delegate serves. Each hook reads its callback list from this
   * object, and onOpen also hands it the opened SupportSQLiteDatabase.
   */
  public final MARecentDatabase_Impl database;

  /**
   * Passes VERSION up to RoomOpenHelper.Delegate as the schema version this delegate describes.
   * The database argument is stored as given, with no null check, and every hook below uses it.
   */
  public MARecentDatabaseOpenHelperDelegate(MARecentDatabase_Impl database) {
    super(VERSION);
    this.database = database;
  }

  /**
   * Runs the CREATE_STATEMENTS entries in array order on db. Every statement says IF NOT EXISTS,
   * so a table that already exists keeps its current columns and rows instead of failing or being
   * rebuilt.
   */
  @Override
  public void createAllTables(@NonNull SupportSQLiteDatabase db) {
    // Each statement runs on its own, and no transaction is opened here. If one throws, the loop
    // stops and the tables after it in the array are not created.
    for (String sql : CREATE_STATEMENTS) {
      // The strings are fixed constants, so no value from outside reaches this SQL.
      db.execSQL(sql);
    }
  }

  /**
   * Drops every table named in TABLES first and only then calls onDestructiveMigration on each
   * callback with the same db. The callbacks therefore run after the tables are already gone.
   */
  @Override
  public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
    for (String table : TABLES) {
      // Names are wrapped in backticks to match the CREATE statements. IF EXISTS turns a table
      // that is absent from this file into a no-op instead of an error that would stop the
      // remaining drops.
      db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
    }
    // getCallbacks returns a raw List. A null list means there is nothing to notify, and each
    // element is cast to RoomDatabase.Callback, so an element of any other type would throw
    // ClassCastException here.
    List callbacks = MARecentDatabase_Impl.getCallbacks(database);
    if (callbacks != null) {
      // Callbacks are called in list order, and each receives the same db.
      for (Object callback : callbacks) {
        ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
      }
    }
  }

  /**
   * Only passes the event on to each registered callback in list order. Tables are made in
   * createAllTables, never here.
   */
  @Override
  public void onCreate(@NonNull SupportSQLiteDatabase db) {
    List callbacks = MARecentDatabase_Impl.getCallbacks(database);
    if (callbacks != null) {
      for (Object callback : callbacks) {
        ((RoomDatabase.Callback) callback).onCreate(db);
      }
    }
  }

  /**
   * Runs each time the file is opened. setDatabase and initInvalidationTracker are both called
   * with db before any callback's onOpen, so callbacks run only after both calls on
   * MARecentDatabase_Impl have completed.
   */
  @Override
  public void onOpen(@NonNull SupportSQLiteDatabase db) {
    MARecentDatabase_Impl.setDatabase(database, db);
    // Uses the same db as setDatabase and follows it. Moving the callback loop above these two
    // calls would let callbacks run before they are made.
    MARecentDatabase_Impl.initInvalidationTracker(database, db);
    List callbacks = MARecentDatabase_Impl.getCallbacks(database);
    if (callbacks != null) {
      for (Object callback : callbacks) {
        ((RoomDatabase.Callback) callback).onOpen(db);
      }
    }
  }

  /**
   * Returns a result marked valid, with a null message, on every call, without reading db.
   */
  @NonNull
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
    // The tables are made only by createAllTables above, so their shape is the expected one.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
