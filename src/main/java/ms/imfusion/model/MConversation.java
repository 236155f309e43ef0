/*
 * Models one chat conversation as a Room entity keyed by convId, and also keeps its members and
 * loaded messages in memory. Messages come in through addMessage, which links each one back to
 * this conversation and rejects ids already present, or through appendMsg at a chosen position.
 * Lookups scan the list one by one by id, transaction id or index. Members are matched either by
 * their own id or by their user's id, and removeMember uses the user's id. merge folds a freshly
 * received copy into this instance field by field: for some fields it treats null or empty
 * strings, -1 and 0 as "no value", and it copies others whatever they hold.
 */
package ms.imfusion.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.Hashtable;
import java.util.Objects;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;

@Entity
public class MConversation extends MModel {
    private static final int DROP_MSG = 90;
    public static final int MAX_MSG = 100;
    /**
     * Room primary key. The constructor sets it to the same value as the base model id, and merge
     * touches neither, so the two stay equal unless one is reassigned directly.
     */
    @NonNull
    @PrimaryKey
    public String convId;
    public String convSubType;
    public boolean isDataStale;
    public String name;
    public int bgColor;
    public String profileImageUrl;
    public String creatorID = "";
    public String creatorName;
    /**
     * Created with capacity 1 and increment MAX_MSG, so adding a second member grows the capacity
     * to 1 + 100 = 101. Like the other transient fields, it is left null, not empty, after Java
     * deserialization, because field initializers do not run for a Serializable class.
     */
    public transient Vector<MMember> members = new Vector<>(1, MAX_MSG);
    /**
     * merge treats -1 in the incoming copy as "not provided" and keeps the current count.
     */
    public int noOfNewMsgs;
    public boolean isGroup = false;
    public boolean isUnread = false;
    public String updatedTime;
    /**
     * Persisted through ConversationTypeConverter; merge replaces it whenever the incoming copy
     * carries one.
     */
    @TypeConverters({ConversationTypeConverter.class})
    public MMessage lastMessage;
    public long createdAt = 0;
    public boolean hasDefaultPhoto = false;
    public String folderID;
    public String muteEndTime;
    public boolean isMute;
    public transient String chatNotifSound;
    public int memberTotalCount = 0;
    public boolean isDefaultTeam = false;
    public boolean canInviteMembers = true;
    public boolean invitationSettings = true;
    public int teamType = -1;
    public String otherUserID = "";
    public boolean isTeamAdmin;
    public boolean isMsgReceivedInBG = false;
    public String lastAnimatedMsgId;
    public String imPermission = "";
    public String canViewMember = "B";
    public boolean isOpen;
    public String importantMsgPermission = "B";
    /**
     * -1 means not set. merge copies only values other than -1, here and for
     * importantMessageCount.
     */
    public int hasImportantMessage = -1;
    public int importantMessageCount = -1;
    public transient String chatTypedMessage;
    public transient Hashtable<String, MTypingIndicator> typingTable = new Hashtable<>();
    public boolean convSpecialType = false;
    public boolean otherUsersCanJoin = true;
    public String iconProperties;
    public boolean isChatPinned;
    public String typingString;
    public byte state;

    public boolean isHyperRealComing;
    public boolean isDetailsAvailable;

    /**
     * The list that every message lookup below scans. merge may swap it for the incoming copy's
     * list, so references held elsewhere to the old list then no longer belong to this
     * conversation.
     */
    public transient MModelVector<MMessage> convers = new MModelVector<MMessage>();

    /**
     * Sets both the base id and convId from id, and sets objectType to 1, which separates
     * conversations from users, which use 0.
     */
    public MConversation(String id, String name, int noOfNewMsgs) {
        super(id);
        this.convId = id;
        this.name = name;
        this.noOfNewMsgs = noOfNewMsgs;
        objectType = 1;
    }

    public void addMember(MMember m) {
        members.addElement(m);
    }

