package com.ms.engage.ui;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;

import ms.imfusion.model.MConversation;

/**
 * Removes a failed forwarded message from the database off the main thread, after the share
 * screen has dropped it from the conversation in memory. Mode 0 follows a failed send reply,
 * mode 1 a failed acknowledgement; both delete the stored row.
 */
public final class MessageDeleteThread extends Thread {

    public final MAColleagueListForShare screen;
    public final EngageMMessage message;
    public final int mode;

    public MessageDeleteThread(MAColleagueListForShare screen, EngageMMessage message, int mode) {
        this.screen = screen;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public void run() {
        MConversation conversation = screen.currentConversation;
        String conversationId = conversation != null ? conversation.id : (message.conv != null ? message.conv.id : null);
        if (conversationId != null) {
            MAConversationCache.getInstance().cleanMessageFromDB(conversationId, message.id);
        }
    }
}
