package com.ms.engage.Cache;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.ms.engage.Engage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ms.imfusion.model.MModel;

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

    /**
     * A direct message from a server map: the feed's keys (Feed's map constructor), then dm_subject, to_users (each
     * id and name), dm_status ("draft"), is_unread, is_watched, is_muted and is_archived. The list shows it under its
     * sender, or under its recipients when the signed-in user sent it.
     */
    public DirectMessage(HashMap map) {
        super(map);
        dmSubject = map.get("dm_subject") == null ? "" : String.valueOf(map.get("dm_subject"));
        if (map.get("to_users") instanceof List) {
            for (Object each : (List<?>) map.get("to_users")) {
                HashMap<?, ?> user = (HashMap<?, ?>) each;
                toUserIDList.add(String.valueOf(user.get("id")));
                toUserNameList.add(String.valueOf(user.get("name")));
                EngageUser known = MAColleaguesCache.getColleague(String.valueOf(user.get("id")));
                if (known != null) {
                    toUsers.add(known);
                }
            }
        }
        isDraft = "draft".equals(String.valueOf(map.get("dm_status")));
        isUnseen = "true".equals(String.valueOf(map.get("is_unread")));
        isWatched = "true".equals(String.valueOf(map.get("is_watched")));
        isMute = "true".equals(String.valueOf(map.get("is_muted")));
        isArchived = "true".equals(String.valueOf(map.get("is_archived")));
        boolean mine = fromUserId != null && fromUserId.equals(Engage.felixId);
        directMsgItemName = mine ? String.join(", ", toUserNameList) : name;
        directMsgItemUser = MAColleaguesCache.getColleague(mine && !toUserIDList.isEmpty() ? toUserIDList.get(0) : fromUserId);
    }

    /** Takes the feed's values (Feed#merge) and, from a direct message, its own. */
    @Override
    public boolean merge(MModel model) {
        super.merge(model);
        if (model instanceof DirectMessage) {
            DirectMessage dm = (DirectMessage) model;
            dmSubject = dm.dmSubject;
            toUsers = dm.toUsers;
            toUserNameList = dm.toUserNameList;
            toUserIDList = dm.toUserIDList;
            directMsgItemName = dm.directMsgItemName;
            directMsgItemUser = dm.directMsgItemUser;
            isDraft = dm.isDraft;
            isMute = dm.isMute;
            isArchived = dm.isArchived;
        }
        return true;
    }
}
