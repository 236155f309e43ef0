/*
 * Runs a set of static, shared work queues and starts at most one picked-up entry per queue
 * through ThreadManager. The queues hold chat rendering, HTTP messages, request calls, attachment
 * uploads, attachment downloads and profile uploads. Each add method wraps its input in a
 * ThreadModel, enqueues it and calls dispatchNextTransaction, which asks getNextTransaction for
 * the highest-priority entry not already running and starts it. Each queue's latestPickedUpModel
 * marks the entry in progress, and remove clears that mark and dispatches again. init should run
 * first, because the addElementTo methods and parts of dispatch use queues that only init creates.
 */
package com.ms.engage.handler;

import android.content.Context;
import android.view.View;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.ThreadModelQ;
import com.ms.engage.communication.PushService;
import com.ms.engage.communication.ThreadManager;
import com.ms.engage.communication.ThreadTask;
import com.ms.engage.model.ChatRenderModel;
import com.ms.engage.model.DownloadTransaction;
import com.ms.engage.model.ThreadModel;
import com.ms.engage.model.Transaction;
import com.ms.engage.model.UploadTransaction;
import com.ms.engage.model.VaultModel;

import java.util.Objects;

import java.lang.ref.SoftReference;
import java.util.Vector;

import ms.imfusion.comm.MTransaction;

/**
 * All queue state is static, so every instance, including the lazily created singleton, reads and
 * changes the same queues.
 */
public class TransactionQManager {

    protected static TransactionQManager _qInstance;
    /**
     * Holds exactly two queues once initQueues has run: index 0 is the HTTP message queue and
     * index 1 is the request queue; other code reaches them only by index.
     */
    protected static Vector<ThreadModelQ> RoRQueue;
    protected static ThreadModelQ httpMsgQueue;
    protected static ThreadModelQ RoRRequestQueue;
    protected static ThreadModelQ chatRenderQueue;
    protected static ThreadModelQ downloadAttQueue;
    protected static ThreadModelQ uploadAttQueue;
    protected static ThreadModelQ uploadProfileQueue;
    /**
     * Held softly so the manager does not keep the Android context alive; it is handed to
     * ThreadManager.startThread when a task is created.
     */
    protected static SoftReference<Context> context;

    /**
     * Replaces the vector and both inner queues, so any entries waiting in the old index 0 and
     * index 1 queues are dropped when this runs again.
     */
    public static void initQueues() {
        RoRQueue = new Vector<>();
        httpMsgQueue = new ThreadModelQ();
        RoRQueue.insertElementAt(httpMsgQueue, 0);
        RoRRequestQueue = new ThreadModelQ();
        RoRQueue.insertElementAt(RoRRequestQueue, 1);
    }

    /**
     * Lazy creation without locking; two threads calling this at the same moment can each create
     * an instance, though they still share the static queues.
     */
    public static TransactionQManager getInstance() {
        if (_qInstance == null) {
            _qInstance = new TransactionQManager();
        }
        return _qInstance;
    }

    /**
     * Creates the chat queue on first use if init has not run, so rendering can be queued before
     * init is called.
     */
    public void addChatRenderToQueue(ChatRenderModel chatRenderModel) {
        if (chatRenderQueue == null) {
            chatRenderQueue = new ThreadModelQ();
        }
        ThreadModel threadModel = new ThreadModel(chatRenderModel);
        chatRenderQueue.add(threadModel);
        dispatchNextTransaction();
    }

