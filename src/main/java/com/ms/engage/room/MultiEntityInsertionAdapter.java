/*
 * Writes rows into nine different Room tables through one EntityInsertionAdapter subclass, with
 * the table chosen by the integer given to the constructor. Room's base adapter compiles the SQL
 * from createQuery, calls bind once per entity to fill that statement's numbered placeholders, and
 * then executes the insert. Both methods switch on the same final entityType field. The column
 * list in each INSERT and the indexes used in the matching bind branch must therefore stay aligned
 * one for one. Values 0 through 7 pick a specific model class and any other value falls to the
 * menu item table, so the object passed to bind must be of the class that matches the adapter's
 * type.
 */
package com.ms.engage.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.Cache.FeedTypeConverter;
import com.ms.engage.Cache.Post;
import com.ms.engage.model.CourseCategoryModel;
import com.ms.engage.model.MediaGalleryItem;
import com.ms.engage.model.NoteModel;
import com.ms.engage.model.TrackerModel;
import com.ms.engage.room.entites.RecentModel;
import com.ms.engage.ui.myrecordings.RecordingMediaItem;
import com.ms.engage.widget.MegaMenuDaoItem;

import ms.imfusion.model.ConversationTypeConverter;
import ms.imfusion.model.MConversation;

/**
 * Each instance is tied to one table for its whole life, so code that writes to several of these
 * tables needs one instance per entityType value. The base type is used raw, so the compiler does
 * not check that an inserted object belongs to the chosen table; bind casts at run time and throws
 * ClassCastException on a mismatch.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Drives both the SQL text and the bind branch: 0 course category, 1 conversation, 2 media
     * gallery item, 3 note, 4 post, 5 recent item, 6 recording, 7 tracker, and any other value the
     * mega menu item. Because it is final and read by both methods, the compiled statement and the
     * binding logic cannot drift apart on one instance.
     */
    public final int entityType;

    /**
     * The database is handed to the base class, which uses it to compile and reuse the statement.
     * The type is not range-checked, so a value such as 12 or -1 quietly selects the menu item
     * table.
     */
    public MultiEntityInsertionAdapter(RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.entityType = type;
    }

    /**
     * Fills the compiled statement's placeholders, counted from 1, in exactly the column order
     * that createQuery lists for the same entityType. Each nullable String is tested first so that
     * null is stored as SQL NULL through bindNull rather than passed to bindString. Each boolean
     * becomes 1 or 0 through bindLong, since SQLite has no boolean type. Every branch ends in a
     * return, so no case falls through into the next.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // These hold the 1/0 forms of the two menu item flags. They are declared for the whole
        // method, but only the default branch assigns and reads them.
        int newTagValue;
        int brandFontValue;
        // The branch taken here is the same one createQuery used to build the statement, because
        // both read the same final field; a new table needs a matching case in both switches.
        switch (this.entityType) {
            case 0:
                // The cast fails if an adapter built with type 0 receives any other model.
                // Placeholders 1 to 5 take id, name, img, iconProperty and type, all as text or
                // NULL.
                CourseCategoryModel courseCategoryModel = (CourseCategoryModel) obj;
                // For a category with id "c1" and a null name, placeholder 1 receives "c1" and
                // placeholder 2 receives NULL; the other three columns follow the same rule.
                if (courseCategoryModel.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, courseCategoryModel.getId());
                }
                if (courseCategoryModel.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, courseCategoryModel.getName());
                }
                if (courseCategoryModel.getImg() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, courseCategoryModel.getImg());
                }
                if (courseCategoryModel.getIconProperty() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, courseCategoryModel.getIconProperty());
                }
                // This is the last column, so both branches return. A column added after type
                // would have to be bound before these returns, or it would never be filled.
                if (courseCategoryModel.getType() == null) {
                    supportSQLiteStatement.bindNull(5);
                    return;
                } else {
                    supportSQLiteStatement.bindString(5, courseCategoryModel.getType());
                    return;
                }
            case 1:
                // The conversation branch fills 44 placeholders, from name at 1 through modelDirty
                // at 44. It reads public fields directly rather than through getters, and copies
                // each String into a local before testing it for null.
                MConversation mConversation = (MConversation) obj;
                String conversationName = mConversation.name;
                if (conversationName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, conversationName);
                }
                // Numeric values are bound with no null check; noOfNewMsgs goes to column 2 as an
                // integer.
                supportSQLiteStatement.bindLong(2, mConversation.noOfNewMsgs);
                // state is widened to long before binding, so a value of 3 is stored as the
                // integer 3.
                supportSQLiteStatement.bindLong(3, (long) mConversation.state);
                String convSubType = mConversation.convSubType;
                if (convSubType == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, convSubType);
                }
                String updatedTime = mConversation.updatedTime;
                if (updatedTime == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, updatedTime);
                }
                // Flags become 1 or 0, so an open group conversation binds 1 at both 6 and 7; a
                // closed one-to-one chat binds 0 at both.
                supportSQLiteStatement.bindLong(6, mConversation.isGroup ? 1 : 0);
                supportSQLiteStatement.bindLong(7, mConversation.isOpen ? 1 : 0);
                String conversationCreatorId = mConversation.creatorID;
                if (conversationCreatorId == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, conversationCreatorId);
                }
                supportSQLiteStatement.bindLong(9, mConversation.isDataStale ? 1 : 0);
                // The lastMessage object is turned into a single String by
                // ConversationTypeConverter before binding. If the converter yields null, column
                // 10 receives SQL NULL, the same as an absent string field.
                String myObjectsToStoredString = ConversationTypeConverter.myObjectsToStoredString(mConversation.lastMessage);
                if (myObjectsToStoredString == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, myObjectsToStoredString);
                }
                // Image URLs and other text columns from here on follow the same pattern: a null
                // field becomes NULL, and any other value is stored as the string itself.
                String profileImageUrl = mConversation.profileImageUrl;
                if (profileImageUrl == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, profileImageUrl);
                }
                supportSQLiteStatement.bindLong(12, mConversation.isUnread ? 1 : 0);
                // createdAt is bound as a number here, while updatedTime at 5 is a String; the two
                // time columns use different storage forms.
                supportSQLiteStatement.bindLong(13, mConversation.createdAt);
                String typingString = mConversation.typingString;
                if (typingString == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, typingString);
                }
                supportSQLiteStatement.bindLong(15, mConversation.isHyperRealComing ? 1 : 0);
                String folderId = mConversation.folderID;
                if (folderId == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, folderId);
                }
                supportSQLiteStatement.bindLong(17, mConversation.hasDefaultPhoto ? 1 : 0);
                // bgColor is passed to bindLong without an explicit cast, so its numeric value is
                // stored unchanged.
                supportSQLiteStatement.bindLong(18, mConversation.bgColor);
                supportSQLiteStatement.bindLong(19, mConversation.isDetailsAvailable ? 1 : 0);
                String conversationCreatorName = mConversation.creatorName;
                if (conversationCreatorName == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, conversationCreatorName);
                }
                // memberTotalCount is stored as a number at 21, right before the mute flag and its
                // end time.
                supportSQLiteStatement.bindLong(21, mConversation.memberTotalCount);
                supportSQLiteStatement.bindLong(22, mConversation.isMute ? 1 : 0);
                String muteEndTime = mConversation.muteEndTime;
                if (muteEndTime == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, muteEndTime);
                }
                // Three team settings take 24 to 26 as 1/0 values, and teamType at 27 is numeric
                // rather than a flag.
                supportSQLiteStatement.bindLong(24, mConversation.isDefaultTeam ? 1 : 0);
                supportSQLiteStatement.bindLong(25, mConversation.canInviteMembers ? 1 : 0);
                supportSQLiteStatement.bindLong(26, mConversation.invitationSettings ? 1 : 0);
                supportSQLiteStatement.bindLong(27, mConversation.teamType);
                String otherUserId = mConversation.otherUserID;
                if (otherUserId == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindString(28, otherUserId);
                }
                supportSQLiteStatement.bindLong(29, mConversation.isMsgReceivedInBG ? 1 : 0);
                String imPermission = mConversation.imPermission;
                if (imPermission == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindString(30, imPermission);
                }
                supportSQLiteStatement.bindLong(31, mConversation.isTeamAdmin ? 1 : 0);
                String canViewMember = mConversation.canViewMember;
                if (canViewMember == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, canViewMember);
                }
                String importantMsgPermission = mConversation.importantMsgPermission;
                if (importantMsgPermission == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, importantMsgPermission);
                }
                // hasImportantMessage is passed straight to bindLong instead of through the 1/0
                // ternary used for the flags around it, so its numeric value is stored as is; the
                // count follows at 35.
                supportSQLiteStatement.bindLong(34, mConversation.hasImportantMessage);
                supportSQLiteStatement.bindLong(35, mConversation.importantMessageCount);
                supportSQLiteStatement.bindLong(36, mConversation.convSpecialType ? 1 : 0);
                supportSQLiteStatement.bindLong(37, mConversation.otherUsersCanJoin ? 1 : 0);
                String lastAnimatedMsgId = mConversation.lastAnimatedMsgId;
                if (lastAnimatedMsgId == null) {
                    supportSQLiteStatement.bindNull(38);
                } else {
                    supportSQLiteStatement.bindString(38, lastAnimatedMsgId);
                }
                String conversationIconProperties = mConversation.iconProperties;
                if (conversationIconProperties == null) {
                    supportSQLiteStatement.bindNull(39);
                } else {
                    supportSQLiteStatement.bindString(39, conversationIconProperties);
                }
                supportSQLiteStatement.bindLong(40, mConversation.isChatPinned ? 1 : 0);
                // convId and id fill separate columns, 41 and 42, and each is null-checked on its
                // own; nothing here requires the two to match.
                String convId = mConversation.convId;
                if (convId == null) {
                    supportSQLiteStatement.bindNull(41);
                } else {
                    supportSQLiteStatement.bindString(41, convId);
                }
                String conversationId = mConversation.id;
                if (conversationId == null) {
                    supportSQLiteStatement.bindNull(42);
                } else {
                    supportSQLiteStatement.bindString(42, conversationId);
                }
                // objectType and modelDirty close the list and line up with the last two columns
                // named in the conversation INSERT.
                supportSQLiteStatement.bindLong(43, (long) mConversation.objectType);
                supportSQLiteStatement.bindLong(44, (long) mConversation.modelDirty);
                return;
            case 2:
                // Media gallery rows take 22 placeholders. Almost every field is a String,
                // including viewCount and size, so those values are bound as text rather than as
                // numbers.
                MediaGalleryItem mediaGalleryItem = (MediaGalleryItem) obj;
                String mediaId = mediaGalleryItem.id;
                // The id goes first at placeholder 1; a null id is still bound, as SQL NULL,
                // rather than rejected here.
                if (mediaId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, mediaId);
                }
                String mediaName = mediaGalleryItem.name;
                if (mediaName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, mediaName);
                }
                String mediaPreviewUrl = mediaGalleryItem.previewUrl;
                if (mediaPreviewUrl == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, mediaPreviewUrl);
                }
                String mediaCreatedAt = mediaGalleryItem.createdAt;
                if (mediaCreatedAt == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, mediaCreatedAt);
                }
                String mediaUpdatedAt = mediaGalleryItem.updatedAt;
                if (mediaUpdatedAt == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, mediaUpdatedAt);
                }
                // isPinned is the only flag among the first seven columns; the other three flags
                // sit together at the end of the list.
                supportSQLiteStatement.bindLong(6, mediaGalleryItem.isPinned ? 1 : 0);
                String viewCount = mediaGalleryItem.viewCount;
                if (viewCount == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, viewCount);
                }
                String largePreviewUrl = mediaGalleryItem.largePreviewUrl;
                if (largePreviewUrl == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, largePreviewUrl);
                }
                String mediaSize = mediaGalleryItem.size;
                if (mediaSize == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, mediaSize);
                }
                String downloadUrl = mediaGalleryItem.downloadUrl;
                if (downloadUrl == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, downloadUrl);
                }
                String mediaType = mediaGalleryItem.type;
                if (mediaType == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, mediaType);
                }
                String contentType = mediaGalleryItem.contentType;
                if (contentType == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, contentType);
                }
                String versionId = mediaGalleryItem.versionID;
                if (versionId == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, versionId);
                }
                String aspectRatio = mediaGalleryItem.aspectRatio;
                if (aspectRatio == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, aspectRatio);
                }
                // The link field is named mlink with a lower-case l here, and the column in the
                // media INSERT is spelled the same way.
                String mediaLink = mediaGalleryItem.mlink;
                if (mediaLink == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, mediaLink);
                }
                String mediaCreatorId = mediaGalleryItem.creatorID;
                if (mediaCreatorId == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, mediaCreatorId);
                }
                String feedId = mediaGalleryItem.feedID;
                if (feedId == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, feedId);
                }
                String userRole = mediaGalleryItem.userRole;
                if (userRole == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, userRole);
                }
                String mediaPublicLink = mediaGalleryItem.publicLink;
                if (mediaPublicLink == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, mediaPublicLink);
                }
                // The three trailing flags fill 20, 21 and 22. An item that can be made public but
                // is neither downloaded nor a new version binds 1, 0, 0.
                supportSQLiteStatement.bindLong(20, mediaGalleryItem.isPublicable ? 1 : 0);
                supportSQLiteStatement.bindLong(21, mediaGalleryItem.isDownloaded ? 1 : 0);
                supportSQLiteStatement.bindLong(22, mediaGalleryItem.isNewVersion ? 1 : 0);
                return;
            case 3:
                // Notes are read through getters and take 15 placeholders, with four sharing flags
                // grouped at 11 to 14 and type last.
                NoteModel noteModel = (NoteModel) obj;
                // Each getter is called twice, once for the null test and once for the bind, so
                // its result must be stable between the two calls.
                if (noteModel.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, noteModel.getId());
                }
                if (noteModel.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, noteModel.getTitle());
                }
                // The pinned flag sits at position 3, between the title and the link, rather than
                // with the other flags.
                supportSQLiteStatement.bindLong(3, noteModel.getPinned() ? 1 : 0);
                if (noteModel.getMLink() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, noteModel.getMLink());
                }
                if (noteModel.getUpdatedAt() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, noteModel.getUpdatedAt());
                }
                if (noteModel.getLast_updated_by_user_id() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, noteModel.getLast_updated_by_user_id());
                }
                if (noteModel.getLast_updated_by_user_name() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, noteModel.getLast_updated_by_user_name());
                }
                if (noteModel.getUser_role() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, noteModel.getUser_role());
                }
                // isShare stands alone at 9. The shareable type string follows at 10, before the
                // run of four booleans.
                supportSQLiteStatement.bindLong(9, noteModel.isShare() ? 1 : 0);
                if (noteModel.getShareableType() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, noteModel.getShareableType());
                }
                supportSQLiteStatement.bindLong(11, noteModel.getIsckeditorcollab() ? 1 : 0);
                supportSQLiteStatement.bindLong(12, noteModel.getCanShareNote() ? 1 : 0);
                supportSQLiteStatement.bindLong(13, noteModel.isLinkSharingOn() ? 1 : 0);
                supportSQLiteStatement.bindLong(14, noteModel.getPublicSharingEnable() ? 1 : 0);
                // type is the final column for notes, so both branches return.
                if (noteModel.getType() == null) {
                    supportSQLiteStatement.bindNull(15);
                    return;
                } else {
                    supportSQLiteStatement.bindString(15, noteModel.getType());
                    return;
                }
            case 4:
                // Post is the widest branch, with 75 placeholders from postURL at 1 to modelDirty
                // at 75, mixing strings, 1/0 flags and counts.
                Post post = (Post) obj;
                String postUrl = post.postURL;
                if (postUrl == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, postUrl);
                }
                // conversation_id is a boxed Integer. A null value stores SQL NULL; otherwise it
                // is unboxed and widened, so 42 is stored as the integer 42 rather than as text.
                if (post.conversation_id == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, (long) post.conversation_id.intValue());
                }
                // Four announcement and must-read flags fill 3 to 6. A company announcement that
                // is not a must-read binds 1, 1, 0, 0 when both announcement flags are set.
                supportSQLiteStatement.bindLong(3, post.isCompanyAnnouncement ? 1 : 0);
                supportSQLiteStatement.bindLong(4, post.isAnnouncement ? 1 : 0);
                supportSQLiteStatement.bindLong(5, post.isCompanyMustRead ? 1 : 0);
                supportSQLiteStatement.bindLong(6, post.isDepartmentMustRead ? 1 : 0);
                String teamName = post.teamName;
                if (teamName == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, teamName);
                }
                String postTitleLocale = post.postTitleLocale;
                if (postTitleLocale == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, postTitleLocale);
                }
                // Two translation flags sit at 9 and 10 between the locale string and the
                // translated title.
                supportSQLiteStatement.bindLong(9, post.showTranslatedText ? 1 : 0);
                supportSQLiteStatement.bindLong(10, post.isShowingTranslatedlText ? 1 : 0);
                String postTitleTranslatedText = post.postTitleTranslatedText;
                if (postTitleTranslatedText == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, postTitleTranslatedText);
                }
                supportSQLiteStatement.bindLong(12, post.isAlertPost ? 1 : 0);
                String postIconProperties = post.iconProperties;
                if (postIconProperties == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, postIconProperties);
                }
                supportSQLiteStatement.bindLong(14, post.canSeeViewMembers ? 1 : 0);
                // postID at 15 and the model id at 73 are distinct columns, bound independently.
                String postId = post.postID;
                if (postId == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, postId);
                }
                String postName = post.name;
                if (postName == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, postName);
                }
                String shortName = post.shortName;
                if (shortName == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, shortName);
                }
                String description = post.description;
                if (description == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, description);
                }
                String stripDesc = post.stripDesc;
                if (stripDesc == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, stripDesc);
                }
                String postCreatorName = post.creatorName;
                if (postCreatorName == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, postCreatorName);
                }
                String postCreatorId = post.creatorID;
                if (postCreatorId == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, postCreatorId);
                }
                String postCreatedAt = post.createdAt;
                if (postCreatedAt == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, postCreatedAt);
                }
                String creatorImgUrl = post.creatorImgUrl;
                if (creatorImgUrl == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, creatorImgUrl);
                }
                String tileImage = post.tile_image;
                if (tileImage == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, tileImage);
                }
                // Counts are cast to long, so a commentCount of 7 binds the integer 7 at 25.
                supportSQLiteStatement.bindLong(25, (long) post.commentCount);
                String assocFeedId = post.assocFeedID;
                if (assocFeedId == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, assocFeedId);
                }
                // Five permission flags fill 27 through 31 in the same order as the column list:
                // comment, edit, delete, move, duplicate.
                supportSQLiteStatement.bindLong(27, post.canComment ? 1 : 0);
                supportSQLiteStatement.bindLong(28, post.canEdit ? 1 : 0);
                supportSQLiteStatement.bindLong(29, post.canDelete ? 1 : 0);
                supportSQLiteStatement.bindLong(30, post.canMove ? 1 : 0);
                supportSQLiteStatement.bindLong(31, post.canDuplicate ? 1 : 0);
                String postLink = post.mLink;
                if (postLink == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, postLink);
                }
                // type is numeric for posts, unlike the String type columns used by notes, course
                // categories and recent items.
                supportSQLiteStatement.bindLong(33, (long) post.type);
                supportSQLiteStatement.bindLong(34, post.isAcknowledge ? 1 : 0);
                supportSQLiteStatement.bindLong(35, post.isAckRequired ? 1 : 0);
                // The attachments collection is serialized into one String by
                // FeedTypeConverter.restoreAttachment. A null result becomes SQL NULL at 36.
                String restoreAttachment = FeedTypeConverter.restoreAttachment(post.attachments);
                if (restoreAttachment == null) {
                    supportSQLiteStatement.bindNull(36);
                } else {
                    supportSQLiteStatement.bindString(36, restoreAttachment);
                }
                String updatedByName = post.updatedByName;
                if (updatedByName == null) {
                    supportSQLiteStatement.bindNull(37);
                } else {
                    supportSQLiteStatement.bindString(37, updatedByName);
                }
                String updatedById = post.updatedByID;
                if (updatedById == null) {
                    supportSQLiteStatement.bindNull(38);
                } else {
                    supportSQLiteStatement.bindString(38, updatedById);
                }
                String postUpdatedAt = post.updatedAt;
                if (postUpdatedAt == null) {
                    supportSQLiteStatement.bindNull(39);
                } else {
                    supportSQLiteStatement.bindString(39, postUpdatedAt);
                }
                String updatedByImgUrl = post.updatedByImgUrl;
                if (updatedByImgUrl == null) {
                    supportSQLiteStatement.bindNull(40);
                } else {
                    supportSQLiteStatement.bindString(40, updatedByImgUrl);
                }
                // Seven totals fill 41 to 47 (views, then like, superlike, haha, yay, wow, sad),
                // and the six matching per-user flags fill 48 to 53 in the same reaction order. A
                // post the user liked with likeCount 3 binds 3 at 42 and 1 at 48.
                supportSQLiteStatement.bindLong(41, (long) post.viewsCount);
                supportSQLiteStatement.bindLong(42, (long) post.likeCount);
                supportSQLiteStatement.bindLong(43, (long) post.superlikeCount);
                supportSQLiteStatement.bindLong(44, (long) post.hahaCount);
                supportSQLiteStatement.bindLong(45, (long) post.yayCount);
                supportSQLiteStatement.bindLong(46, (long) post.wowCount);
                supportSQLiteStatement.bindLong(47, (long) post.sadCount);
                supportSQLiteStatement.bindLong(48, post.isLiked ? 1 : 0);
                supportSQLiteStatement.bindLong(49, post.isSuperliked ? 1 : 0);
                supportSQLiteStatement.bindLong(50, post.isHaha ? 1 : 0);
                supportSQLiteStatement.bindLong(51, post.isYay ? 1 : 0);
                supportSQLiteStatement.bindLong(52, post.isWow ? 1 : 0);
                supportSQLiteStatement.bindLong(53, post.isSad ? 1 : 0);
                // uiParentId and parentId are separate columns at 54 and 55, each null-checked on
                // its own.
                String uiParentId = post.uiParentId;
                if (uiParentId == null) {
                    supportSQLiteStatement.bindNull(54);
                } else {
                    supportSQLiteStatement.bindString(54, uiParentId);
                }
                String parentId = post.parentId;
                if (parentId == null) {
                    supportSQLiteStatement.bindNull(55);
                } else {
                    supportSQLiteStatement.bindString(55, parentId);
                }
                // children_count at 58 is stored as a number, between the two explore flags and
                // the pinned flag.
                supportSQLiteStatement.bindLong(56, post.isExplored ? 1 : 0);
                supportSQLiteStatement.bindLong(57, post.isExploredPermission ? 1 : 0);
                supportSQLiteStatement.bindLong(58, (long) post.children_count);
                supportSQLiteStatement.bindLong(59, post.isPinned ? 1 : 0);
                String postDbType = post.postDBType;
                if (postDbType == null) {
                    supportSQLiteStatement.bindNull(60);
                } else {
                    supportSQLiteStatement.bindString(60, postDbType);
                }
                // The voice flag at 61 and the voice URL at 62 are bound independently; a null URL
                // is stored as NULL even when the flag is 1.
                supportSQLiteStatement.bindLong(61, post.isVoiceEnabled ? 1 : 0);
                String voiceUrl = post.voiceUrl;
                if (voiceUrl == null) {
                    supportSQLiteStatement.bindNull(62);
                } else {
                    supportSQLiteStatement.bindString(62, voiceUrl);
                }
                supportSQLiteStatement.bindLong(63, post.canShowViewCount ? 1 : 0);
                supportSQLiteStatement.bindLong(64, post.canShowReactions ? 1 : 0);
                supportSQLiteStatement.bindLong(65, post.isCompanyPost ? 1 : 0);
                supportSQLiteStatement.bindLong(66, post.isScheduled ? 1 : 0);
                String expireOption = post.expireOption;
                if (expireOption == null) {
                    supportSQLiteStatement.bindNull(67);
                } else {
                    supportSQLiteStatement.bindString(67, expireOption);
                }
                String expiresOn = post.expiresOn;
                if (expiresOn == null) {
                    supportSQLiteStatement.bindNull(68);
                } else {
                    supportSQLiteStatement.bindString(68, expiresOn);
                }
                // scheduledOn is numeric, while expiresOn just before it is a String, so the two
                // date-like columns use different bind methods.
                supportSQLiteStatement.bindLong(69, (long) post.scheduledOn);
                supportSQLiteStatement.bindLong(70, post.isDraft ? 1 : 0);
                supportSQLiteStatement.bindLong(71, post.canSeeAckMembers ? 1 : 0);
                supportSQLiteStatement.bindLong(72, (long) post.ackCount);
                String postModelId = post.id;
                if (postModelId == null) {
                    supportSQLiteStatement.bindNull(73);
                } else {
                    supportSQLiteStatement.bindString(73, postModelId);
                }
                // objectType and modelDirty end the post list in the same way they end the
                // conversation list.
                supportSQLiteStatement.bindLong(74, (long) post.objectType);
                supportSQLiteStatement.bindLong(75, (long) post.modelDirty);
                return;
            case 5:
                // Recent items bind only three values: type and json as text, then the boxed id.
                RecentModel recentModel = (RecentModel) obj;
                if (recentModel.getType() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, recentModel.getType());
                }
                if (recentModel.getJson() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, recentModel.getJson());
                }
                // A null id is stored as SQL NULL rather than 0. With the OR ABORT statement, any
                // constraint this row breaks makes the insert throw instead of replacing an
                // existing row.
                if (recentModel.getId() == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                } else {
                    supportSQLiteStatement.bindLong(3, (long) recentModel.getId().intValue());
                    return;
                }
            case 6:
                // A recording's id, size and userId go straight to bindLong with no null test,
                // followed by the isFolder flag at 5.
                RecordingMediaItem recordingMediaItem = (RecordingMediaItem) obj;
                supportSQLiteStatement.bindLong(1, recordingMediaItem.getId());
                if (recordingMediaItem.getETag() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, recordingMediaItem.getETag());
                }
                supportSQLiteStatement.bindLong(3, recordingMediaItem.getSize());
                supportSQLiteStatement.bindLong(4, recordingMediaItem.getUserId());
                supportSQLiteStatement.bindLong(5, recordingMediaItem.isFolder() ? 1 : 0);
                if (recordingMediaItem.getVideoUrl() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, recordingMediaItem.getVideoUrl());
                }
                if (recordingMediaItem.getPublicLink() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, recordingMediaItem.getPublicLink());
                }
                if (recordingMediaItem.getFileName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, recordingMediaItem.getFileName());
                }
                if (recordingMediaItem.getPrivacyType() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, recordingMediaItem.getPrivacyType());
                }
                if (recordingMediaItem.getVideoUrlMobile() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, recordingMediaItem.getVideoUrlMobile());
                }
                supportSQLiteStatement.bindLong(11, recordingMediaItem.getHasActivity() ? 1 : 0);
                if (recordingMediaItem.getVisibility() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, recordingMediaItem.getVisibility());
                }
                // updatedAt is numeric for recordings, whereas notes and media items bind their
                // updatedAt as a String.
                supportSQLiteStatement.bindLong(13, recordingMediaItem.getUpdatedAt());
                if (recordingMediaItem.getPreviewUrl() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, recordingMediaItem.getPreviewUrl());
                }
                if (recordingMediaItem.getPreviewUrl2() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, recordingMediaItem.getPreviewUrl2());
                }
                if (recordingMediaItem.getStorageUrl() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, recordingMediaItem.getStorageUrl());
                }
                if (recordingMediaItem.getMLink() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, recordingMediaItem.getMLink());
                }
                if (recordingMediaItem.getInternalLink() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, recordingMediaItem.getInternalLink());
                }
                if (recordingMediaItem.getShortUrl() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, recordingMediaItem.getShortUrl());
                }
                // Version numbers and docType fill 20 to 22 as integers, followed by the
                // isNewVersion flag at 23.
                supportSQLiteStatement.bindLong(20, recordingMediaItem.getVersionNo());
                supportSQLiteStatement.bindLong(21, recordingMediaItem.getUiVersionNo());
                supportSQLiteStatement.bindLong(22, recordingMediaItem.getDocType());
                supportSQLiteStatement.bindLong(23, recordingMediaItem.isNewVersion() ? 1 : 0);
                // tags is the last of 24 columns, stored as one String, so both branches return.
                if (recordingMediaItem.getTags() == null) {
                    supportSQLiteStatement.bindNull(24);
                    return;
                } else {
                    supportSQLiteStatement.bindString(24, recordingMediaItem.getTags());
                    return;
                }
            case 7:
                // Tracker rows take ten placeholders. lastSubmissionDate is bound as text, and
                // isPinned at 4 is the only flag.
                TrackerModel trackerModel = (TrackerModel) obj;
                if (trackerModel.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, trackerModel.getId());
                }
                if (trackerModel.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, trackerModel.getName());
                }
                if (trackerModel.getLastSubmissionDate() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, trackerModel.getLastSubmissionDate());
                }
                supportSQLiteStatement.bindLong(4, trackerModel.isPinned() ? 1 : 0);
                if (trackerModel.getColorCode() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, trackerModel.getColorCode());
                }
                if (trackerModel.getIconUrl() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, trackerModel.getIconUrl());
                }
                if (trackerModel.getMLink() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, trackerModel.getMLink());
                }
                if (trackerModel.getConversationId() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, trackerModel.getConversationId());
                }
                if (trackerModel.getConversationName() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, trackerModel.getConversationName());
                }
                // fontType is the final tracker column, so both branches return.
                if (trackerModel.getFontType() == null) {
                    supportSQLiteStatement.bindNull(10);
                    return;
                } else {
                    supportSQLiteStatement.bindString(10, trackerModel.getFontType());
                    return;
                }
            // Every entityType outside 0 to 7 lands here, negative values included, so any such
            // adapter must only be given MegaMenuDaoItem objects.
            default:
                MegaMenuDaoItem megaMenuDaoItem = (MegaMenuDaoItem) obj;
                if (megaMenuDaoItem.getModelID() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, megaMenuDaoItem.getModelID());
                }
                if (megaMenuDaoItem.getKey() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, megaMenuDaoItem.getKey());
                }
                if (megaMenuDaoItem.getDisplayName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, megaMenuDaoItem.getDisplayName());
                }
                // sequence is cast to long and stored as an integer at 4, while hasChild at 7 is
                // bound as a String, not a flag.
                supportSQLiteStatement.bindLong(4, (long) megaMenuDaoItem.getSequence());
                if (megaMenuDaoItem.getShortcutUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, megaMenuDaoItem.getShortcutUrl());
                }
                if (megaMenuDaoItem.getMenuIcon() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, megaMenuDaoItem.getMenuIcon());
                }
                if (megaMenuDaoItem.getHasChild() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, megaMenuDaoItem.getHasChild());
                }
                if (megaMenuDaoItem.getModelParentID() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, megaMenuDaoItem.getModelParentID());
                }
                supportSQLiteStatement.bindLong(9, (long) megaMenuDaoItem.getType());
                // The two flags pass through the method-level variables instead of inline
                // ternaries, with the same 1/0 result. An item with a new tag and a brand font
                // binds 1 at 10 and 1 at 11.
                if (megaMenuDaoItem.getNewTag()) {
                    newTagValue = 1;
                } else {
                    newTagValue = 0;
                }
                supportSQLiteStatement.bindLong(10, (long) newTagValue);
                if (megaMenuDaoItem.isBrandFont()) {
                    brandFontValue = 1;
                } else {
                    brandFontValue = 0;
                }
                supportSQLiteStatement.bindLong(11, (long) brandFontValue);
                return;
        }
    }

    /**
     * Supplies the SQL that the base statement class compiles and reuses across inserts. Each
     * string names its columns in bind order, and its number of question marks must equal the
     * highest index bound in the matching branch: 5 for course categories, 44 for conversations,
     * 75 for posts.
     */
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR REPLACE removes any existing row that clashes on a primary or unique key and writes
        // the new one. OR ABORT instead throws on such a clash and undoes this statement's change.
        // Course category, conversation, note, post, recording and menu rows replace; media
        // gallery, recent and tracker rows abort.
        switch (this.entityType) {
            case 0:
                return "INSERT OR REPLACE INTO `CourseCategoryModel` (`id`,`name`,`img`,`iconProperty`,`type`) VALUES (?,?,?,?,?)";
            case 1:
                // lastMessage here holds the string produced by the converter in bind, not the
                // message object.
                return "INSERT OR REPLACE INTO `MConversation` (`name`,`noOfNewMsgs`,`state`,`convSubType`,`updatedTime`,`isGroup`,`isOpen`,`creatorID`,`isDataStale`,`lastMessage`,`profileImageUrl`,`isUnread`,`createdAt`,`typingString`,`isHyperRealComing`,`folderID`,`hasDefaultPhoto`,`bgColor`,`isDetailsAvailable`,`creatorName`,`memberTotalCount`,`isMute`,`muteEndTime`,`isDefaultTeam`,`canInviteMembers`,`invitationSettings`,`teamType`,`otherUserID`,`isMsgReceivedInBG`,`imPermission`,`isTeamAdmin`,`canViewMember`,`importantMsgPermission`,`hasImportantMessage`,`importantMessageCount`,`convSpecialType`,`otherUsersCanJoin`,`lastAnimatedMsgId`,`iconProperties`,`isChatPinned`,`convId`,`id`,`objectType`,`modelDirty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // A media item that breaks a key or unique constraint makes this insert throw
                // instead of overwriting the stored row.
                return "INSERT OR ABORT INTO `MediaGalleryItem` (`id`,`name`,`previewUrl`,`createdAt`,`updatedAt`,`isPinned`,`viewCount`,`largePreviewUrl`,`size`,`downloadUrl`,`type`,`contentType`,`versionID`,`aspectRatio`,`mlink`,`creatorID`,`feedID`,`userRole`,`publicLink`,`isPublicable`,`isDownloaded`,`isNewVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `NoteModel` (`id`,`title`,`pinned`,`mLink`,`updatedAt`,`last_updated_by_user_id`,`last_updated_by_user_name`,`user_role`,`isShare`,`shareableType`,`isckeditorcollab`,`canShareNote`,`isLinkSharingOn`,`publicSharingEnable`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // Adding a post field means extending this column list, its question marks and the
                // bind branch together, keeping the same position in all three.
                return "INSERT OR REPLACE INTO `Post` (`postURL`,`conversation_id`,`isCompanyAnnouncement`,`isAnnouncement`,`isCompanyMustRead`,`isDepartmentMustRead`,`teamName`,`postTitleLocale`,`showTranslatedText`,`isShowingTranslatedlText`,`postTitleTranslatedText`,`isAlertPost`,`iconProperties`,`canSeeViewMembers`,`postID`,`name`,`shortName`,`description`,`stripDesc`,`creatorName`,`creatorID`,`createdAt`,`creatorImgUrl`,`tile_image`,`commentCount`,`assocFeedID`,`canComment`,`canEdit`,`canDelete`,`canMove`,`canDuplicate`,`mLink`,`type`,`isAcknowledge`,`isAckRequired`,`attachments`,`updatedByName`,`updatedByID`,`updatedAt`,`updatedByImgUrl`,`viewsCount`,`likeCount`,`superlikeCount`,`hahaCount`,`yayCount`,`wowCount`,`sadCount`,`isLiked`,`isSuperliked`,`isHaha`,`isYay`,`isWow`,`isSad`,`uiParentId`,`parentId`,`isExplored`,`isExploredPermission`,`children_count`,`isPinned`,`postDBType`,`isVoiceEnabled`,`voiceUrl`,`canShowViewCount`,`canShowReactions`,`isCompanyPost`,`isScheduled`,`expireOption`,`expiresOn`,`scheduledOn`,`isDraft`,`canSeeAckMembers`,`ackCount`,`id`,`objectType`,`modelDirty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // Recent items use OR ABORT, so a conflicting row raises an exception instead of
                // replacing the stored entry.
                return "INSERT OR ABORT INTO `RecentModel` (`type`,`json`,`id`) VALUES (?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `RecordingMediaItem` (`id`,`eTag`,`size`,`userId`,`isFolder`,`videoUrl`,`publicLink`,`fileName`,`privacyType`,`videoUrlMobile`,`hasActivity`,`visibility`,`updatedAt`,`previewUrl`,`previewUrl2`,`storageUrl`,`mLink`,`internalLink`,`shortUrl`,`versionNo`,`uiVersionNo`,`docType`,`isNewVersion`,`tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // Tracker rows also abort on conflict, unlike the other pinned-item tables, which
                // replace.
                return "INSERT OR ABORT INTO `TrackerModel` (`id`,`name`,`lastSubmissionDate`,`isPinned`,`colorCode`,`iconUrl`,`mLink`,`conversationId`,`conversationName`,`fontType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                // Chosen for every entityType outside 0 to 7, matching the default branch in bind.
                return "INSERT OR REPLACE INTO `MegaMenuDaoItem` (`modelID`,`key`,`displayName`,`sequence`,`shortcutUrl`,`menuIcon`,`hasChild`,`modelParentID`,`type`,`newTag`,`isBrandFont`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
