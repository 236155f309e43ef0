/*
 * A thread that deletes one message from the conversation cache's database, by the preview
 * activity's conversation id and the message id. Once started with start(), the work runs off the
 * caller's thread. Mode 1 also updates the conversation's lastMessage, while mode 0 and any other
 * value only delete.
 */
package com.ms.engage.ui;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;

import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMessage;

public final class MessageCleanupThread extends Thread {

    public final AttachmentPreviewActivity activity;
    public final EngageMMessage message;
    public final int mode;

    public MessageCleanupThread(AttachmentPreviewActivity activity, EngageMMessage message, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        AttachmentPreviewActivity previewActivity = activity;
        switch (mode) {
            case 0:
                MAConversationCache conversationCache = MAConversationCache.getInstance();
                conversationCache.cleanMessageFromDB(previewActivity.conversation.id, message.id);
                return;
            case 1:
                MAConversationCache conversationCache1 = MAConversationCache.getInstance();
                conversationCache1.cleanMessageFromDB(previewActivity.conversation.id, message.id);
                // If convers holds no messages, lastMessage is left as it was.
                if (previewActivity.conversation.convers.isEmpty()) {
                    return;
                }
                MConversation mConversation = previewActivity.conversation;
                // lastMessage becomes the element getFromEnd returns for offset 1 of convers, cast
                // to MMessage.
                mConversation.lastMessage = (MMessage) ComposeModifierHelpers.getFromEnd(mConversation.convers, 1);
                return;
            default:
                MAConversationCache conversationCache2 = MAConversationCache.getInstance();
                conversationCache2.cleanMessageFromDB(previewActivity.conversation.id, message.id);
                return;
        }
    }
}