    /**
     * Only three kinds of extra info are queued: an Object[] whose first element is an
     * EngageMMessage, an MFile or a VaultModel. Any other kind is not queued, yet the extraInfo
     * argument is still stored on the model and a dispatch is still attempted.
     */
    public void addDownloadAttToQueue(Transaction transaction, Object extraInfo) {
        if(transaction == null)
            return;
        if (downloadAttQueue == null) {
            downloadAttQueue = new ThreadModelQ();
        }
        ThreadModel threadModel = new ThreadModel(transaction);
        if (transaction.extraInfo instanceof Object[]) {
            downloadAttQueue.add(threadModel);
            ((EngageMMessage) ((Object[]) transaction.extraInfo)[0]).mfile.fileDownloadStatus = 0;
        }
        if (transaction.extraInfo instanceof MFile) {
            ((MFile) threadModel.getTransaction().extraInfo).toString();
            downloadAttQueue.add(threadModel);
        }
        if (transaction.extraInfo instanceof VaultModel) {
            ((VaultModel) threadModel.getTransaction().extraInfo).toString();
            downloadAttQueue.add(threadModel);
        }
        // The second argument goes on the model's object field, separate from the transaction's
        // own extraInfo that was used to choose whether to queue.
        threadModel.object = extraInfo;
        dispatchNextTransaction();
    }

    /**
     * Neither this method nor the two that follow creates its queue or dispatches, so init must
     * have run and the caller starts the work.
     */
    public void addElementToDownloadAttachmentQueue(ThreadModel threadModel) {
        downloadAttQueue.add(threadModel);
    }

    public void addElementToUploadAttachmentQueue(ThreadModel threadModel) {
        uploadAttQueue.add(threadModel);
    }

    public void addElementToUploadProfileQueue(ThreadModel threadModel) {
        uploadProfileQueue.add(threadModel);
    }

    /**
     * Rebuilds both request queues when the vector is missing or was emptied by
     * clearAllTransactions.
     */
    public void addHttpMsgToQueue(Transaction transaction) {
        if (RoRQueue == null || RoRQueue.isEmpty()) {
            initQueues();
        }
        ThreadModel threadModel = new ThreadModel(transaction, transaction.extraInfo);

        // Both branches insert at position 0 of the HTTP message queue under its lock, so a type 4
        // request and any other type are queued the same way.
        if (transaction.requestType == 4) {
            synchronized (RoRQueue.get(0).modelLock) {
                RoRQueue.get(0).add(0, threadModel);
            }
        } else {
            synchronized (RoRQueue.get(0).modelLock) {
                RoRQueue.get(0).add(0, threadModel);
            }
        }
        dispatchNextTransaction();
    }

    public void addRoRToQueue(Transaction transaction) {
        // A size of 1 also triggers a rebuild, because the request queue is read at index 1.
        if (RoRQueue == null || RoRQueue.isEmpty() || RoRQueue.size() == 1) {
            initQueues();
        }
        ThreadModel threadModel = new ThreadModel(transaction);
        synchronized (RoRQueue.get(1).modelLock) {
            // Unlike HTTP messages, requests are appended at the end of the index 1 queue.
            RoRQueue.get(1).add(threadModel);
        }
        dispatchNextTransaction();
    }

    public void addUploadAttToQueue(Transaction transaction) {
        if (uploadAttQueue == null) {
            uploadAttQueue = new ThreadModelQ();
        }
        ThreadModel threadModel = new ThreadModel(transaction);
        // A gallery item is skipped when its attachment is already queued, so picking the same
        // attachment twice uploads it once. Extra info of any type other than a gallery item, an
        // EngageMMessage or null is not queued at all.
        if (transaction.extraInfo instanceof CustomGalleryItem) {
            if (!uploadAttQueue.containsAttachment(((CustomGalleryItem) threadModel.getTransaction().extraInfo).attachmemt)) {
                ((CustomGalleryItem) threadModel.getTransaction().extraInfo).attachmemt.toString();
                uploadAttQueue.add(threadModel);
            }
        } else if (transaction.extraInfo instanceof EngageMMessage || transaction.extraInfo == null) {
            threadModel.toString();
            uploadAttQueue.add(threadModel);
        }
        dispatchNextTransaction();
    }

    /**
     * Profile uploads are always appended and have the lowest priority in getNextTransaction.
     */
    public void addUploadProfileToQueue(Transaction transaction) {
        if (uploadProfileQueue == null) {
            uploadProfileQueue = new ThreadModelQ();
        }
        ThreadModel threadModel = new ThreadModel(transaction);
        threadModel.toString();
        uploadProfileQueue.add(threadModel);
        dispatchNextTransaction();
    }

