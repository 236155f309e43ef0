package com.ms.engage.Cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ms.engage.communication.PushService;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAMessagesTable;
import com.ms.engage.ui.BaseActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMessage;

/**
 * The chats the signed-in user takes part in: one instance per conversation id in master, and the
 * lists the chat screens show (all, important, unread, unread important, pinned, active, search
 * results), each holding the master instances. Lists are sorted most recently updated first.
 */
public class MAConversationCache {

    private static MAConversationCache instance;

    /** Number of conversations with unread messages, as the chat badge shows it. */
    public static int convUnreadCount;
    /** Set when the lists no longer match the server and should be fetched again. */
    public static boolean isConvCacheStale;

    public static Hashtable<String, MConversation> master = new Hashtable<>();
    public static MModelVector<MConversation> convList = new MModelVector<>();
    public static MModelVector<MConversation> importnatConvList = new MModelVector<>();
    public static MModelVector<MConversation> unreadConvList = new MModelVector<>();
    public static MModelVector<MConversation> unreadImportnatConvList = new MModelVector<>();
    public static MModelVector<MConversation> activeConvList = new MModelVector<>();
    public static MModelVector<MConversation> pinnedConvList = new MModelVector<>();
    public static MModelVector<MConversation> allResultConvList = new MModelVector<>();

    private final Comparator<MConversation> byUpdatedTime = (left, right) -> Long.compare(time(right), time(left));

    public static synchronized MAConversationCache getInstance() {
        if (instance == null) {
            instance = new MAConversationCache();
        }
        return instance;
    }

