/*
 * Turns one Feed object into the parameters of a single prepared SQL insert. Room's
 * EntityInsertionAdapter asks createQuery once for the statement text, then calls bind for each
 * entity before running the statement. Each field goes to the 1-based placeholder whose column
 * holds the same place in the column list. Text fields become text or NULL, flags become 1 or 0,
 * and numbers go straight through. List, map and model fields are first turned into text by a
 * FeedTypeConverter method. The only state is the database passed to the superclass, so one
 * adapter can be reused for any number of rows.
 */
package com.ms.engage.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedTypeConverter;

/**
 * Writes a Feed row of the Feed table: every column the DAO reads back, with the list and
 * object columns turned into text by FeedTypeConverter. A row with the same key is replaced.
 */
public final class FeedInsertionAdapter extends EntityInsertionAdapter<Feed> {

  /**
   * The database goes to EntityInsertionAdapter, which compiles the text from createQuery against
   * it and runs bind once per entity it is asked to insert.
   */
  public FeedInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  /**
   * The SQL text is fixed, so the superclass can prepare it once and reuse it for every row, with
   * only the bound values changing between rows.
   */
  @Override
  public String createQuery() {
    // The nth column name pairs with the nth "?" and with index n in bind, and bind fills indexes
    // 1 through 162 in this same order. A new column needs its name and one more "?" added at the
    // same place, and every later bind index must move with it, or values land in the wrong
    // columns.
    return "INSERT OR REPLACE INTO `Feed` (`feedType`,`convId`,`fromUserId`,`toUserId`,`toUserName`,`platform`,`createdAt`,`feedId`,`isLocked`,`convName`,`name`,`category`,`feedMessage`,`fullFeedMessage`,`pollLable1`,`pollLable2`,`pollLable3`,`yourVote`,`isPollClosed`,`title`,`imgUrl`,`isUpdating`,`isUnseen`,`mLink`,`comments`,`attachments`,`isWatched`,`subCategory`,`likeCount`,`superlikeCount`,`hahaCount`,`yayCount`,`wowCount`,`sadCount`,`isLiked`,`isSuperliked`,`isHaha`,`isYay`,`isWow`,`isSad`,`documentID`,`activityImgurl`,`watchedSubCategory`,`prjFeedVisibility`,`isSecret`,`commentCount`,`detailsURL`,`feedEventRSVPValue`,`feedEventID`,`feedEventStartDate`,`feedEventEndDate`,`feedEventTitle`,`feedEventLocation`,`feedEventNote`,`event_detail_hash`,`event_day_based_flag`,`isPastEvent`,`isRecEvent`,`feedEventRecStartDate`,`feedEventRecEndDate`,`feedEventNextRecEndDate`,`feedEventLastRecEndDate`,`isSystem`,`updatedAt`,`feedAdditionalInfoUrl`,`isEdited`,`companyNewsHeader`,`isCompanyAnnouncement`,`isAnnouncement`,`isCompanyMustRead`,`isDepartmentMustRead`,`areCommentsEnabled`,`tileUrl`,`strippedDesc`,`isAcknowledge`,`isAckRequired`,`convHasGuestUsers`,`isMention`,`trackerAdditionalInfoUrl`,`isAlertPost`,`feedRequestResponse`,`teamTypeRequest`,`ideaTitle`,`ideaCampId`,`isAcked`,`feedHeaderTitle`,`feedHeaderMessage`,`feedRawTitle`,`milestoneStatus`,`milestoneDueDate`,`viewProperty`,`intCategory`,`statusType`,`pollVote1`,`pollVote2`,`pollVote3`,`pollOptionsList`,`pollCloseTime`,`pollMultiplVoteAllowed`,`pollCommentAllowed`,`hasCustomLabels`,`pollNotifyVoteAllowed`,`pollOptionsValuesMap`,`extraPropertiesMap`,`mustReadAckOption`,`expireOption`,`expireOn`,`isHighlighted`,`ideaCampTitle`,`ideaStatus`,`projectIdList`,`quizID`,`isQuizEnabled`,`isquizMandatory`,`isEndDateEnabled`,`noOfQuestions`,`answeredCount`,`isQuizCompleted`,`takenOn`,`quizUserNameList`,`hidden_player_count`,`quiz`,`remaining_audience_count`,`isAnonymousQuizSurvey`,`totalViewCount`,`totalNewsCount`,`gamificationPoints`,`canDelete`,`feedReferenceAttachments`,`feedDocAttachments`,`feedImageAttachments`,`isAttachmentContainVideo`,`gifList`,`ccTeamDataMap`,`isPostVoiceEnabled`,`postVoiceUrl`,`msgContentType`,`msgContentUrl`,`recFeedCoreValues`,`rewardPoints`,`mangoReferencesList`,`canEdit`,`hasStories`,`isAutomationFeed`,`isBoostPostDm`,`colorCode`,`icon_url`,`hashTags`,`isHashTag`,`feedMsgLocale`,`showTranslatedText`,`isShowingTranslatedlText`,`feedTranslatedText`,`iconProperties`,`ackCount`,`feedDBType`,`remainingUserCount`,`feedAction`,`isApprovalDM`,`id`,`objectType`,`modelDirty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Each nullable value takes one of two paths: bindNull when the field is null, bindString
   * otherwise. The Android statement API rejects a null in bindString, so the branch is needed,
   * not a style choice.
   */
  @Override
  public void bind(SupportSQLiteStatement statement, Feed entity) {
    // Position 1 matches `feedType`, the first column in the list. For example, a feed whose
    // feedType is "post" stores that text, and a null feedType stores SQL NULL.
    if (entity.feedType == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.feedType);
    }
    if (entity.convId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.convId);
    }
    if (entity.fromUserId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.fromUserId);
    }
    if (entity.toUserId == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.toUserId);
    }
    if (entity.toUserName == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.toUserName);
    }
    if (entity.platform == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.platform);
    }
    if (entity.createdAt == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.createdAt);
    }
    if (entity.feedId == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.feedId);
    }
    // SQLite has no boolean type, so the flag is stored as an integer: true at position 9 becomes
    // 1 and false becomes 0. Flag bindings never produce NULL, because a primitive boolean always
    // has a value.
    statement.bindLong(9, entity.isLocked ? 1 : 0);
    if (entity.convName == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.convName);
    }
    if (entity.name == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.name);
    }
    if (entity.category == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.category);
    }
    if (entity.feedMessage == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.feedMessage);
    }
    if (entity.fullFeedMessage == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.fullFeedMessage);
    }
    if (entity.pollLable1 == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.pollLable1);
    }
    if (entity.pollLable2 == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.pollLable2);
    }
    if (entity.pollLable3 == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.pollLable3);
    }
    if (entity.yourVote == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.yourVote);
    }
    // isPollClosed sits between yourVote (18) and title (20), matching its place in the column
    // list. A closed poll writes 1 here.
    statement.bindLong(19, entity.isPollClosed ? 1 : 0);
    if (entity.title == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.title);
    }
    if (entity.imgUrl == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.imgUrl);
    }
    // Two flags bind back to back at positions 22 and 23, so isUpdating and isUnseen are each
    // written as 1 or 0 independently of the other.
    statement.bindLong(22, entity.isUpdating ? 1 : 0);
    statement.bindLong(23, entity.isUnseen ? 1 : 0);
    if (entity.mLink == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, entity.mLink);
    }
    // The comments field is not a plain string. restoreComment turns it into text first, and if
    // the converter returns null the column is set to NULL rather than passing null to bindString.
    final String _value25 = FeedTypeConverter.restoreComment(entity.comments);
    if (_value25 == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, _value25);
    }
    // restoreAttachment is the same converter used later for the reference, document and image
    // attachment fields at positions 129 to 131, so all four columns hold text of the same shape.
    final String _value26 = FeedTypeConverter.restoreAttachment(entity.attachments);
    if (_value26 == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, _value26);
    }
    statement.bindLong(27, entity.isWatched ? 1 : 0);
    if (entity.subCategory == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.subCategory);
    }
    // The six reaction counts at positions 29 to 34 take no null branch; each value goes straight
    // to bindLong. A likeCount of 12, for example, stores the integer 12.
    statement.bindLong(29, entity.likeCount);
    statement.bindLong(30, entity.superlikeCount);
    statement.bindLong(31, entity.hahaCount);
    statement.bindLong(32, entity.yayCount);
    statement.bindLong(33, entity.wowCount);
    statement.bindLong(34, entity.sadCount);
    // The six per-user reaction flags at positions 35 to 40 follow the counts in the same order
    // (like, superlike, haha, yay, wow, sad). Each one is written as 1 when set and 0 otherwise.
    statement.bindLong(35, entity.isLiked ? 1 : 0);
    statement.bindLong(36, entity.isSuperliked ? 1 : 0);
    statement.bindLong(37, entity.isHaha ? 1 : 0);
    statement.bindLong(38, entity.isYay ? 1 : 0);
    statement.bindLong(39, entity.isWow ? 1 : 0);
    statement.bindLong(40, entity.isSad ? 1 : 0);
    if (entity.documentID == null) {
      statement.bindNull(41);
    } else {
      statement.bindString(41, entity.documentID);
    }
    if (entity.activityImgurl == null) {
      statement.bindNull(42);
    } else {
      statement.bindString(42, entity.activityImgurl);
    }
    if (entity.watchedSubCategory == null) {
      statement.bindNull(43);
    } else {
      statement.bindString(43, entity.watchedSubCategory);
    }
    if (entity.prjFeedVisibility == null) {
      statement.bindNull(44);
    } else {
      statement.bindString(44, entity.prjFeedVisibility);
    }
    statement.bindLong(45, entity.isSecret ? 1 : 0);
    // commentCount is numeric, so it is bound with bindLong directly after the isSecret flag at
    // 45. The value is stored as it is, with no conversion.
    statement.bindLong(46, entity.commentCount);
    if (entity.detailsURL == null) {
      statement.bindNull(47);
    } else {
      statement.bindString(47, entity.detailsURL);
    }
    if (entity.feedEventRSVPValue == null) {
      statement.bindNull(48);
    } else {
      statement.bindString(48, entity.feedEventRSVPValue);
    }
    if (entity.feedEventID == null) {
      statement.bindNull(49);
    } else {
      statement.bindString(49, entity.feedEventID);
    }
    if (entity.feedEventStartDate == null) {
      statement.bindNull(50);
    } else {
      statement.bindString(50, entity.feedEventStartDate);
    }
    if (entity.feedEventEndDate == null) {
      statement.bindNull(51);
    } else {
      statement.bindString(51, entity.feedEventEndDate);
    }
    if (entity.feedEventTitle == null) {
      statement.bindNull(52);
    } else {
      statement.bindString(52, entity.feedEventTitle);
    }
    if (entity.feedEventLocation == null) {
      statement.bindNull(53);
    } else {
      statement.bindString(53, entity.feedEventLocation);
    }
    if (entity.feedEventNote == null) {
      statement.bindNull(54);
    } else {
      statement.bindString(54, entity.feedEventNote);
    }
    if (entity.event_detail_hash == null) {
      statement.bindNull(55);
    } else {
      statement.bindString(55, entity.event_detail_hash);
    }
    if (entity.event_day_based_flag == null) {
      statement.bindNull(56);
    } else {
      statement.bindString(56, entity.event_day_based_flag);
    }
    // The event flags isPastEvent and isRecEvent come before the four recurrence dates at 59 to
    // 62. The dates are bound as text exactly as the entity holds them, with no parsing.
    statement.bindLong(57, entity.isPastEvent ? 1 : 0);
    statement.bindLong(58, entity.isRecEvent ? 1 : 0);
    if (entity.feedEventRecStartDate == null) {
      statement.bindNull(59);
    } else {
      statement.bindString(59, entity.feedEventRecStartDate);
    }
    if (entity.feedEventRecEndDate == null) {
      statement.bindNull(60);
    } else {
      statement.bindString(60, entity.feedEventRecEndDate);
    }
    if (entity.feedEventNextRecEndDate == null) {
      statement.bindNull(61);
    } else {
      statement.bindString(61, entity.feedEventNextRecEndDate);
    }
    if (entity.feedEventLastRecEndDate == null) {
      statement.bindNull(62);
    } else {
      statement.bindString(62, entity.feedEventLastRecEndDate);
    }
    // Like the other flags, isSystem is written as 1 or 0. It sits at 63, just before the
    // updatedAt text at 64.
    statement.bindLong(63, entity.isSystem ? 1 : 0);
    if (entity.updatedAt == null) {
      statement.bindNull(64);
    } else {
      statement.bindString(64, entity.updatedAt);
    }
    if (entity.feedAdditionalInfoUrl == null) {
      statement.bindNull(65);
    } else {
      statement.bindString(65, entity.feedAdditionalInfoUrl);
    }
    statement.bindLong(66, entity.isEdited ? 1 : 0);
    if (entity.companyNewsHeader == null) {
      statement.bindNull(67);
    } else {
      statement.bindString(67, entity.companyNewsHeader);
    }
    statement.bindLong(68, entity.isCompanyAnnouncement ? 1 : 0);
    statement.bindLong(69, entity.isAnnouncement ? 1 : 0);
    statement.bindLong(70, entity.isCompanyMustRead ? 1 : 0);
    statement.bindLong(71, entity.isDepartmentMustRead ? 1 : 0);
    statement.bindLong(72, entity.areCommentsEnabled ? 1 : 0);
    if (entity.tileUrl == null) {
      statement.bindNull(73);
    } else {
      statement.bindString(73, entity.tileUrl);
    }
    if (entity.strippedDesc == null) {
      statement.bindNull(74);
    } else {
      statement.bindString(74, entity.strippedDesc);
    }
    statement.bindLong(75, entity.isAcknowledge ? 1 : 0);
    statement.bindLong(76, entity.isAckRequired ? 1 : 0);
    statement.bindLong(77, entity.convHasGuestUsers ? 1 : 0);
    statement.bindLong(78, entity.isMention ? 1 : 0);
    if (entity.trackerAdditionalInfoUrl == null) {
      statement.bindNull(79);
    } else {
      statement.bindString(79, entity.trackerAdditionalInfoUrl);
    }
    statement.bindLong(80, entity.isAlertPost ? 1 : 0);
    // feedRequestResponse and teamTypeRequest are numeric values, not flags, so they pass through
    // bindLong unchanged instead of being mapped to 1 or 0.
    statement.bindLong(81, entity.feedRequestResponse);
    statement.bindLong(82, entity.teamTypeRequest);
    if (entity.ideaTitle == null) {
      statement.bindNull(83);
    } else {
      statement.bindString(83, entity.ideaTitle);
    }
    if (entity.ideaCampId == null) {
      statement.bindNull(84);
    } else {
      statement.bindString(84, entity.ideaCampId);
    }
    statement.bindLong(85, entity.isAcked ? 1 : 0);
    if (entity.feedHeaderTitle == null) {
      statement.bindNull(86);
    } else {
      statement.bindString(86, entity.feedHeaderTitle);
    }
    if (entity.feedHeaderMessage == null) {
      statement.bindNull(87);
    } else {
      statement.bindString(87, entity.feedHeaderMessage);
    }
    if (entity.feedRawTitle == null) {
      statement.bindNull(88);
    } else {
      statement.bindString(88, entity.feedRawTitle);
    }
    if (entity.milestoneStatus == null) {
      statement.bindNull(89);
    } else {
      statement.bindString(89, entity.milestoneStatus);
    }
    if (entity.milestoneDueDate == null) {
      statement.bindNull(90);
    } else {
      statement.bindString(90, entity.milestoneDueDate);
    }
    // viewProperty is an object field, so restoreViewProperties supplies its text form. A null
    // result stores NULL at position 91.
    final String _value91 = FeedTypeConverter.restoreViewProperties(entity.viewProperty);
    if (_value91 == null) {
      statement.bindNull(91);
    } else {
      statement.bindString(91, _value91);
    }
    // Positions 92 to 96 are five numeric fields bound in a row: intCategory, statusType and the
    // three poll vote counts. They line up with pollLable1 to pollLable3 bound at 15 to 17.
    statement.bindLong(92, entity.intCategory);
    statement.bindLong(93, entity.statusType);
    statement.bindLong(94, entity.pollVote1);
    statement.bindLong(95, entity.pollVote2);
    statement.bindLong(96, entity.pollVote3);
    // myObjectsToStoredString serves four list fields: pollOptionsList here, projectIdList at 111,
    // quizUserNameList at 120 and gifList at 133. Each one gets the same text form, and a null
    // result gives NULL.
    final String _value97 = FeedTypeConverter.myObjectsToStoredString(entity.pollOptionsList);
    if (_value97 == null) {
      statement.bindNull(97);
    } else {
      statement.bindString(97, _value97);
    }
    if (entity.pollCloseTime == null) {
      statement.bindNull(98);
    } else {
      statement.bindString(98, entity.pollCloseTime);
    }
    statement.bindLong(99, entity.pollMultiplVoteAllowed ? 1 : 0);
    statement.bindLong(100, entity.pollCommentAllowed ? 1 : 0);
    statement.bindLong(101, entity.hasCustomLabels ? 1 : 0);
    if (entity.pollNotifyVoteAllowed == null) {
      statement.bindNull(102);
    } else {
      statement.bindString(102, entity.pollNotifyVoteAllowed);
    }
    // The two poll-option value maps go through different converters. This hash map uses
    // myObjectsToStoredHashMap, while extraPropertiesMap just below uses the linked-map variant.
    final String _value103 = FeedTypeConverter.myObjectsToStoredHashMap(entity.pollOptionsValuesMap);
    if (_value103 == null) {
      statement.bindNull(103);
    } else {
      statement.bindString(103, _value103);
    }
    // extraPropertiesMap has its own converter, myObjectsToStoredLinkedHashMap. The text it
    // returns goes into position 104, or NULL if the converter gives null.
    final String _value104 = FeedTypeConverter.myObjectsToStoredLinkedHashMap(entity.extraPropertiesMap);
    if (_value104 == null) {
      statement.bindNull(104);
    } else {
      statement.bindString(104, _value104);
    }
    if (entity.mustReadAckOption == null) {
      statement.bindNull(105);
    } else {
      statement.bindString(105, entity.mustReadAckOption);
    }
    if (entity.expireOption == null) {
      statement.bindNull(106);
    } else {
      statement.bindString(106, entity.expireOption);
    }
    if (entity.expireOn == null) {
      statement.bindNull(107);
    } else {
      statement.bindString(107, entity.expireOn);
    }
    statement.bindLong(108, entity.isHighlighted ? 1 : 0);
    if (entity.ideaCampTitle == null) {
      statement.bindNull(109);
    } else {
      statement.bindString(109, entity.ideaCampTitle);
    }
    if (entity.ideaStatus == null) {
      statement.bindNull(110);
    } else {
      statement.bindString(110, entity.ideaStatus);
    }
    final String _value111 = FeedTypeConverter.myObjectsToStoredString(entity.projectIdList);
    if (_value111 == null) {
      statement.bindNull(111);
    } else {
      statement.bindString(111, _value111);
    }
    if (entity.quizID == null) {
      statement.bindNull(112);
    } else {
      statement.bindString(112, entity.quizID);
    }
    statement.bindLong(113, entity.isQuizEnabled ? 1 : 0);
    statement.bindLong(114, entity.isquizMandatory ? 1 : 0);
    statement.bindLong(115, entity.isEndDateEnabled ? 1 : 0);
    statement.bindLong(116, entity.noOfQuestions);
    statement.bindLong(117, entity.answeredCount);
    // isQuizCompleted is passed straight to bindLong, not through the ?1:0 pattern the flags use.
    // So whatever number the field holds is stored, not only 0 or 1.
    statement.bindLong(118, entity.isQuizCompleted);
    if (entity.takenOn == null) {
      statement.bindNull(119);
    } else {
      statement.bindString(119, entity.takenOn);
    }
    final String _value120 = FeedTypeConverter.myObjectsToStoredString(entity.quizUserNameList);
    if (_value120 == null) {
      statement.bindNull(120);
    } else {
      statement.bindString(120, _value120);
    }
    if (entity.hidden_player_count == null) {
      statement.bindNull(121);
    } else {
      statement.bindString(121, entity.hidden_player_count);
    }
    // The quiz model is turned into text by restoreQuizSurveyModel, the only place that converter
    // is called in this binder. A null result leaves position 122 as NULL.
    final String _value122 = FeedTypeConverter.restoreQuizSurveyModel(entity.quiz);
    if (_value122 == null) {
      statement.bindNull(122);
    } else {
      statement.bindString(122, _value122);
    }
    if (entity.remaining_audience_count == null) {
      statement.bindNull(123);
    } else {
      statement.bindString(123, entity.remaining_audience_count);
    }
    statement.bindLong(124, entity.isAnonymousQuizSurvey ? 1 : 0);
    // totalViewCount and totalNewsCount are numeric and take no null branch, so each is written as
    // the integer the entity holds.
    statement.bindLong(125, entity.totalViewCount);
    statement.bindLong(126, entity.totalNewsCount);
    if (entity.gamificationPoints == null) {
      statement.bindNull(127);
    } else {
      statement.bindString(127, entity.gamificationPoints);
    }
    statement.bindLong(128, entity.canDelete ? 1 : 0);
    // Three attachment groups (reference, document, image) each get their own column, 129 to 131.
    // Each is converted separately, so one being null does not affect the others.
    final String _value129 = FeedTypeConverter.restoreAttachment(entity.feedReferenceAttachments);
    if (_value129 == null) {
      statement.bindNull(129);
    } else {
      statement.bindString(129, _value129);
    }
    final String _value130 = FeedTypeConverter.restoreAttachment(entity.feedDocAttachments);
    if (_value130 == null) {
      statement.bindNull(130);
    } else {
      statement.bindString(130, _value130);
    }
    final String _value131 = FeedTypeConverter.restoreAttachment(entity.feedImageAttachments);
    if (_value131 == null) {
      statement.bindNull(131);
    } else {
      statement.bindString(131, _value131);
    }
    statement.bindLong(132, entity.isAttachmentContainVideo ? 1 : 0);
    final String _value133 = FeedTypeConverter.myObjectsToStoredString(entity.gifList);
    if (_value133 == null) {
      statement.bindNull(133);
    } else {
      statement.bindString(133, _value133);
    }
    // ccTeamDataMap uses myObjectsToStoredHashMapString, which is not the converter used for
    // pollOptionsValuesMap at 103. Keep the two apart when changing either field's type.
    final String _value134 = FeedTypeConverter.myObjectsToStoredHashMapString(entity.ccTeamDataMap);
    if (_value134 == null) {
      statement.bindNull(134);
    } else {
      statement.bindString(134, _value134);
    }
    statement.bindLong(135, entity.isPostVoiceEnabled ? 1 : 0);
    if (entity.postVoiceUrl == null) {
      statement.bindNull(136);
    } else {
      statement.bindString(136, entity.postVoiceUrl);
    }
    if (entity.msgContentType == null) {
      statement.bindNull(137);
    } else {
      statement.bindString(137, entity.msgContentType);
    }
    if (entity.msgContentUrl == null) {
      statement.bindNull(138);
    } else {
      statement.bindString(138, entity.msgContentUrl);
    }
    // recFeedCoreValues becomes text through restoreCoreValue before binding at position 139. A
    // null result stores NULL.
    final String _value139 = FeedTypeConverter.restoreCoreValue(entity.recFeedCoreValues);
    if (_value139 == null) {
      statement.bindNull(139);
    } else {
      statement.bindString(139, _value139);
    }
    if (entity.rewardPoints == null) {
      statement.bindNull(140);
    } else {
      statement.bindString(140, entity.rewardPoints);
    }
    // mangoReferencesList is converted by restoreMangoReferences. Positions 142 to 145 that follow
    // are four plain flags, each written as 1 or 0.
    final String _value141 = FeedTypeConverter.restoreMangoReferences(entity.mangoReferencesList);
    if (_value141 == null) {
      statement.bindNull(141);
    } else {
      statement.bindString(141, _value141);
    }
    statement.bindLong(142, entity.canEdit ? 1 : 0);
    statement.bindLong(143, entity.hasStories ? 1 : 0);
    statement.bindLong(144, entity.isAutomationFeed ? 1 : 0);
    statement.bindLong(145, entity.isBoostPostDm ? 1 : 0);
    if (entity.colorCode == null) {
      statement.bindNull(146);
    } else {
      statement.bindString(146, entity.colorCode);
    }
    if (entity.icon_url == null) {
      statement.bindNull(147);
    } else {
      statement.bindString(147, entity.icon_url);
    }
    // hashTags, a collection, is stored as converter text at 148, while the isHashTag flag right
    // after it is stored as 1 or 0. The two are bound on their own, so nothing here keeps them in
    // agreement.
    final String _value148 = FeedTypeConverter.myObjectsToListHashTag(entity.hashTags);
    if (_value148 == null) {
      statement.bindNull(148);
    } else {
      statement.bindString(148, _value148);
    }
    statement.bindLong(149, entity.isHashTag ? 1 : 0);
    if (entity.feedMsgLocale == null) {
      statement.bindNull(150);
    } else {
      statement.bindString(150, entity.feedMsgLocale);
    }
    statement.bindLong(151, entity.showTranslatedText ? 1 : 0);
    statement.bindLong(152, entity.isShowingTranslatedlText ? 1 : 0);
    if (entity.feedTranslatedText == null) {
      statement.bindNull(153);
    } else {
      statement.bindString(153, entity.feedTranslatedText);
    }
    if (entity.iconProperties == null) {
      statement.bindNull(154);
    } else {
      statement.bindString(154, entity.iconProperties);
    }
    // ackCount is numeric and bound directly. It comes just before feedDBType, the last few
    // columns being row metadata rather than feed content.
    statement.bindLong(155, entity.ackCount);
    // feedDBType is the list type that the DAOs' insertAll(list, type) overloads write onto each
    // row before inserting, so rows from different lists can share this table. An entity inserted
    // any other way stores whatever the field holds, possibly NULL.
    if (entity.feedDBType == null) {
      statement.bindNull(156);
    } else {
      statement.bindString(156, entity.feedDBType);
    }
    if (entity.remainingUserCount == null) {
      statement.bindNull(157);
    } else {
      statement.bindString(157, entity.remainingUserCount);
    }
    // feedAction is converted by restoreFeedActions. A null result stores NULL at 158, just before
    // the isApprovalDM flag at 159.
    final String _value158 = FeedTypeConverter.restoreFeedActions(entity.feedAction);
    if (_value158 == null) {
      statement.bindNull(158);
    } else {
      statement.bindString(158, _value158);
    }
    statement.bindLong(159, entity.isApprovalDM ? 1 : 0);
    // id is a nullable string like the other text fields, bound at position 160, the third-to-last
    // column. A null id stores SQL NULL here.
    if (entity.id == null) {
      statement.bindNull(160);
    } else {
      statement.bindString(160, entity.id);
    }
    // objectType and modelDirty are the final two columns, 161 and 162. Both are numeric and bound
    // with bindLong, so together with id they close the column list in createQuery.
    statement.bindLong(161, entity.objectType);
    // Position 162 is the last placeholder. Binding it completes every parameter, after which the
    // superclass runs the insert for this entity.
    statement.bindLong(162, entity.modelDirty);
  }
}