    /**
     * Picks the next entry and starts it. Request type 32 is treated as an upload, 284 as a
     * download, and any other type as a message or request. An entry with no transaction but with
     * a model is a chat render.
     */
    public final void dispatchNextTransaction() {
        ThreadModel nextTransaction = getNextTransaction();
        Objects.toString(nextTransaction);
        if (nextTransaction != null) {
            if (nextTransaction.getTransaction() != null) {
                if (nextTransaction.getTransaction().requestType == 32) {
                    // A null task means nothing was started, so the queue's picked-up mark stays
                    // as it was and the entry is offered again on the next dispatch.
                    ThreadTask task = getThreadManagerInstance().startThread(nextTransaction, context);
                    if (task != null) {
                        // An upload with null extra info can sit in either upload queue, since
                        // addUploadAttToQueue also accepts null, so membership in the profile
                        // queue decides which queue's mark to set.
                        if (nextTransaction.getTransaction().extraInfo == null && uploadProfileQueue.contains(nextTransaction)) {
                            synchronized (uploadProfileQueue.modelLock) {
                                uploadProfileQueue.latestPickedUpModel = nextTransaction;
                            }
                        } else {
                            synchronized (uploadAttQueue.modelLock) {
                                uploadAttQueue.latestPickedUpModel = nextTransaction;
                            }
                        }
                        ((UploadTransaction) nextTransaction.getTransaction()).fileUploadListener.OnUploadStarted(task, nextTransaction.id);
                        getThreadManagerInstance().executeUploadAsyncTask(task);
                    }

                } else if (nextTransaction.getTransaction().requestType == 284) {
                    ThreadTask task = getThreadManagerInstance().startThread(nextTransaction, context);
                    if (task != null) {
                        synchronized (downloadAttQueue.modelLock) {
                            downloadAttQueue.latestPickedUpModel = nextTransaction;
                        }
                        ((DownloadTransaction) nextTransaction.getTransaction()).fileDownloadListener.onDownloadStarted(task, nextTransaction.id);
                        getThreadManagerInstance().executeDownloadAsyncTask(task);
                    }
                } else {
                    ThreadTask task = getThreadManagerInstance().startThread(nextTransaction, context);
                    if (task != null) {
                        // A model object is taken to mean the entry came from the HTTP message
                        // queue at index 0; otherwise it is marked as picked up in the request
                        // queue at index 1.
                        if (nextTransaction.getMModel() != null) {
                            synchronized (RoRQueue.get(0).modelLock) {
                                RoRQueue.get(0).latestPickedUpModel = nextTransaction;
                            }
                        } else {
                            if (RoRQueue.size() > 1) {
                                synchronized (RoRQueue.get(1).modelLock) {
                                    RoRQueue.get(1).latestPickedUpModel = nextTransaction;
                                }
                            }
                        }
                        getThreadManagerInstance().executeCurrentThread(task);
                    }
                }
            } else if (nextTransaction.getMModel() != null) {
                // Chat rendering can run before init stores a context; the push service's
                // application context is used then, and without either no chat task is started.
                if (context == null && PushService.getPushService() != null) {
                    context = new SoftReference<>(PushService.getPushService().getApplicationContext());
                }
                ThreadTask task = null;
                if (context != null) {
                    task = getThreadManagerInstance().startThread(nextTransaction, context);
                }
                if (task != null) {
                    synchronized (chatRenderQueue.modelLock) {
                        chatRenderQueue.latestPickedUpModel = nextTransaction;
                    }
                    getThreadManagerInstance().executeCurrentThread(task);
                }
            }
        }
    }

    /**
     * Emptying the vector makes the next addHttpMsgToQueue or addRoRToQueue call initQueues. The
     * chat render queue is not cleared.
     */
    public void clearAllTransactions() {
        if (RoRQueue != null && !RoRQueue.isEmpty()) {
            RoRQueue.get(0).clearAllTransactions();
            RoRQueue.get(1).clearAllTransactions();
            RoRQueue.clear();
        }
        if (uploadAttQueue != null) {
            uploadAttQueue.clear();
        }
        if (uploadProfileQueue != null) {
            uploadProfileQueue.clear();
        }
        if (downloadAttQueue != null) {
            downloadAttQueue.clear();
        }
    }

