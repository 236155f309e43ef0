package com.ms.engage.processor;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.callback.IMsgAckUpdateNotifier;
import com.ms.engage.handler.PushQHandler;
import com.ms.engage.model.Transaction;
import com.ms.engage.utils.AnalyticsUtility;

import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;

/**
 *         Keeps checking the push queue every 15 seconds. Messages that have
 *         been waiting for more than 15 seconds get their status updated and
 *         are removed from the queue.
 */

public class MessageAckProcessor implements Runnable {

    public static boolean running;
    public static Thread thread;

    public MessageAckProcessor() {
        running = true;
        thread = new Thread(this);
        thread.start();
    }

    @Override
    public void run() {
        while (running && Thread.currentThread() == thread) {
            updateStatus();
            try {
                Thread.sleep(15000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stops the checking for message status send.
     */
    public void stopCheckingStatus() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }

    }

    /**
     * Checks the queued messages that were sent more than 15 seconds ago and
     * updates their status or removes them from the push queue.
     */
    public void updateStatus() {

        Transaction[] allTrans = PushQHandler.getAllTransactions();
        int allTransSize = allTrans.length;
        for (int i = 0; i < allTrans.length; i++) {
            MTransaction mTrans = allTrans[i];
            // Every queued transaction's extraInfo is assumed to be an EngageMMessage; any other
            // type throws ClassCastException.
            EngageMMessage emm = (EngageMMessage) mTrans.extraInfo;

            if (emm == null) {
                continue;
            }

            emm.toString();
            System.currentTimeMillis();
            // comparing the last interval with present one.
            if (System.currentTimeMillis() - emm.dateTime > 15000) {
                emm.toString();
                int sendStatus = emm.ackStatus;
                // Only statuses 0 and 4 are set to 1 and reported as a half-ack failure; the
                // transaction is dropped from the queue so it is not resent.
                if (sendStatus == 0
                        || sendStatus == 4) {
                    emm.ackStatus = 1;

                    IMsgAckUpdateNotifier iMsgAckNotifier = Cache.iMsgAckNotifier;
                    if (iMsgAckNotifier != null) {
                        iMsgAckNotifier.messageAckUpdated(emm,
                                1);

                    }
                    PushQHandler.removeWithTransactionId(mTrans.id);

                    MConversation conv = emm.conv;
                    if ((conv != null) && (conv.isGroup)) {

                        AnalyticsUtility.sendEventOnScreen("a_team_conversation",
                                "conversation",
                                "push_channel_failure",//action
                                "send_msg_half_ack_not_received");
                    } else {
                        AnalyticsUtility.sendEventOnScreen("a_coworker_conversation",
                                "conversation",
                                "push_channel_failure",//action
                               "send_msg_half_ack_not_received");
                    }
                } else {
                    MConversation conv = emm.conv;
                    // The && binds first: removal happens for group conversations, or for status 2
                    // regardless of group. Other one-to-one messages stay queued and are checked
                    // again on the next pass.
                    if ((conv != null) && (conv.isGroup)
                            || (sendStatus == 2)) {
                        PushQHandler.removeWithTransactionId(mTrans.id);// Remove it from the push queue so that it doesn't take it next time
                    }
                }
            }
        }
    }
}
