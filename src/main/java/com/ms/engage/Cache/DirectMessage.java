package com.ms.engage.Cache;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import java.util.ArrayList;

/**
 * A direct message: a feed addressed to chosen people rather than posted to a stream. Besides the
 * feed it carries its subject, its recipients, the person or group it is shown under in the list,
 * and whether it is a draft, muted or archived.
 */
@Entity
public class DirectMessage extends Feed {

    public String dmSubject;
    @TypeConverters({FeedTypeConverter.class})
    public ArrayList<EngageUser> toUsers = new ArrayList<>();
    @TypeConverters({FeedTypeConverter.class})
    public ArrayList<String> toUserNameList = new ArrayList<>();
    @TypeConverters({FeedTypeConverter.class})
    public ArrayList<String> toUserIDList = new ArrayList<>();
    /** The name the list shows this message under. */
    public String directMsgItemName;
    /** The person the list shows this message under. */
    @TypeConverters({FeedTypeConverter.class})
    public EngageUser directMsgItemUser;
    public String huddleSessionID;
    public boolean isDraft;
    public boolean isMute;
    public boolean isArchived;

    public DirectMessage() {
        super();
    }
}
