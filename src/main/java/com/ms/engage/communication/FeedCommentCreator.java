package com.ms.engage.communication;

import com.ms.engage.Cache.Comment;

/**
 * Makes the local copy of a comment the user has just written, shown at once under its temporary
 * id until the server's answer replaces it.
 */
public class FeedCommentCreator {

    public Comment createComment(String id, String message, String senderName, String platform, String time,
                                 String fromUserId, String senderImgURL, boolean iLiked, int likeCount,
                                 boolean isSystem) {
        Comment comment = new Comment(id, message, "", platform, time, fromUserId);
        comment.senderName = senderName;
        comment.fromUserId = fromUserId;
        comment.senderImgURL = senderImgURL;
        comment.iLiked = iLiked;
        comment.likeCount = likeCount;
        comment.isSystem = isSystem;
        comment.createdAt = comment.updatedAt;
        return comment;
    }
}
