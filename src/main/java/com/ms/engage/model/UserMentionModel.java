/*
 * Holds one user mention: a fixed user id and readable mention text, plus a mutable flag and an
 * update timestamp.
 */
package com.ms.engage.model;

public class UserMentionModel {
    
    public final String userId;
    public final String userHumanMention;
    public boolean userMention;
    
    public String updatedAt;
    
    public UserMentionModel(String userId, String userMention, boolean isAlternate, String updatedAt){
        this.userId = userId;
        this.userHumanMention = userMention;
        // The constructor's userMention string goes into userHumanMention, while the isAlternate
        // flag becomes userMention.
        this.userMention = isAlternate;
        this.updatedAt = updatedAt;
    }

    public String getUserHumanMention() {
        return userHumanMention;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserMention() {
        return userMention;
    }
    
    public void setUserMention(boolean arg){
        this.userMention = arg;
    }
}
