/*
 * Binds one DirectMessage into a single INSERT OR REPLACE statement for Room: createQuery names
 * the table's columns in a fixed order and bind fills placeholder n with the field of the n-th
 * column, from 1 to 172. Strings go in as text or NULL, booleans as 1 or 0, whole numbers as
 * longs, and the list, map and object fields as the text FeedTypeConverter makes of them. Room's
 * EntityInsertionAdapter prepares the query and calls bind for each entity it inserts.
 */
package com.ms.engage.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.Cache.DirectMessage;
import com.ms.engage.Cache.FeedTypeConverter;

/**
 * Writes a DirectMessage row of the DirectMessage table: every column the DAO reads back, with the list and
 * object columns turned into text by FeedTypeConverter. A row with the same key is replaced.
 */
public final class DirectMessageInsertionAdapter extends EntityInsertionAdapter<DirectMessage> {

  /**
   * The database is handed to the base adapter, which compiles createQuery's text against it.
   */
  public DirectMessageInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means a row that clashes with an existing one on a primary or unique key is
    // deleted and this one inserted in its place, so every column is rewritten, not merged. The
    // column order here is the contract for bind: adding, removing or moving a name shifts every
    // later index, and bind must shift with it or values land in the wrong columns.
    return "INSERT OR REPLACE INTO `DirectMessage` (`toUsers`,`toUserNameList`,`toUserIDList`,`huddleSessionID`,`directMsgItemName`,`directMsgItemUser`,`isMute`,`isArchived`,`dmSubject`,`isDraft`,`feedType`,`convId`,`fromUserId`,`toUserId`,`toUserName`,`platform`,`createdAt`,`feedId`,`isLocked`,`convName`,`name`,`category`,`feedMessage`,`fullFeedMessage`,`pollLable1`,`pollLable2`,`pollLable3`,`yourVote`,`isPollClosed`,`title`,`imgUrl`,`isUpdating`,`isUnseen`,`mLink`,`comments`,`attachments`,`isWatched`,`subCategory`,`likeCount`,`superlikeCount`,`hahaCount`,`yayCount`,`wowCount`,`sadCount`,`isLiked`,`isSuperliked`,`isHaha`,`isYay`,`isWow`,`isSad`,`documentID`,`activityImgurl`,`watchedSubCategory`,`prjFeedVisibility`,`isSecret`,`commentCount`,`detailsURL`,`feedEventRSVPValue`,`feedEventID`,`feedEventStartDate`,`feedEventEndDate`,`feedEventTitle`,`feedEventLocation`,`feedEventNote`,`event_detail_hash`,`event_day_based_flag`,`isPastEvent`,`isRecEvent`,`feedEventRecStartDate`,`feedEventRecEndDate`,`feedEventNextRecEndDate`,`feedEventLastRecEndDate`,`isSystem`,`updatedAt`,`feedAdditionalInfoUrl`,`isEdited`,`companyNewsHeader`,`isCompanyAnnouncement`,`isAnnouncement`,`isCompanyMustRead`,`isDepartmentMustRead`,`areCommentsEnabled`,`tileUrl`,`strippedDesc`,`isAcknowledge`,`isAckRequired`,`convHasGuestUsers`,`isMention`,`trackerAdditionalInfoUrl`,`isAlertPost`,`feedRequestResponse`,`teamTypeRequest`,`ideaTitle`,`ideaCampId`,`isAcked`,`feedHeaderTitle`,`feedHeaderMessage`,`feedRawTitle`,`milestoneStatus`,`milestoneDueDate`,`viewProperty`,`intCategory`,`statusType`,`pollVote1`,`pollVote2`,`pollVote3`,`pollOptionsList`,`pollCloseTime`,`pollMultiplVoteAllowed`,`pollCommentAllowed`,`hasCustomLabels`,`pollNotifyVoteAllowed`,`pollOptionsValuesMap`,`extraPropertiesMap`,`mustReadAckOption`,`expireOption`,`expireOn`,`isHighlighted`,`ideaCampTitle`,`ideaStatus`,`projectIdList`,`quizID`,`isQuizEnabled`,`isquizMandatory`,`isEndDateEnabled`,`noOfQuestions`,`answeredCount`,`isQuizCompleted`,`takenOn`,`quizUserNameList`,`hidden_player_count`,`quiz`,`remaining_audience_count`,`isAnonymousQuizSurvey`,`totalViewCount`,`totalNewsCount`,`gamificationPoints`,`canDelete`,`feedReferenceAttachments`,`feedDocAttachments`,`feedImageAttachments`,`isAttachmentContainVideo`,`gifList`,`ccTeamDataMap`,`isPostVoiceEnabled`,`postVoiceUrl`,`msgContentType`,`msgContentUrl`,`recFeedCoreValues`,`rewardPoints`,`mangoReferencesList`,`canEdit`,`hasStories`,`isAutomationFeed`,`isBoostPostDm`,`colorCode`,`icon_url`,`hashTags`,`isHashTag`,`feedMsgLocale`,`showTranslatedText`,`isShowingTranslatedlText`,`feedTranslatedText`,`iconProperties`,`ackCount`,`feedDBType`,`remainingUserCount`,`feedAction`,`isApprovalDM`,`id`,`objectType`,`modelDirty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DirectMessage entity) {
    // toUsers is stored as the text FeedTypeConverter.restoreEngageUser returns; when that text is
    // null the check picks bindNull instead of binding a null string.
    final String _value1 = FeedTypeConverter.restoreEngageUser(entity.toUsers);
    if (_value1 == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _value1);
    }
    // The recipient name and id lists go through myObjectsToStoredString, the same converter used
    // later for pollOptionsList at 107, projectIdList at 121, quizUserNameList at 130 and gifList
    // at 143.
    final String _value2 = FeedTypeConverter.myObjectsToStoredString(entity.toUserNameList);
    if (_value2 == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _value2);
    }
    final String _value3 = FeedTypeConverter.myObjectsToStoredString(entity.toUserIDList);
    if (_value3 == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _value3);
    }
    // Plain string fields are bound directly, each with its own null check, so any one of them can
    // be NULL while the others hold text.
    if (entity.huddleSessionID == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.huddleSessionID);
    }
    if (entity.directMsgItemName == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.directMsgItemName);
    }
    // directMsgItemUser uses the same restoreEngageUser conversion as toUsers at index 1, so both
    // user columns are written by one converter.
    final String _value6 = FeedTypeConverter.restoreEngageUser(entity.directMsgItemUser);
    if (_value6 == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, _value6);
    }
    // SQLite has no boolean type, so each flag is written as the integer 1 for true and 0 for
    // false; isMute and isArchived fill indexes 7 and 8.
    statement.bindLong(7, entity.isMute ? 1 : 0);
    statement.bindLong(8, entity.isArchived ? 1 : 0);
    if (entity.dmSubject == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.dmSubject);
    }
    statement.bindLong(10, entity.isDraft ? 1 : 0);
    if (entity.feedType == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.feedType);
    }
    // convId, fromUserId and toUserId at 12 to 14 are bound as text, so ids are never turned into
    // numbers on the way in.
    if (entity.convId == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.convId);
    }
    if (entity.fromUserId == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.fromUserId);
    }
    if (entity.toUserId == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.toUserId);
    }
    if (entity.toUserName == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.toUserName);
    }
    if (entity.platform == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.platform);
    }
    // createdAt is bound as the string it holds, so the column keeps whatever text the entity
    // carries, with no date parsing here.
    if (entity.createdAt == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.createdAt);
    }
    if (entity.feedId == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.feedId);
    }
    statement.bindLong(19, entity.isLocked ? 1 : 0);
    if (entity.convName == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.convName);
    }
    if (entity.name == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.name);
    }
    if (entity.category == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.category);
    }
    if (entity.feedMessage == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.feedMessage);
    }
    if (entity.fullFeedMessage == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, entity.fullFeedMessage);
    }
    if (entity.pollLable1 == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.pollLable1);
    }
    if (entity.pollLable2 == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.pollLable2);
    }
    if (entity.pollLable3 == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.pollLable3);
    }
    if (entity.yourVote == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.yourVote);
    }
    // isPollClosed at 29 follows yourVote at 28; the three poll labels and the user's vote are
    // text, while the vote tallies are stored far later, at 104 to 106.
    statement.bindLong(29, entity.isPollClosed ? 1 : 0);
    if (entity.title == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, entity.title);
    }
    if (entity.imgUrl == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, entity.imgUrl);
    }
    statement.bindLong(32, entity.isUpdating ? 1 : 0);
    statement.bindLong(33, entity.isUnseen ? 1 : 0);
    if (entity.mLink == null) {
      statement.bindNull(34);
    } else {
      statement.bindString(34, entity.mLink);
    }
    // comments and attachments at 35 and 36 become text through restoreComment and
    // restoreAttachment; restoreAttachment is reused for the three feed attachment lists at 139 to
    // 141.
    final String _value35 = FeedTypeConverter.restoreComment(entity.comments);
    if (_value35 == null) {
      statement.bindNull(35);
    } else {
      statement.bindString(35, _value35);
    }
    final String _value36 = FeedTypeConverter.restoreAttachment(entity.attachments);
    if (_value36 == null) {
      statement.bindNull(36);
    } else {
      statement.bindString(36, _value36);
    }
    statement.bindLong(37, entity.isWatched ? 1 : 0);
    if (entity.subCategory == null) {
      statement.bindNull(38);
    } else {
      statement.bindString(38, entity.subCategory);
    }
    // The six reaction counts at 39 to 44 are ints bound as longs, which widens them without loss;
    // the matching per-user reaction flags follow at 45 to 50 in the same order: like, superlike,
    // haha, yay, wow, sad.
    statement.bindLong(39, entity.likeCount);
    statement.bindLong(40, entity.superlikeCount);
    statement.bindLong(41, entity.hahaCount);
    statement.bindLong(42, entity.yayCount);
    statement.bindLong(43, entity.wowCount);
    statement.bindLong(44, entity.sadCount);
    statement.bindLong(45, entity.isLiked ? 1 : 0);
    statement.bindLong(46, entity.isSuperliked ? 1 : 0);
    statement.bindLong(47, entity.isHaha ? 1 : 0);
    statement.bindLong(48, entity.isYay ? 1 : 0);
    statement.bindLong(49, entity.isWow ? 1 : 0);
    statement.bindLong(50, entity.isSad ? 1 : 0);
    if (entity.documentID == null) {
      statement.bindNull(51);
    } else {
      statement.bindString(51, entity.documentID);
    }
    if (entity.activityImgurl == null) {
      statement.bindNull(52);
    } else {
      statement.bindString(52, entity.activityImgurl);
    }
    if (entity.watchedSubCategory == null) {
      statement.bindNull(53);
    } else {
      statement.bindString(53, entity.watchedSubCategory);
    }
    if (entity.prjFeedVisibility == null) {
      statement.bindNull(54);
    } else {
      statement.bindString(54, entity.prjFeedVisibility);
    }
    // isSecret at 55 is the only flag in the run from 51 to 57; the others are nullable strings,
    // plus commentCount at 56 as a number.
    statement.bindLong(55, entity.isSecret ? 1 : 0);
    // commentCount is bound as a number, unlike counts kept as strings such as hidden_player_count
    // at 131 and remainingUserCount at 167.
    statement.bindLong(56, entity.commentCount);
    if (entity.detailsURL == null) {
      statement.bindNull(57);
    } else {
      statement.bindString(57, entity.detailsURL);
    }
    // The event fields from 58 to 66 are all strings, dates included, and each is checked for null
    // on its own, so an event missing its location or note still stores its title and dates.
    if (entity.feedEventRSVPValue == null) {
      statement.bindNull(58);
    } else {
      statement.bindString(58, entity.feedEventRSVPValue);
    }
    if (entity.feedEventID == null) {
      statement.bindNull(59);
    } else {
      statement.bindString(59, entity.feedEventID);
    }
    if (entity.feedEventStartDate == null) {
      statement.bindNull(60);
    } else {
      statement.bindString(60, entity.feedEventStartDate);
    }
    if (entity.feedEventEndDate == null) {
      statement.bindNull(61);
    } else {
      statement.bindString(61, entity.feedEventEndDate);
    }
    if (entity.feedEventTitle == null) {
      statement.bindNull(62);
    } else {
      statement.bindString(62, entity.feedEventTitle);
    }
    if (entity.feedEventLocation == null) {
      statement.bindNull(63);
    } else {
      statement.bindString(63, entity.feedEventLocation);
    }
    if (entity.feedEventNote == null) {
      statement.bindNull(64);
    } else {
      statement.bindString(64, entity.feedEventNote);
    }
    if (entity.event_detail_hash == null) {
      statement.bindNull(65);
    } else {
      statement.bindString(65, entity.event_detail_hash);
    }
    if (entity.event_day_based_flag == null) {
      statement.bindNull(66);
    } else {
      statement.bindString(66, entity.event_day_based_flag);
    }
    // isPastEvent and isRecEvent at 67 and 68 come before the four recurrence dates at 69 to 72,
    // in column-list order.
    statement.bindLong(67, entity.isPastEvent ? 1 : 0);
    statement.bindLong(68, entity.isRecEvent ? 1 : 0);
    if (entity.feedEventRecStartDate == null) {
      statement.bindNull(69);
    } else {
      statement.bindString(69, entity.feedEventRecStartDate);
    }
    if (entity.feedEventRecEndDate == null) {
      statement.bindNull(70);
    } else {
      statement.bindString(70, entity.feedEventRecEndDate);
    }
    if (entity.feedEventNextRecEndDate == null) {
      statement.bindNull(71);
    } else {
      statement.bindString(71, entity.feedEventNextRecEndDate);
    }
    if (entity.feedEventLastRecEndDate == null) {
      statement.bindNull(72);
    } else {
      statement.bindString(72, entity.feedEventLastRecEndDate);
    }
    statement.bindLong(73, entity.isSystem ? 1 : 0);
    if (entity.updatedAt == null) {
      statement.bindNull(74);
    } else {
      statement.bindString(74, entity.updatedAt);
    }
    if (entity.feedAdditionalInfoUrl == null) {
      statement.bindNull(75);
    } else {
      statement.bindString(75, entity.feedAdditionalInfoUrl);
    }
    statement.bindLong(76, entity.isEdited ? 1 : 0);
    if (entity.companyNewsHeader == null) {
      statement.bindNull(77);
    } else {
      statement.bindString(77, entity.companyNewsHeader);
    }
    // Five flags sit back to back at 78 to 82, from isCompanyAnnouncement to areCommentsEnabled;
    // because all take integers, swapping two of these lines would store each value under the
    // other's column without any error.
    statement.bindLong(78, entity.isCompanyAnnouncement ? 1 : 0);
    statement.bindLong(79, entity.isAnnouncement ? 1 : 0);
    statement.bindLong(80, entity.isCompanyMustRead ? 1 : 0);
    statement.bindLong(81, entity.isDepartmentMustRead ? 1 : 0);
    statement.bindLong(82, entity.areCommentsEnabled ? 1 : 0);
    if (entity.tileUrl == null) {
      statement.bindNull(83);
    } else {
      statement.bindString(83, entity.tileUrl);
    }
    if (entity.strippedDesc == null) {
      statement.bindNull(84);
    } else {
      statement.bindString(84, entity.strippedDesc);
    }
    statement.bindLong(85, entity.isAcknowledge ? 1 : 0);
    statement.bindLong(86, entity.isAckRequired ? 1 : 0);
    statement.bindLong(87, entity.convHasGuestUsers ? 1 : 0);
    statement.bindLong(88, entity.isMention ? 1 : 0);
    if (entity.trackerAdditionalInfoUrl == null) {
      statement.bindNull(89);
    } else {
      statement.bindString(89, entity.trackerAdditionalInfoUrl);
    }
    statement.bindLong(90, entity.isAlertPost ? 1 : 0);
    // feedRequestResponse and teamTypeRequest at 91 and 92 are whole numbers bound as longs rather
    // than reduced to 1 or 0, so their full value is kept.
    statement.bindLong(91, entity.feedRequestResponse);
    statement.bindLong(92, entity.teamTypeRequest);
    if (entity.ideaTitle == null) {
      statement.bindNull(93);
    } else {
      statement.bindString(93, entity.ideaTitle);
    }
    if (entity.ideaCampId == null) {
      statement.bindNull(94);
    } else {
      statement.bindString(94, entity.ideaCampId);
    }
    // isAcked at 95 is its own column, apart from isAcknowledge and isAckRequired at 85 and 86;
    // each of the three is written separately.
    statement.bindLong(95, entity.isAcked ? 1 : 0);
    if (entity.feedHeaderTitle == null) {
      statement.bindNull(96);
    } else {
      statement.bindString(96, entity.feedHeaderTitle);
    }
    if (entity.feedHeaderMessage == null) {
      statement.bindNull(97);
    } else {
      statement.bindString(97, entity.feedHeaderMessage);
    }
    if (entity.feedRawTitle == null) {
      statement.bindNull(98);
    } else {
      statement.bindString(98, entity.feedRawTitle);
    }
    if (entity.milestoneStatus == null) {
      statement.bindNull(99);
    } else {
      statement.bindString(99, entity.milestoneStatus);
    }
    if (entity.milestoneDueDate == null) {
      statement.bindNull(100);
    } else {
      statement.bindString(100, entity.milestoneDueDate);
    }
    // An object cannot be bound to a statement directly, so viewProperty at 101 is stored as the
    // text restoreViewProperties gives for it, or NULL when that is null.
    final String _value101 = FeedTypeConverter.restoreViewProperties(entity.viewProperty);
    if (_value101 == null) {
      statement.bindNull(101);
    } else {
      statement.bindString(101, _value101);
    }
    // intCategory, statusType and the three poll vote counts at 102 to 106 are numbers; pollVote1
    // to pollVote3 pair with pollLable1 to pollLable3 at 25 to 27.
    statement.bindLong(102, entity.intCategory);
    statement.bindLong(103, entity.statusType);
    statement.bindLong(104, entity.pollVote1);
    statement.bindLong(105, entity.pollVote2);
    statement.bindLong(106, entity.pollVote3);
    final String _value107 = FeedTypeConverter.myObjectsToStoredString(entity.pollOptionsList);
    if (_value107 == null) {
      statement.bindNull(107);
    } else {
      statement.bindString(107, _value107);
    }
    if (entity.pollCloseTime == null) {
      statement.bindNull(108);
    } else {
      statement.bindString(108, entity.pollCloseTime);
    }
    // The poll settings at 109 to 111 are flags, but pollNotifyVoteAllowed at 112 is a string and
    // is bound as text or NULL.
    statement.bindLong(109, entity.pollMultiplVoteAllowed ? 1 : 0);
    statement.bindLong(110, entity.pollCommentAllowed ? 1 : 0);
    statement.bindLong(111, entity.hasCustomLabels ? 1 : 0);
    if (entity.pollNotifyVoteAllowed == null) {
      statement.bindNull(112);
    } else {
      statement.bindString(112, entity.pollNotifyVoteAllowed);
    }
    // The two maps use different converters: pollOptionsValuesMap at 113 goes through
    // myObjectsToStoredHashMap and extraPropertiesMap at 114 through
    // myObjectsToStoredLinkedHashMap, each matched to its own map type.
    final String _value113 = FeedTypeConverter.myObjectsToStoredHashMap(entity.pollOptionsValuesMap);
    if (_value113 == null) {
      statement.bindNull(113);
    } else {
      statement.bindString(113, _value113);
    }
    final String _value114 = FeedTypeConverter.myObjectsToStoredLinkedHashMap(entity.extraPropertiesMap);
    if (_value114 == null) {
      statement.bindNull(114);
    } else {
      statement.bindString(114, _value114);
    }
    // mustReadAckOption, expireOption and expireOn at 115 to 117 are kept as text; expireOn is a
    // string, so no date conversion happens on the way in.
    if (entity.mustReadAckOption == null) {
      statement.bindNull(115);
    } else {
      statement.bindString(115, entity.mustReadAckOption);
    }
    if (entity.expireOption == null) {
      statement.bindNull(116);
    } else {
      statement.bindString(116, entity.expireOption);
    }
    if (entity.expireOn == null) {
      statement.bindNull(117);
    } else {
      statement.bindString(117, entity.expireOn);
    }
    statement.bindLong(118, entity.isHighlighted ? 1 : 0);
    if (entity.ideaCampTitle == null) {
      statement.bindNull(119);
    } else {
      statement.bindString(119, entity.ideaCampTitle);
    }
    if (entity.ideaStatus == null) {
      statement.bindNull(120);
    } else {
      statement.bindString(120, entity.ideaStatus);
    }
    final String _value121 = FeedTypeConverter.myObjectsToStoredString(entity.projectIdList);
    if (_value121 == null) {
      statement.bindNull(121);
    } else {
      statement.bindString(121, _value121);
    }
    if (entity.quizID == null) {
      statement.bindNull(122);
    } else {
      statement.bindString(122, entity.quizID);
    }
    statement.bindLong(123, entity.isQuizEnabled ? 1 : 0);
    statement.bindLong(124, entity.isquizMandatory ? 1 : 0);
    statement.bindLong(125, entity.isEndDateEnabled ? 1 : 0);
    statement.bindLong(126, entity.noOfQuestions);
    statement.bindLong(127, entity.answeredCount);
    // isQuizCompleted is bound straight as a number rather than through the 1-or-0 test used for
    // the flags, so the stored value is the field's own integer; a value of 2 is stored as 2.
    statement.bindLong(128, entity.isQuizCompleted);
    if (entity.takenOn == null) {
      statement.bindNull(129);
    } else {
      statement.bindString(129, entity.takenOn);
    }
    final String _value130 = FeedTypeConverter.myObjectsToStoredString(entity.quizUserNameList);
    if (_value130 == null) {
      statement.bindNull(130);
    } else {
      statement.bindString(130, _value130);
    }
    if (entity.hidden_player_count == null) {
      statement.bindNull(131);
    } else {
      statement.bindString(131, entity.hidden_player_count);
    }
    // quiz at 132 is a whole object stored as the text restoreQuizSurveyModel gives;
    // hidden_player_count and remaining_audience_count on either side of it stay plain strings.
    final String _value132 = FeedTypeConverter.restoreQuizSurveyModel(entity.quiz);
    if (_value132 == null) {
      statement.bindNull(132);
    } else {
      statement.bindString(132, _value132);
    }
    if (entity.remaining_audience_count == null) {
      statement.bindNull(133);
    } else {
      statement.bindString(133, entity.remaining_audience_count);
    }
    // isAnonymousQuizSurvey at 134 is a flag, while totalViewCount and totalNewsCount at 135 and
    // 136 are numeric counts.
    statement.bindLong(134, entity.isAnonymousQuizSurvey ? 1 : 0);
    statement.bindLong(135, entity.totalViewCount);
    statement.bindLong(136, entity.totalNewsCount);
    if (entity.gamificationPoints == null) {
      statement.bindNull(137);
    } else {
      statement.bindString(137, entity.gamificationPoints);
    }
    statement.bindLong(138, entity.canDelete ? 1 : 0);
    final String _value139 = FeedTypeConverter.restoreAttachment(entity.feedReferenceAttachments);
    if (_value139 == null) {
      statement.bindNull(139);
    } else {
      statement.bindString(139, _value139);
    }
    final String _value140 = FeedTypeConverter.restoreAttachment(entity.feedDocAttachments);
    if (_value140 == null) {
      statement.bindNull(140);
    } else {
      statement.bindString(140, _value140);
    }
    final String _value141 = FeedTypeConverter.restoreAttachment(entity.feedImageAttachments);
    if (_value141 == null) {
      statement.bindNull(141);
    } else {
      statement.bindString(141, _value141);
    }
    // isAttachmentContainVideo at 142 is a separate flag stored next to the three attachment
    // lists, not worked out from them here.
    statement.bindLong(142, entity.isAttachmentContainVideo ? 1 : 0);
    final String _value143 = FeedTypeConverter.myObjectsToStoredString(entity.gifList);
    if (_value143 == null) {
      statement.bindNull(143);
    } else {
      statement.bindString(143, _value143);
    }
    // ccTeamDataMap at 144 is a map but goes through myObjectsToStoredHashMapString, not the
    // converter used for pollOptionsValuesMap at 113.
    final String _value144 = FeedTypeConverter.myObjectsToStoredHashMapString(entity.ccTeamDataMap);
    if (_value144 == null) {
      statement.bindNull(144);
    } else {
      statement.bindString(144, _value144);
    }
    // isPostVoiceEnabled at 145 is followed by the voice url and the message content type and url
    // at 146 to 148, all nullable strings.
    statement.bindLong(145, entity.isPostVoiceEnabled ? 1 : 0);
    if (entity.postVoiceUrl == null) {
      statement.bindNull(146);
    } else {
      statement.bindString(146, entity.postVoiceUrl);
    }
    if (entity.msgContentType == null) {
      statement.bindNull(147);
    } else {
      statement.bindString(147, entity.msgContentType);
    }
    if (entity.msgContentUrl == null) {
      statement.bindNull(148);
    } else {
      statement.bindString(148, entity.msgContentUrl);
    }
    // recFeedCoreValues at 149 and mangoReferencesList at 151 are converted by restoreCoreValue
    // and restoreMangoReferences; rewardPoints between them at 150 is a plain string.
    final String _value149 = FeedTypeConverter.restoreCoreValue(entity.recFeedCoreValues);
    if (_value149 == null) {
      statement.bindNull(149);
    } else {
      statement.bindString(149, _value149);
    }
    if (entity.rewardPoints == null) {
      statement.bindNull(150);
    } else {
      statement.bindString(150, entity.rewardPoints);
    }
    final String _value151 = FeedTypeConverter.restoreMangoReferences(entity.mangoReferencesList);
    if (_value151 == null) {
      statement.bindNull(151);
    } else {
      statement.bindString(151, _value151);
    }
    statement.bindLong(152, entity.canEdit ? 1 : 0);
    statement.bindLong(153, entity.hasStories ? 1 : 0);
    statement.bindLong(154, entity.isAutomationFeed ? 1 : 0);
    statement.bindLong(155, entity.isBoostPostDm ? 1 : 0);
    if (entity.colorCode == null) {
      statement.bindNull(156);
    } else {
      statement.bindString(156, entity.colorCode);
    }
    if (entity.icon_url == null) {
      statement.bindNull(157);
    } else {
      statement.bindString(157, entity.icon_url);
    }
    // hashTags at 158 goes through myObjectsToListHashTag, and isHashTag at 159 is stored on its
    // own beside it.
    final String _value158 = FeedTypeConverter.myObjectsToListHashTag(entity.hashTags);
    if (_value158 == null) {
      statement.bindNull(158);
    } else {
      statement.bindString(158, _value158);
    }
    statement.bindLong(159, entity.isHashTag ? 1 : 0);
    if (entity.feedMsgLocale == null) {
      statement.bindNull(160);
    } else {
      statement.bindString(160, entity.feedMsgLocale);
    }
    // showTranslatedText and isShowingTranslatedlText at 161 and 162 are separate flags, and the
    // translated text follows as a nullable string at 163.
    statement.bindLong(161, entity.showTranslatedText ? 1 : 0);
    statement.bindLong(162, entity.isShowingTranslatedlText ? 1 : 0);
    if (entity.feedTranslatedText == null) {
      statement.bindNull(163);
    } else {
      statement.bindString(163, entity.feedTranslatedText);
    }
    if (entity.iconProperties == null) {
      statement.bindNull(164);
    } else {
      statement.bindString(164, entity.iconProperties);
    }
    // ackCount at 165 is bound as a number, while remainingUserCount two places later is text.
    statement.bindLong(165, entity.ackCount);
    if (entity.feedDBType == null) {
      statement.bindNull(166);
    } else {
      statement.bindString(166, entity.feedDBType);
    }
    if (entity.remainingUserCount == null) {
      statement.bindNull(167);
    } else {
      statement.bindString(167, entity.remainingUserCount);
    }
    // feedAction at 168 is stored as the text restoreFeedActions gives for it, or NULL when that
    // is null.
    final String _value168 = FeedTypeConverter.restoreFeedActions(entity.feedAction);
    if (_value168 == null) {
      statement.bindNull(168);
    } else {
      statement.bindString(168, _value168);
    }
    statement.bindLong(169, entity.isApprovalDM ? 1 : 0);
    // id sits near the end, at 170 of 172, because the bind order follows the column list, not the
    // order of the class's fields; a null id is bound as NULL.
    if (entity.id == null) {
      statement.bindNull(170);
    } else {
      statement.bindString(170, entity.id);
    }
    // objectType and modelDirty close the statement at 171 and 172, both written as numbers; 172
    // matches the last name in createQuery's list, so a column added to that list needs its own
    // bind call at the new index.
    statement.bindLong(171, entity.objectType);
    statement.bindLong(172, entity.modelDirty);
  }
}
