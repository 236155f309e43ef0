/*
 * Static holder for the PushQ of outgoing transactions, with a callback told about additions and
 * removals. Before init both are null, so add does nothing, and several other methods dereference
 * queue directly and would throw; addAll and getAllTransactions create the queue on demand.
 * Lookups match by the EngageMMessage id in extraInfo or by transaction id. The id-based removals
 * notify Cache.queueNotifier when they leave the queue empty.
 */
package com.ms.engage.handler;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.PushQ;
import com.ms.engage.callback.IPushQueueSizeNotifier;
import com.ms.engage.callback.ITransactionQCallback;
import com.ms.engage.model.Transaction;
import com.ms.engage.processor.PushQProcessor;

import java.util.Vector;

import ms.imfusion.comm.MTransaction;

public class PushQHandler {

    public static PushQ queue;
    public static ITransactionQCallback callback;

    public static void init(ITransactionQCallback cb) {
        // Replaces the queue with a new PushQ, so transactions queued earlier are no longer held
        // here.
        queue = new PushQ();
        callback = cb;


    }

    public static void add(Transaction t) {
        String mid = null;

        // A non-null extraInfo must be an EngageMMessage, or this cast throws before anything is
        // queued.
        if (null != t.extraInfo)
            mid = ((EngageMMessage) t.extraInfo).id;

        if (null != queue) {
            queue.add(t);
        }

        if (null != callback) {
            callback.transactionAdded(t);
        }
    }

    public static void addAll(Vector<Transaction> pushQ) {
        if(queue == null)
            queue = new PushQ();

        // Unlike add, bulk loading does not notify the callback.
        queue.addAll(pushQ);
    }

    public static void processQ() {
    }

    public static void clearAlltransactionsButFirst() {
        // Resets the processor's state without touching the queue, so all queued transactions
        // stay.
        PushQProcessor.currentTransaction = null;
        PushQProcessor.isThreadRunning = false;
    }

    public static void clearAllTransactions() {
        if (null != queue) {
            clearQ();
        }

        PushQProcessor.currentTransaction = null;
        PushQProcessor.isThreadRunning = false;
    }

    public static void clearQ() {
        queue.clear();
    }

    public static int qSize() {
        return queue.size();
    }

    public static Transaction getNextTransaction() {
        return queue.peek();
    }

    public static Transaction getTransactionAt(int i) {
        return queue.elementAt(i);
    }

    public static void remove() {
        Transaction tObj = queue.remove();

        if (callback != null) {
            callback.transactionRemoved(tObj);
        }
    }

    public static void removeObj(Transaction tObj) {

        // The Object cast selects the remove(Object) overload, and the callback hears only about
        // an actual removal.
        boolean removed = queue.remove((Object) tObj);

        if (callback != null && removed) {
            callback.transactionRemoved(tObj);
        }
    }

    public static Transaction getAllTransactions()[] {
        if (queue == null)
            queue = new PushQ();
        return queue.toArray(null);
    }

    public static Transaction updateAckTranscationWithMessageId(String messageID, int ackStatus, String atozhs) {
        int size = queue.size();

        for (int i = 0; i < queue.size(); i++) {

            Transaction transaction = (Transaction) queue.elementAt(i);
            if (transaction != null) {
                EngageMMessage extraInfo = (EngageMMessage) transaction.extraInfo;
                // Matches either the local id or the server id atozhs. For ackStatus 2 the id is
                // rewritten to atozhs, which is also parsed as dateTime and so must be numeric.
                // Only the first match is updated and returned; null means none matched.
                if (extraInfo != null && (extraInfo.id.equalsIgnoreCase(messageID) || extraInfo.id.equalsIgnoreCase(atozhs))) {
                    extraInfo.ackStatus = ackStatus;
                    extraInfo.updatedAt = (System.currentTimeMillis() / 1000) + "";
                    if (ackStatus == 2) {
                        extraInfo.id = atozhs;
                        extraInfo.dateTime = Long.parseLong(atozhs + "");
                    }
                    return transaction;
                }
            }
        }
        return null;
    }

    public static void removeWithMessageId(String messageID, String messageId) {
        for (int i = 0; i < queue.size(); i++) {
            MTransaction transaction = queue.elementAt(i);
            if (transaction != null) {
                EngageMMessage msgModel = (EngageMMessage) transaction.extraInfo;
                if (msgModel != null) {
                    // Removes only the first transaction whose id equals either argument. The
                    // notifier fires only when that removal empties the queue.
                    if (msgModel.id != null && (msgModel.id.equalsIgnoreCase(messageID) || (messageId != null && msgModel.id.equalsIgnoreCase(messageId)))) {
                        queue.remove(transaction);
                        if (queue.size() == 0) {
                            IPushQueueSizeNotifier push = Cache.queueNotifier;
                            if (push != null) {
                                push.NotifyCount();
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    public static boolean transactionFailed(Transaction transaction) {
        return false;
    }

    public static Transaction updateAckTranscationsWithConversationId(String convID, int ackStatus) {
        int size = queue.size();
        Vector<Transaction> success = new Vector<>();

        // Loops over a snapshot array because removeWithMessageId deletes from the live queue
        // during the loop, and indexing the queue itself would then skip elements.
        Object[] vecArray = queue.toArray();
        for (int i = 0; i < vecArray.length; i++) {
            Transaction transaction = (Transaction) vecArray[i];
            if (transaction != null) {
                EngageMMessage extraInfo = (EngageMMessage) transaction.extraInfo;
                if (extraInfo != null && (extraInfo.conv.id.equalsIgnoreCase(convID))) {
                    extraInfo.ackStatus = ackStatus;
                    extraInfo.updatedAt = (System.currentTimeMillis() / 1000) + "";
                    // Statuses 1 and 3 remove the transaction, while status 2 removes it only in
                    // group conversations. Other matches stay queued with their updated status.
                    if (ackStatus == 1 ||
                            ackStatus == 3 ||
                            (ackStatus == 2 && ((EngageMMessage) transaction.extraInfo).conv.isGroup)) {
                        PushQHandler.removeWithMessageId(extraInfo.id, null);
                    }
                }
            }
        }

        // The conversation is marked read whether or not any transaction matched, and the method
        // always returns null.
        MAConversationCache.getInstance().markAllAsRead(convID);

        return null;
    }

    public static void removeWithTransactionId(long id) {
        for (int i = 0; i < queue.size(); i++) {
            MTransaction transaction = queue.elementAt(i);
            if (transaction != null) {
                // Matches by transaction id and removes only the first match, notifying if the
                // queue becomes empty.
                if (transaction.id == id) {
                    queue.remove(transaction);
                    if (queue.size() == 0) {
                        IPushQueueSizeNotifier push = Cache.queueNotifier;
                        if (push != null) {
                            push.NotifyCount();
                        }
                    }
                    return;
                }
            }
        }
    }
}