    /**
     * The request queue keeps its first entry while every other queue named here is emptied. The
     * vector stays intact, so no rebuild follows.
     */
    public void clearAllTransactionsButFirst() {
        if (RoRQueue != null && !RoRQueue.isEmpty()) {
            RoRQueue.get(0).clearAllTransactions();

            RoRQueue.get(1).clearAllTransactionsButFirst();
        }

        if (uploadAttQueue != null) {
            uploadAttQueue.clearAllTransactions();
        }
        if (downloadAttQueue != null) {
            downloadAttQueue.clearAllTransactions();
        }
        if (uploadProfileQueue != null) {
            uploadProfileQueue.clearAllTransactions();
        }
    }

    /**
     * Returns the model marked as picked up, not the head of the queue, and null when the queue is
     * missing or empty.
     */
    public ThreadModel getItemFromDownloadAttQ() {
        if (downloadAttQueue != null && downloadAttQueue.size() > 0) {
            synchronized (downloadAttQueue.modelLock) {
                return downloadAttQueue.latestPickedUpModel;
            }
        }
        return null;
    }

    public ThreadModel getItemFromUploadAttQ() {
        if (uploadAttQueue != null && uploadAttQueue.size() > 0) {
            synchronized (uploadAttQueue.modelLock) {
                return uploadAttQueue.latestPickedUpModel;
            }
        }
        return null;
    }

    /**
     * Priority order is chat render, HTTP message, request, attachment upload, attachment
     * download, then profile upload. The first queue that yields an entry wins.
     */
    public ThreadModel getNextTransaction() {

        ThreadModel threadModel = null;
        if (chatRenderQueue != null && chatRenderQueue.size() > 0) {
            threadModel = chatRenderQueue.getFirstChatModel();
            
            // If the first chat model is the one already running, nothing is taken from the chat
            // queue, so only one render runs at a time. Lower-priority queues are then checked in
            // the same call.
            if (threadModel != null && threadModel.equals(chatRenderQueue.latestPickedUpModel)) {
                threadModel = null;
            }

        }

        if (RoRQueue != null && RoRQueue.size() > 0 && threadModel == null) {
            synchronized (RoRQueue.get(0).modelLock) {
                threadModel = RoRQueue.get(0).isSomethingInQueue();
            }

            // The push check only filters the HTTP message queue. For example, if push is not
            // subscribed, index 0 offers a request of type 7 and index 1 holds a request, the type
            // 7 entry is dropped for this call and the index 1 request is returned.
            if (!Cache.isPushSubscribedSuccessfully) {
                // If push is not subscribed successfully skip all transactions except request type 4
                if (threadModel == null || threadModel.getTransaction() == null || threadModel.getTransaction().requestType != 4) {
                    threadModel = null;
                }
            }

            if (threadModel == null) {
                synchronized (RoRQueue.get(1).modelLock) {
                    threadModel = RoRQueue.get(1).isSomethingInQueue();
                }
            }
        }

        // The upload and download queues are read here without taking their locks.
        if (threadModel == null && uploadAttQueue != null && uploadAttQueue.size() > 0) {
            threadModel = uploadAttQueue.isSomethingInQueue();
        }

        if (threadModel == null && downloadAttQueue != null && downloadAttQueue.size() > 0) {
            threadModel = downloadAttQueue.isSomethingInQueue();
        }
        if (threadModel == null && uploadProfileQueue != null && uploadProfileQueue.size() > 0) { //Lowest priority
            threadModel = uploadProfileQueue.isSomethingInQueue();
        }
        return threadModel;
    }

    public ThreadManager getThreadManagerInstance() {
        return ThreadManager.getInstance();
    }

    /**
     * Returns the upload queue's backing vector itself, so changes made through it change the live
     * queue.
     */
    public Vector<ThreadModel> getUploadAttQueue() {
        return uploadAttQueue.queue;
    }

