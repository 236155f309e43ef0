/*
 * Holds one in-app notification and decides when two instances describe the same item. The first
 * constructor stores the sender and feed data, converting the sender image URL to its HD form when
 * one is given. The second constructor delegates to the first and then adds title, type and user
 * fields. equals keys on id, then on feedID. merge overwrites this instance's content from
 * another.
 */
package com.ms.engage.Cache;

import com.ms.engage.utils.Utility;

import java.util.HashMap;

public class EngageNotification {

    public String id;
    public String senderID;
    public String feedID;
    public String senderImageURL;
    public String text;
    public String updatedAt;
    public HashMap<String, Object> extra;
    public boolean isRead;
    public String notifType;
    public String userName;
    public String userID;
    public String uniueUserID;
    public String notifTitle;
    public String notifDesc;
    public String actionText;
    public boolean isAnnouncement;
    public boolean isMustRead;
    public String mLink;


    public EngageNotification(String senderID, String feedID, String senderImageURL, String text, String updatedAt) {
        this.senderID = senderID;
        this.feedID = feedID;
        this.senderImageURL = senderImageURL;
        // The raw URL is stored first, so a null URL stays null instead of going through
        // conversion.
        if (senderImageURL != null)
            this.senderImageURL = Utility.convertToHDImage(senderImageURL);
        this.text = text;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object obj) {
        // A non-empty id decides equality; a different id gives false without checking feedID.
        if (this.id != null && !this.id.isEmpty()) {
            if (this.id.equalsIgnoreCase(((EngageNotification) obj).id))
                return true;
        } else if (this.feedID.isEmpty()) {
            // With neither id nor feedID set, only the same instance counts as equal.
            return this == obj;
        } else if (this.feedID.equalsIgnoreCase(((EngageNotification) obj).feedID))
            return true;
        return false;
    }

    /**
     * Copies every field except id, so this keeps its identity for equals. extra is reset to a new
     * empty map instead of taken from the argument, and the result is true in every case.
     */
    public boolean merge(EngageNotification old) {
        this.senderID = old.senderID;
        this.feedID = old.feedID;
        this.senderImageURL = old.senderImageURL;
        this.text = old.text;
        this.updatedAt = old.updatedAt;
        this.notifType = old.notifType;
        this.notifTitle = old.notifTitle;
        this.notifDesc = old.notifDesc;
        this.userName = old.userName;
        this.userID = old.userID;
        this.isRead = old.isRead;
        this.extra = new HashMap<>();
        this.actionText = old.actionText;
        this.uniueUserID = old.uniueUserID;
        this.isAnnouncement = old.isAnnouncement;
        this.isMustRead = old.isMustRead;
        this.mLink = old.mLink;
        return true;
    }

    @Override
    public String toString() {
        // Shows the notification as its text, which is null if none was given.
        return this.text;
    }

    public EngageNotification(String notifid, String notifType, String notifTitle, String notifdesc, String imageUrl, String time, String Username) {
        // notifid becomes the feedID, so equals matches on it while id is unset, and imageUrl goes
        // through HD conversion when non-null.
        this("", notifid, imageUrl, time, "");
        this.notifType = notifType;
        this.notifTitle = notifTitle;
        this.notifDesc = notifdesc;
        this.userName = Username;
    }
}
