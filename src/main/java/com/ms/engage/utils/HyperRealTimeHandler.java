package com.ms.engage.utils;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;

import ms.imfusion.model.MConversation;

/**
 * Real-time text of a conversation: the watcher of the message box records each single edit here
 * (operation "a" add or "d" delete, its positions, text and a sequence number) and sends it.
 */
public class HyperRealTimeHandler {

    public MConversation conversation;
    public int firstPosition = -1;
    public int secondPosition = -1;
    public String changedText = "";
    public String lastOperation = "";
    public int sequenceNumber = 0;
    public String[] data;

    public HyperRealTimeHandler(MConversation conversation) {
        this.conversation = conversation;
    }

    /** Sends the recorded edit (data) to the conversation's other members. */
    public static void dispatchChange(HyperRealTimeHandler handler) {
        if (handler == null || handler.conversation == null || handler.data == null
                || !EngageApp.supportHyperRealTimeIndicator) {
            return;
        }
        EngageMMessage message = new EngageMMessage(Engage.felixId,
                ComposeModifierHelpers.buildString(new StringBuilder("")), new byte[0], (byte) 3, (byte) 1,
                System.currentTimeMillis(), Engage.myFullName);
        String[] attributes = new String[3 + handler.data.length];
        attributes[0] = handler.conversation.id;
        attributes[1] = Engage.felixId;
        attributes[2] = Engage.sessionId;
        System.arraycopy(handler.data, 0, attributes, 3, handler.data.length);
        RequestUtility.sendTypingText(message, attributes);
    }
}