    /**
     * Must run before the addElementTo methods, dispatch of uploads and downloads, and
     * getUploadAttQueue, since they use these queues without null checks. Calling it again
     * replaces every queue and drops what was waiting.
     */
    public void init(Context applicationContext) {
        context = new SoftReference<>(applicationContext);
        chatRenderQueue = new ThreadModelQ();
        initQueues();

        uploadAttQueue = new ThreadModelQ();
        uploadProfileQueue = new ThreadModelQ();

        downloadAttQueue = new ThreadModelQ();

    }

    /**
     * Called when an entry finishes or stops. A null model still triggers a dispatch, so the
     * queues keep moving.
     */
    public void remove(ThreadModel model) {
        Objects.toString(model);
        if (model == null) {
            dispatchNextTransaction();
            return;
        }
        // Queues are checked in a fixed order and only the first queue that contains the model is
        // updated. Clearing the picked-up mark lets getNextTransaction offer that queue's next
        // entry.
        if (chatRenderQueue != null && chatRenderQueue.contains(model)) {
            synchronized (chatRenderQueue.modelLock) {
                if (model.equals(chatRenderQueue.latestPickedUpModel)) {
                    chatRenderQueue.latestPickedUpModel = null;
                }
            }
            chatRenderQueue.remove(model);
            dispatchNextTransaction();
        } else if (RoRQueue != null && !RoRQueue.isEmpty() && RoRQueue.get(0).contains(model)) {
            // For both request queues, removal and the following dispatch happen while holding
            // that queue's lock. getNextTransaction takes the same lock again, which Java monitors
            // allow on the same thread.
            synchronized (RoRQueue.get(0).modelLock) {
                if (model.equals(RoRQueue.get(0).latestPickedUpModel)) {
                    RoRQueue.get(0).latestPickedUpModel = null;
                }
                RoRQueue.get(0).remove(model);
                dispatchNextTransaction();
            }
        } else if (RoRQueue != null && !RoRQueue.isEmpty() && RoRQueue.get(1).contains(model)) {
            synchronized (RoRQueue.get(1).modelLock) {
                if (model.equals(RoRQueue.get(1).latestPickedUpModel)) {
                    RoRQueue.get(1).latestPickedUpModel = null;
                }
                RoRQueue.get(1).remove(model);
                dispatchNextTransaction();
            }
        } else if (uploadAttQueue != null && uploadAttQueue.contains(model)) {
            synchronized (uploadAttQueue.modelLock) {
                if (model.equals(uploadAttQueue.latestPickedUpModel)) {
                    uploadAttQueue.latestPickedUpModel = null;
                }
            }
            uploadAttQueue.remove(model);

            //Resume uploading after interruption is finished
            if (model.isInterrupted) {
                uploadAttQueue.add(model); //adding at last
                model.isInterrupted = false;
            }
            dispatchNextTransaction();
        } else if (uploadProfileQueue != null && uploadProfileQueue.contains(model)) {
            synchronized (uploadProfileQueue.modelLock) {
                if (model.equals(uploadProfileQueue.latestPickedUpModel)) {
                    uploadProfileQueue.latestPickedUpModel = null;
                }
            }
            uploadProfileQueue.remove(model);

            //Resume uploading after interruption is finished
            if (model.isInterrupted) {
                uploadProfileQueue.add(model); //adding at last
                model.isInterrupted = false;
            }
            dispatchNextTransaction();
        } else if (downloadAttQueue != null && downloadAttQueue.contains(model)) {
            synchronized (downloadAttQueue.modelLock) {
                if (model.equals(downloadAttQueue.latestPickedUpModel)) {
                    downloadAttQueue.latestPickedUpModel = null;
                }
            }
            // This uses the no-argument remove of ThreadModelQ rather than remove(model) as the
            // other queues do.
            downloadAttQueue.remove();

            //Resume downloading after interruption is finished
            if (model.isInterrupted) {
                downloadAttQueue.add(model); //adding at last
                model.isInterrupted = false;
            }
            dispatchNextTransaction();
        }
    }