    private static long time(MConversation conv) {
        if (conv == null || conv.updatedTime == null) {
            return 0;
        }
        try {
            return Long.parseLong(conv.updatedTime.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public MConversation getConversationFromMaster(String convId) {
        if (convId == null || master == null) {
            return null;
        }
        return master.get(convId);
    }

    /** The conversation from master, else from the recent chats the general cache keeps. */
    public MConversation getConversation(String convId) {
        MConversation conv = getConversationFromMaster(convId);
        return conv != null ? conv : Cache.getConversation(convId);
    }

    /**
     * Puts the conversation into master (merging into the instance already there) and into the
     * lists it belongs to; with sort set, the lists are sorted again. Returns the master instance.
     */
    public MConversation addConversation(MConversation conv, Context context, boolean sort) {
        if (conv == null || conv.id == null) {
            return conv;
        }
        MConversation kept = master.get(conv.id);
        if (kept != null && kept != conv) {
            kept.merge(conv);
        } else {
            kept = conv;
            master.put(conv.id, conv);
        }
        addToList(convList, kept);
        if (kept.hasImportantMessage > 0) {
            addToList(importnatConvList, kept);
        }
        if (kept.isUnread || kept.noOfNewMsgs > 0) {
            addToList(unreadConvList, kept);
            if (kept.hasImportantMessage > 0) {
                addToList(unreadImportnatConvList, kept);
            }
        }
        if (kept.isChatPinned) {
            addToList(pinnedConvList, kept);
        } else {
            addToList(activeConvList, kept);
        }
        if (sort) {
            sortConversationsByUpdatedTime();
            sortImportantConversationsByUpdatedTime();
            sortPinnedConversationsByUpdatedTime();
            sortActiveConversationsByUpdatedTime();
        }
        return kept;
    }

    /** As addConversation, but a conversation new to the cache goes to the top of the lists. */
    public MConversation addConversationAtPosition(MConversation conv, Context context, boolean sort) {
        boolean isNew = conv != null && conv.id != null && !master.containsKey(conv.id);
        MConversation kept = addConversation(conv, context, false);
        if (isNew) {
            moveToTop(convList, kept);
            moveToTop(kept.isChatPinned ? pinnedConvList : activeConvList, kept);
        } else if (sort) {
            sortConversationsByUpdatedTime();
        }
        return kept;
    }

    /**
     * A one-to-one or group chat with the given members, built through the general cache and then
     * kept here; the name is used when the chat has none yet.
     */
    public MConversation addChat(String convId, String[] userIds, Context context, boolean isNew, boolean sort, String name) {
        MConversation conv = getConversationFromMaster(convId);
        if (conv == null) {
            conv = Cache.getInstance().addChat(convId, userIds);
            if (conv == null) {
                return null;
            }
        }
        if ((conv.name == null || conv.name.isEmpty() || "chat".equals(conv.name)) && name != null) {
            conv.name = name;
        }
        if (isNew) {
            return addConversationAtPosition(conv, context, sort);
        }
        return addConversation(conv, context, sort);
    }

    /**
     * A pushed chat message, added to its conversation by the general cache; the conversation then
     * moves to the top here and counts as unread unless it is open. Null when the push carries no
     * message to show.
     */
    public EngageMMessage addPushedMessageToConversation(HashMap receivedMsg, Context context) {
        EngageMMessage msg = Cache.getInstance().addPushedMessageToConversation(receivedMsg, context);
        if (msg == null) {
            return null;
        }
        String convId = (String) receivedMsg.get("to");
        MConversation conv = Cache.getConversation(convId);
        if (conv == null) {
            conv = getConversationFromMaster(convId);
        }
        if (conv != null) {
            conv.updatedTime = String.valueOf(msg.dateTime);
            MConversation kept = addConversation(conv, context, false);
            if (kept != conv) {
                kept.addMessage(msg);
                kept.updatedTime = conv.updatedTime;
            }
            if (!kept.isOpen) {
                if (!kept.isUnread && kept.noOfNewMsgs == 0) {
                    convUnreadCount++;
                }
                kept.isUnread = true;
                kept.noOfNewMsgs++;
                addToList(unreadConvList, kept);
            }
            moveToTop(convList, kept);
            moveToTop(kept.isChatPinned ? pinnedConvList : activeConvList, kept);
            moveToTop(unreadConvList, kept);
        }
        return msg;
    }

    /**
     * A typing push ("composing", "paused" or "inactive") for a conversation: composing shows the
     * sender's name as typing, the others clear it. Returns a message naming the sender and the
     * conversation, or null when the conversation is not known.
     */
    public EngageMMessage addTypingTextToConversation(HashMap receivedMsg, Context context) {
        String convId = (String) receivedMsg.get("to");
        String senderId = (String) receivedMsg.get("from");
        MConversation conv = getConversation(convId);
        if (conv == null) {
            return null;
        }
        String userName = (String) receivedMsg.get("userName");
        if (userName == null || userName.trim().isEmpty()) {
            EngageUser user = MAColleaguesCache.getColleague(senderId);
            userName = user != null ? user.name : "";
        }
        conv.typingString = receivedMsg.containsKey("composing") ? userName.trim() : null;
        return new EngageMMessage(senderId, convId, new byte[0], (byte) 0, (byte) -1, System.currentTimeMillis(), userName);
    }

    /** Marks every message of the conversation read and takes it off the unread lists. */
    public void markAllAsRead(String convId) {
        MConversation conv = getConversation(convId);
        if (conv == null) {
            return;
        }
        if ((conv.isUnread || conv.noOfNewMsgs > 0) && convUnreadCount > 0) {
            convUnreadCount--;
        }
        conv.isUnread = false;
        conv.noOfNewMsgs = 0;
        unreadConvList.remove(conv);
        unreadImportnatConvList.remove(conv);
    }

    /** Deletes the messages from the conversation in memory and from the messages table. */
    public void cleanMessageFromDB(String convId, String... messageIds) {
        if (messageIds == null) {
            return;
        }
        MConversation conv = getConversation(convId);
        if (conv != null) {
            for (String messageId : messageIds) {
                MMessage message = conv.getMessageById(messageId);
                if (message != null) {
                    conv.convers.remove(message);
                }
            }
        }
        Context context = PushService.getPushService();
        if (context == null && BaseActivity.baseIntsance != null) {
            context = BaseActivity.baseIntsance.get();
        }
        if (context == null) {
            return;
        }
        SQLiteDatabase db = new DBManager(context).getWritableDatabase();
        for (String messageId : messageIds) {
            MAMessagesTable.deleteRecord(db, convId, messageId);
        }
    }

    public void sortConversationsByUpdatedTime() {
        sortConversationsByTime(convList);
    }

    public void sortConversationsByUpdatedTime(List<MConversation> conversations) {
        sortConversationsByTime(conversations);
    }

    public void sortImportantConversationsByUpdatedTime() {
        sortConversationsByTime(importnatConvList);
    }

    public void sortUnreadConversationsByUpdatedTime() {
        sortConversationsByTime(unreadConvList);
    }

    public void sortImportantUnreadConversationsByUpdatedTime() {
        sortConversationsByTime(unreadImportnatConvList);
    }

    public void sortPinnedConversationsByUpdatedTime() {
        sortConversationsByTime(pinnedConvList);
    }

    public void sortActiveConversationsByUpdatedTime() {
        sortConversationsByTime(activeConvList);
    }

    /** Most recently updated first; a missing or unreadable time counts as oldest. */
    public void sortConversationsByTime(List<MConversation> conversations) {
        if (conversations == null) {
            return;
        }
        synchronized (conversations) {
            Collections.sort(conversations, byUpdatedTime);
        }
    }

    private static void addToList(MModelVector<MConversation> list, MConversation conv) {
        if (!list.contains(conv)) {
            list.add(conv);
        }
    }

    private static void moveToTop(MModelVector<MConversation> list, MConversation conv) {
        list.remove(conv);
        list.add(0, conv);
    }
}
