/*
 * Background thread that looks for its message among the queued attachment downloads. If the
 * message is found, it asks the manager's thread manager to cancel that message's download task.
 * The whole scan runs while holding Cache.lock; the thread does its work once, after start().
 */
package com.ms.engage.handler;

import android.os.Process;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.ThreadModelQ;
import com.ms.engage.model.ThreadModel;

import ms.imfusion.comm.MTransaction;

public final class DownloadCancelThread extends Thread {
    public final EngageMMessage message;
    public final TransactionQManager manager;

    public DownloadCancelThread(TransactionQManager manager, EngageMMessage message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void run() {
        // Runs at background priority so the scan does not compete with the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        synchronized (Cache.lock) {
            try {
                ThreadModelQ downloadAttQueue = TransactionQManager.downloadAttQueue;
                if (downloadAttQueue != null && downloadAttQueue.size() > 0) {
                    for (int i = 0; i < TransactionQManager.downloadAttQueue.size(); i++) {
                        ThreadModel threadModel = TransactionQManager.downloadAttQueue.get(i);
                        if (threadModel != null) {
                            MTransaction transaction = threadModel.getTransaction();
                            if (transaction != null) {
                                // Each transaction's extraInfo is expected to be an Object array
                                // whose first element is the message. Any other shape throws, and
                                // the catch below ends the scan.
                                EngageMMessage data = (EngageMMessage) ((Object[]) transaction.extraInfo)[0];
                                if (data != null && this.message.equals(data)) {
                                    // Matching uses EngageMMessage.equals, and cancellation uses
                                    // this thread's message.task; the scan stops at the first
                                    // match.
                                    manager.getThreadManagerInstance().cancelDownloadThread(message.task);
                                    return;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // On any exception the scan ends and nothing is cancelled.
                e.printStackTrace();
            }
        }
    }
}
