package com.ms.engage.ui;

/**
 * One entry of the chat notifications and mentions lists: a message of a direct or team chat that
 * the user was mentioned in, was asked to acknowledge (ackType "T") or got a reaction on. Created
 * from the server's notification list into Cache.notificationsConvList and Cache.chatMentionMessages.
 */
public class ChatNotificationModel {

    /** Who reacted to the message and how ("like", "superlike", "sad", "wow", "yay", "haha"). */
    public static class ReactionModel {
        public String name;
        public String imageUrl;
        public String reacted;
        public String userReactionID;
    }

    /** The message's creation time in milliseconds; it also identifies the message in its chat. */
    public String createdAt = "0";
    public String message = "";
    /** "Y" for a team chat (teamID/teamName are the team's), else a direct chat with userID. */
    public String isTeamChat = "N";
    public String teamID;
    public String teamName;
    public String userID;
    public String userName = "";
    public String profileImage;
    /** "T" when the sender asked for an acknowledgement; empty otherwise. */
    public String ackType = "";
    public boolean isAcked;
    public ReactionModel reactionModel = new ReactionModel();
    public int likeCount;
    public int superLikeCount;
    public int sadCount;
    public int wowCount;
    public int yayCount;
    public int hahaCount;

    public String getCreatedAt() {
        return createdAt;
    }

    public String isTeamChat() {
        return isTeamChat;
    }

}