    /**
     * The back-reference is set before the duplicate check, so even a rejected duplicate points at
     * this conversation. The check ignores case, so "AB1" is rejected when "ab1" is present. A
     * message with a null id never matches and is always appended. Returns true only when the
     * message was appended.
     */
    public boolean addMessage(MMessage msg) {
        msg.conv = this;
        if (getMessageById(msg.id) == null) {
            convers.add(msg);
            return true;
        }
        return false;
    }

    /**
     * Unlike addMessage, it inserts at position ind with no duplicate check and leaves msg.conv
     * untouched.
     */
    public void appendMsg(int ind, MMessage msg) {
        convers.add(ind, msg);
    }

    /**
     * Matches on the member's user id, not the member's own id. Every member scanned needs a
     * non-null user with a non-null id, or the comparison throws NullPointerException.
     */
    public MMember getMemberByFelixId(String id) {
        int size = members.size();
        for (int i = 0; i < size; i++) {
            if (members.get(i).user.id.equals(id)) {
                return members.get(i);
            }
        }
        return null;
    }

    /**
     * Matches on the member's own id. Objects.equals accepts null on both sides, so a null id
     * finds the first member whose id is null.
     */
    public MMember getMemberById(String id) {
        int size = members.size();
        for (int i = 0; i < size; i++) {
            if (Objects.equals(members.get(i).id, id)) {
                return members.get(i);
            }
        }
        return null;
    }

    public MMessage getMessage(int num) {
        return convers.get(num);
    }

