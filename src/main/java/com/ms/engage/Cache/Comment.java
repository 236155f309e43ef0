package com.ms.engage.Cache;

import com.ms.engage.model.HashtagModel;
import com.ms.engage.model.ReactionsModel;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MModel;

/**
 * A comment on a feed or a post, or a reply to another comment: its text, sender, reactions,
 * attachments and how it is shown. Comments are matched by id.
 */
public class Comment extends MModel {

    /** Every comment collapses to this many lines until expanded. */
    private static final int COLLAPSED_LINE_COUNT = 4;

    public String message;
    /** The sender's name followed by the message, as the lists show it. */
    public String fullMessage;
    public String fromUserId;
    public String senderName;
    public String senderImgURL;
    public String platform;
    public String updatedAt;
    public String createdAt;
    /** "PLAIN", "HTML", "MARKDOWN"... as the server sends msg_content_type. */
    public String msgContentType = "PLAIN";
    public String msgContentUrl;
    public boolean isContentTypeMarkdown;
    /** The parent comment's id for a reply; "-1" for a top-level comment. */
    public String parentID = "-1";
    /** 1 for an answer (comment_type "A"), 0 for a plain comment. */
    public int commentType;
    public boolean isAcceptedAnswer;
    public boolean isSystem;
    public boolean isEdited;
    /** The poll option this comment voted for, if any. */
    public String optionID = "";
    public boolean postedToZendesk;
    public boolean canFlagContent;
    public String titleForFeed;
    public String commentTitle;

    public int likeCount;
    public boolean iLiked;
    public int disLikeCount;
    public boolean iDisLiked;
    public int superlikeCount;
    public int hahaCount;
    public int yayCount;
    public int wowCount;
    public int sadCount;
    public transient LinkedHashMap<String, ReactionsModel> reactionModelHashmap = new LinkedHashMap<>();

    public ArrayList<Attachment> attachments = new ArrayList<>();
    public ArrayList<String> gifList = new ArrayList<>();
    public ArrayList<HashtagModel> hashTags = new ArrayList<>();
    public LinkedHashMap<String, String> extraPropertiesMap = new LinkedHashMap<>();
    public MModelVector<Comment> childCommentList = new MModelVector<>();

    public transient CharSequence spanText = "";
    public boolean isMentionContent;
    public boolean isContainsHashTag;
    /** 1 when the "continue reading" link shows, 0 when the text fits. */
    public int showContinueReading;

    public String commentMsgLocale;
    public String commentTranslatedText;
    public boolean showTranslatedText;
    public boolean isShowingTranslatedlText;

    public ViewProperties viewProperty = new ViewProperties();

    public class ViewProperties {
        /** Maximum line count to show while collapsed. */
        public int maxLineCountToShow = COLLAPSED_LINE_COUNT;
    }

    public Comment(String id, String message, String msgType, String platform, String time, String fromUserId) {
        super(id);
        this.message = message;
        if (msgType != null && !msgType.isEmpty()) {
            this.msgContentType = msgType;
        }
        this.platform = platform;
        this.updatedAt = time;
        this.fromUserId = fromUserId;
        EngageUser sender = MAColleaguesCache.getColleague(fromUserId);
        if (sender != null) {
            this.senderName = sender.name;
            this.senderImgURL = sender.imageUrl;
        }
        this.fullMessage = getFullMessage(fromUserId, senderName, message);
        this.viewProperty.maxLineCountToShow = getLineCount();
    }

    /**
     * A comment from the server map of a feed's COMMENT_LIST, read with the feed's keys: HI id,
     * MX text, FD sender id, ME sender name, PF platform, SB time, UU sender photo, LC likes (its Like reaction), ILC
     * own like, OZ poll option, comment_type ("A" an answer), is_accepted_answer, a reply's parent_id and a comment's REPLY_LIST.
     */
    public Comment(HashMap map) {
        this((String) map.get("HI"), Utility.decodeTags((String) map.get("MX")), "",
                (String) map.get("PF"), (String) map.get("SB"), (String) map.get("FD"));
        String name = (String) map.get("ME");
        if (name != null && !name.isEmpty()) {
            senderName = Utility.decodeTags(name);
        }
        String photo = (String) map.get("UU");
        if (photo != null && !photo.isEmpty()) {
            senderImgURL = Utility.convertToHDImage(photo);
        }
        Object likes = map.get("LC");
        if (likes != null) {
            try {
                likeCount = Integer.parseInt(likes.toString().trim());
            } catch (NumberFormatException ignored) {
                likeCount = 0;
            }
        }
        iLiked = "Y".equals(map.get("ILC"));
        // its likes are its Like reaction, the tab a current server's reaction list shows (ListMemberReactionListView)
        if (likeCount > 0) {
            reactionModelHashmap.put("Like", new ReactionsModel("Like", "Like", likeCount, iLiked));
        }
        // an answer of a question: comment_type "A", and whether its asker accepted it (as FeedsCache#insertComment reads them)
        commentType = "A".equals(map.get("comment_type")) ? 1 : 0;
        isAcceptedAnswer = "true".equals(String.valueOf(map.get("is_accepted_answer")));
        String option = (String) map.get("OZ");
        if (option != null) {
            optionID = option;
        }
        createdAt = updatedAt;
        fullMessage = getFullMessage(fromUserId, senderName, message);
        // a reply names its comment (parent_id); a comment carries its replies (REPLY_LIST, oldest first)
        Object parent = map.get("parent_id");
        if (parent != null && !parent.toString().isEmpty()) {
            parentID = parent.toString();
        }
        if (map.get("REPLY_LIST") instanceof java.util.List) {
            for (Object reply : (java.util.List<?>) map.get("REPLY_LIST")) {
                Comment child = new Comment((HashMap) reply);
                child.parentID = id;
                childCommentList.add(child);
            }
        }
    }

    /** The sender's name (or id when the name is not known) followed by the text. */
    public String getFullMessage(String fromUserId, String senderName, String text) {
        String who = senderName != null && !senderName.isEmpty() ? senderName : fromUserId;
        if (who == null || who.isEmpty()) {
            return text != null ? text : "";
        }
        return text == null || text.isEmpty() ? who : who + " " + text;
    }

    /** The title a comment carries when it is posted to Zendesk: who wrote it. */
    public String getTitleForZendesk(String fromUserId, String senderName) {
        String who = senderName != null && !senderName.isEmpty() ? senderName : fromUserId;
        return "Comment by " + (who != null ? who : "");
    }

    /** The line count a collapsed comment shows. */
    public int getLineCount() {
        return COLLAPSED_LINE_COUNT;
    }

    /** Removes the first attachment with this id. */
    public void deleteAttachment(String embedId) {
        if (attachments == null || embedId == null) {
            return;
        }
        for (int i = 0; i < attachments.size(); i++) {
            if (embedId.equals(attachments.get(i).id)) {
                attachments.remove(i);
                return;
            }
        }
    }

    @Override
    public String getName() {
        return senderName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Comment)) return false;
        return id != null && id.equals(((Comment) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return message != null ? message : "";
    }
}