    /**
     * Only upload entries carrying a CustomGalleryItem are matched. A running task is cancelled; an
     * entry with no task yet is simply removed. Only the first match is acted on.
     */
    public void removeAttachment(Attachment attachment) {
        if (uploadAttQueue == null || uploadAttQueue.size() <= 0) return;
        for (int i = 0; i < uploadAttQueue.size(); i++) {
            ThreadModel mModel = uploadAttQueue.get(i);
            if (mModel != null) {
                MTransaction mTransaction = mModel.getTransaction();
                if (mTransaction != null) {
                    if (mTransaction.extraInfo instanceof CustomGalleryItem && ((CustomGalleryItem) mTransaction.extraInfo).attachmemt != null && ((CustomGalleryItem) mTransaction.extraInfo).attachmemt.equals(attachment)) {
                        // A running upload is only cancelled here and not removed from the queue.
                        if (attachment.task != null) {
                            getThreadManagerInstance().cancelUploadThread(attachment.task);
                        } else {
                            uploadAttQueue.remove(mModel);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Cancelling a download message is handed to a new DownloadCancelThread, so the caller does
     * not wait for it.
     */
    public void removeDownloadMessage(EngageMMessage message) {
        DownloadCancelThread thread = new DownloadCancelThread(this, message);
        thread.start();
    }

    /**
     * Matches by transaction equality and casts the matched extra info to MFile. A running
     * download is cancelled; a queued one with no task is removed. Only the first match is
     * handled.
     */
    public void removeDownloadTransaction(Transaction transaction) {
        if (downloadAttQueue == null || downloadAttQueue.size() <= 0) return;


        for (int i = 0; i < downloadAttQueue.size(); i++)
        {
            ThreadModel mModel= downloadAttQueue.get(i);
            if(mModel != null) {
                MTransaction mTransaction = mModel.getTransaction();
                if (mTransaction != null && transaction != null && mTransaction.equals(transaction)) {
                    MFile file = (MFile) mTransaction.extraInfo;
                    if (file != null) {
                        if (file.task != null) {
                            getThreadManagerInstance().cancelDownloadThread(file.task);
                        } else {
                            downloadAttQueue.remove(mModel);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Only upload entries whose extraInfo is an EngageMMessage are matched. The matching message's task is
     * cancelled, and no entry is removed directly.
     */
    public void removeMessage(EngageMMessage message) {
        if (uploadAttQueue != null && uploadAttQueue.size() > 0) {
            for (int i = 0; i < uploadAttQueue.size(); i++) {
                ThreadModel mModel = uploadAttQueue.get(i);
                if (mModel != null) {
                    MTransaction mTransaction = mModel.getTransaction();
                    if (mTransaction != null) {
                        if (mTransaction.extraInfo instanceof EngageMMessage && message.equals(((EngageMMessage) mTransaction.extraInfo))) {
                            getThreadManagerInstance().cancelUploadThread(message.task);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a matched transaction that carries an EngageMMessage is acted on. A running task is
     * cancelled, and an entry with no task is removed from the queue.
     */
    public void removeUploadTransaction(Transaction transaction) {
        if (uploadAttQueue != null && uploadAttQueue.size() > 0) {
            for (int i = 0; i < uploadAttQueue.size(); i++) {
                ThreadModel mModel = uploadAttQueue.get(i);
                if (mModel != null) {

                    MTransaction mTransaction = mModel.getTransaction();
                    if (mTransaction != null && transaction != null && mTransaction.equals(transaction)) {
                        EngageMMessage message = mTransaction.extraInfo instanceof EngageMMessage ? (EngageMMessage) (mTransaction.extraInfo) : null;
                        if (message != null) {
                            if (message.task != null) {
                                getThreadManagerInstance().cancelUploadThread(message.task);
                            } else {
                                uploadAttQueue.remove(mModel);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    public void resetThreadExecutor() {
        ThreadManager.getInstance().resetThreadManager();
    }

    /**
     * Attaches a progress view to the given task when a matching download is queued. Messages are
     * matched against the first element of an Object[] extra info.
     */
    public void setDownloadProgressView(Object extraInfo, Object task, View progressView) {
        if (extraInfo instanceof EngageMMessage) {
            EngageMMessage message = (EngageMMessage) extraInfo;
            ThreadTask threadTask = (ThreadTask) task;
            if (downloadAttQueue != null && downloadAttQueue.size() > 0) {
                for (int i = 0; i < downloadAttQueue.size(); i++) {
                    Object transferData = downloadAttQueue.get(i).getTransaction().extraInfo;
                    if (transferData != null && transferData instanceof Object[]) {
                        if (((EngageMMessage) ((Object[]) transferData)[0]).equals(message)) {
                            getThreadManagerInstance().setDownloadProgressView(threadTask, progressView);
                            return;
                        }
                    }
                }
            }
        } else if (extraInfo instanceof MFile) {
            ThreadTask threadTask = (ThreadTask) task;
            if (downloadAttQueue != null && downloadAttQueue.size() > 0) {
                for (int i = 0; i < downloadAttQueue.size(); i++) {
                    Object transferData = downloadAttQueue.get(i).getTransaction().extraInfo;
                    if (transferData != null) {
                        // For an MFile argument, the view is attached as soon as any queued
                        // entry's extra info is an MFile or a VaultModel; the entry is not
                        // compared with the argument.
                        if (transferData instanceof MFile) {
                            getThreadManagerInstance().setDownloadProgressView(threadTask, progressView);
                            return;
                        }
                        if (transferData instanceof VaultModel) { // Set Vault Download View
                            getThreadManagerInstance().setDownloadProgressView(threadTask, progressView);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaches an upload progress view to the given task. Messages are matched by equality,
     * attachments by the gallery item's attachment, and files by the gallery item's uploaded
     * temporary file. Nothing happens when no entry matches.
     */
    public void setProgressView(Object extraInfo, Object task, View progressView) {
        if (extraInfo instanceof EngageMMessage) {
            EngageMMessage message = (EngageMMessage) extraInfo;
            ThreadTask threadTask = (ThreadTask) task;
            if (uploadAttQueue != null && uploadAttQueue.size() > 0) {
                for (int i = 0; i < uploadAttQueue.size(); i++) {
                    Object transferData = uploadAttQueue.get(i).getTransaction().extraInfo;
                    if (transferData != null && transferData instanceof EngageMMessage) {
                        if (((EngageMMessage) transferData).equals(message)) {
                            getThreadManagerInstance().setProgressView(threadTask, progressView);
                            return;
                        }
                    }
                }
            }
        } else if (extraInfo instanceof Attachment) {
            Attachment attachment = (Attachment) extraInfo;
            ThreadTask threadTask = (ThreadTask) task;
            if (uploadAttQueue != null && uploadAttQueue.size() > 0) {
                for (int i = 0; i < uploadAttQueue.size(); i++) {
                    Object transferData = uploadAttQueue.get(i).getTransaction().extraInfo;
                    if (transferData != null && transferData instanceof CustomGalleryItem) {
                        if (attachment != null && ((CustomGalleryItem) transferData).attachmemt.equals(attachment)) {
                            getThreadManagerInstance().setProgressView(threadTask, progressView);
                            return;
                        }
                    }
                }
            }
        } else if (extraInfo instanceof MFile) {
            MFile mfile = (MFile) extraInfo;
            ThreadTask threadTask = (ThreadTask) task;
            if (uploadAttQueue != null && uploadAttQueue.size() > 0) {
                for (int i = 0; i < uploadAttQueue.size(); i++) {
                    Object transferData = uploadAttQueue.get(i).getTransaction().extraInfo;
                    if (transferData != null && transferData instanceof CustomGalleryItem) {
                        if (mfile != null && ((CustomGalleryItem) transferData).uploadedTempFile.equals(mfile)) {
                            getThreadManagerInstance().setProgressView(threadTask, progressView);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the shutdown to ThreadManager; the queues here keep their entries.
     */
    public void shutDownThreads() {
        ThreadManager.getInstance().shutDownAllThreads();
    }

    /**
     * Only touches ThreadManager.getInstance; no queue state here changes.
     */
    public void startThreadExecutor() {
        ThreadManager.getInstance();
    }
}