    /**
     * Case-insensitive scan in list order. Entries with a null id are skipped, and a null msgId
     * matches nothing, because equalsIgnoreCase(null) is false.
     */
    public MMessage getMessageById(String msgId) {
        int size = convers.size();
        for (int i = 0; i < size; i++) {
            MMessage m = convers.get(i);
            if (m.id != null && m.id.equalsIgnoreCase(msgId)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Returns the first message whose transId equals tid. Since transId defaults to -1, passing -1
     * finds the first message that never had one assigned.
     */
    public MMessage getMessageByTransId(int tid) {
        int size = convers.size();
        MMessage m = null;
        for (int i = 0; i < size; i++) {
            m = convers.get(i);
            if (m.transId == tid) {
                return m;
            }
        }
        return null;
    }

    /**
     * Unlike getMessageById, this comparison is case-sensitive. msgId must not be null, because
     * equals is called on it. Returns -1 when no message matches.
     */
    public int getMessageIndexFromId(String msgId) {
        for (int i = 0; i < convers.size(); i++) {
            if (msgId.equals(convers.get(i).id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getSize() {
        return convers.size();
    }

    /**
     * Matches by id rather than by reference, so it finds a different object that carries the same
     * id. Every message scanned up to the match needs a non-null id.
     */
    public int indexOf(MMessage toFind) {
        for (int i = 0; i < convers.size(); i++) {
            if (convers.get(i).id.equals(toFind.id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean merge(MModel newConv) {
        MConversation conv = (MConversation) newConv;

        if (conv.name != null && conv.name.length() != 0) {
            this.name = conv.name;
        }

        if (conv.noOfNewMsgs != -1) {
            this.noOfNewMsgs = conv.noOfNewMsgs;
        }

        if (conv.createdAt != 0) {
            this.createdAt = conv.createdAt;
        }

        // members and convers are replaced as whole lists, and only when the incoming list is
        // non-empty, so an empty list never wipes existing data.
        if (conv.members != null && conv.members.size() > 0) {
            this.members = conv.members;
        }

        if (conv.convers != null && conv.convers.size() > 0) {
            this.convers = conv.convers;
        }

        if (conv.updatedTime != null && conv.updatedTime.length() > 0) {
            this.updatedTime = conv.updatedTime;
        }

        // Only a false isGroup is copied, so merge can turn a group into a non-group but never the
        // reverse.
        if (!conv.isGroup) {
            this.isGroup = conv.isGroup;
        }
        if (conv.creatorID != null && !conv.creatorID.isEmpty())
            this.creatorID = conv.creatorID;

        if (conv.folderID != null) {
            this.folderID = conv.folderID;
        }
        // These three are copied whatever they hold; isMute is then overwritten by the mute-end
        // check below.
        this.hasDefaultPhoto = conv.hasDefaultPhoto;
        this.isUnread = conv.isUnread;
        this.isMute = conv.isMute;

        // The incoming muteEndTime is always taken. isMute becomes true only for a non-empty value
        // other than "0". Example: muteEndTime "0" gives isMute false even when conv.isMute was
        // true.
        if (conv.muteEndTime != null && !conv.muteEndTime.isEmpty() && !conv.muteEndTime.equals("0")) {
            this.muteEndTime = conv.muteEndTime;
            this.isMute = true;
        } else {
            this.muteEndTime = conv.muteEndTime;
            this.isMute = false;
        }

        // The incoming imPermission must not be null, since length() is called on it directly; the
        // field's default is an empty string.
        if (conv.imPermission.length() != 0) {
            this.imPermission = conv.imPermission;
        }

        // Only a positive lastActiveAt is taken; 0 or a negative value keeps the current one.
        if (this.lastActiveAt != conv.lastActiveAt && conv.lastActiveAt > 0) {
            this.lastActiveAt = conv.lastActiveAt;
        }

        // When both sides have a last message, the dateTime test covers both equal and unequal
        // times, so the incoming one replaces the current one. When only the incoming side has
        // one, it is adopted. When the incoming side has none, the current one stays.
        if (conv.lastMessage != null && this.lastMessage != null) {

            if (this.lastMessage.dateTime != conv.lastMessage.dateTime || this.lastMessage.isDeleted
                    || this.lastMessage.dateTime == conv.lastMessage.dateTime) {
                this.lastMessage = conv.lastMessage;
            }
        } else if (conv.lastMessage != null && this.lastMessage == null) {
            this.lastMessage = conv.lastMessage;
        }

        if (this.lastMessage != null && conv.lastMessage != null)
            if (conv.lastMessage.fromUserName != null && conv.lastMessage.fromUserName.length() > 0)
                this.lastMessage.fromUserName = conv.lastMessage.fromUserName;

        if (conv.profileImageUrl != null) {
            this.profileImageUrl = conv.profileImageUrl;
        }
        if (conv.convSubType != null) {
            this.convSubType = conv.convSubType;
        }
        // 0 counts as "not provided" here, so merge cannot lower the count to zero.
        if (conv.memberTotalCount != 0) {
            this.memberTotalCount = conv.memberTotalCount;
        }
        // From here on, team, permission and display fields are copied whatever they hold,
        // including a null otherUserID or iconProperties.
        this.isDefaultTeam = conv.isDefaultTeam;
        this.teamType = conv.teamType;
        this.otherUserID = conv.otherUserID;
        this.isTeamAdmin = conv.isTeamAdmin;
        this.canViewMember = conv.canViewMember;
        this.canInviteMembers = conv.canInviteMembers;
        this.invitationSettings = conv.invitationSettings;

        if (conv.creatorName != null && !conv.creatorName.isEmpty()) {
            this.creatorName = conv.creatorName;
        }

        if (conv.importantMsgPermission != null && conv.importantMsgPermission.length() != 0) {
            this.importantMsgPermission = conv.importantMsgPermission;
        }

        if (conv.hasImportantMessage != -1) {
            this.hasImportantMessage = conv.hasImportantMessage;
        }

        if (conv.importantMessageCount != -1) {
            this.importantMessageCount = conv.importantMessageCount;
        }
        this.convSpecialType = conv.convSpecialType;
        this.otherUsersCanJoin = conv.otherUsersCanJoin;
        this.iconProperties = conv.iconProperties;
        this.isChatPinned = conv.isChatPinned;
        return true;

    }

    /**
     * Matches on the user's id, like getMemberByFelixId, and removes only the first match. Returns
     * false when nothing matched.
     */
    public boolean removeMember(String id) {
        int size = members.size();
        for (int i = 0; i < size; i++) {
            if (members.get(i).user.id.equals(id)) {
                members.remove(i);
                return true;
            }
        }
        return false;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    @Override
    public String toString() {
        return name;
    }
}
