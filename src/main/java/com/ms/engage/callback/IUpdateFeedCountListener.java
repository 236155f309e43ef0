package com.ms.engage.callback;

import android.os.Message;

/**
 * A screen that shows unread counts: told when the counts or the new chats change.
 */
public interface IUpdateFeedCountListener {

    void updateCounts();

    void updateWhatsNewChats();

    void handleUI(Message message);
}
