/*
 * Runs background work on one shared pool of ten threads and sends results back to the main
 * thread. startThread and startDownload take a ThreadTask from the recycled taskQueue (or make a
 * new one) and bind it to a transaction model or a photo view. startThread only builds the task's
 * runnable, which is submitted later through executeCurrentThread, executeDownloadAsyncTask or
 * executeUploadAsyncTask, while startDownload submits its runnable at once. Runnables report
 * progress through ThreadTask.handleThreadState, which calls handleState to post the state and the
 * task to the main-thread handler. Downloaded image bytes are kept in imageCache by URL, and
 * recycleTask returns finished tasks to taskQueue. handleUploadResult and handleDownloadResult
 * read the first entry of a transaction's response map, notify its listener and remove the model
 * from TransactionQManager.
 */
package com.ms.engage.communication;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MFile;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.ChatRenderModel;
import com.ms.engage.model.DownloadTransaction;
import com.ms.engage.model.ThreadModel;
import com.ms.engage.model.UploadTransaction;
import com.ms.engage.model.VaultModel;
import com.ms.engage.profileImageDownloader.ImageAvailableNotifier;
import com.ms.engage.profileImageDownloader.ModelDataHolder;
import com.ms.engage.runnable.DownloadProfileRunnable;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.RoundedPhotoView;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.engage.dispatch.MainThreadHandler;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ThreadManager {
    // Unit for the pool's keep-alive of 1. Core and maximum size are both 10, so no thread sits
    // above the core size, and this timeout never retires a thread unless allowCoreThreadTimeOut
    // is enabled.
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    // getInstance creates this lazily without locking. resetThreadManager only sets it back to
    // null, and the executor it held is not shut down by that call.
    protected static ThreadManager sInstance = null;
    // Holds idle ThreadTask objects for reuse. Within this class only recycleTask adds to it, and
    // the start methods take from it with poll.
    public final LinkedBlockingQueue taskQueue;
    // Ten core and ten maximum threads over an unbounded LinkedBlockingQueue, so work beyond ten
    // running tasks waits in that queue instead of being rejected.
    public final ThreadPoolExecutor executor;
    // Maps an image URL to its downloaded bytes and is built with 1024 * 1024 * 4 = 4,194,304.
    // handleState adds to it on state 7 and startDownload reads it before starting a download.
    public final UrlBytesCache imageCache;
    // Bound to the main looper, so every message handleState sends is handled on the UI thread.
    public final MainThreadHandler handler;
    // Counts request-type-32 uploads that startThread has admitted. handleUploadResult decrements
    // it and stops it at zero, and cancelAll resets it. Access is not synchronized.
    public int activeUploadCount = 0;

    static {
        Runtime.getRuntime().availableProcessors();
    }

    public ThreadManager() {
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        taskQueue = new LinkedBlockingQueue<ThreadTask>();
        executor = new ThreadPoolExecutor(10, 10, 1L, keepAliveUnit, workQueue);
        imageCache = new UrlBytesCache(1024 * 1024 * 4);
        handler = new MainThreadHandler(this, Looper.getMainLooper(), 4);
    }

    // Returns the one shared manager, building it on the first call or on the first call after
    // resetThreadManager.
    public static ThreadManager getInstance() {
        if (sInstance == null) {
            sInstance = new ThreadManager();
        }
        return sInstance;
    }

    // Closes out an upload. It first gives back one upload slot, then, if a listener is set,
    // dispatches on the type of upload.extraInfo using the first key and first value of the
    // response map. A chat message or gallery item goes back to the listener as that type. Any
    // other extraInfo treats the value as a Hashtable; for type 2, 3 or 0 it first fires the
    // success, cancel or failure callback. The model is removed from TransactionQManager only
    // inside these listener branches.
    public static void handleUploadResult(ThreadManager manager, UploadTransaction upload, ThreadTask ctx, int type) {
        manager.activeUploadCount--;
        // Stops the count at zero, so an upload that finishes after cancelAll cannot make it
        // negative and throw off the five-upload limit in startThread.
        if (manager.activeUploadCount < 0) {
            manager.activeUploadCount = 0;
        }
        if (upload.fileUploadListener != null) {
            HashMap<String, Object> responseMap = upload.mResponse.response;
            // Only the first key in iteration order is used. If the map is empty, the key stays
            // the empty string.
            String key = "";
            for (String nextKey : responseMap.keySet()) {
                key = nextKey;
                break;
            }
            if (upload.extraInfo != null && (upload.extraInfo instanceof EngageMMessage)) {
                Object firstValue = null;
                for (Object value : responseMap.values()) {
                    firstValue = value;
                    break;
                }
                EngageMMessage chatMsg = ((EngageMMessage) firstValue);
                // The numeric type is passed to the listener as its decimal string, so 2 becomes
                // "2". The other branches pass the response key instead.
                upload.fileUploadListener.onUploadFileHandled(chatMsg, type + "");
                TransactionQManager.getInstance().remove(ctx.threadModel);
            } else if (upload.extraInfo != null && (upload.extraInfo instanceof CustomGalleryItem)) {
                Object firstValue = null;
                for (Object value : responseMap.values()) {
                    firstValue = value;
                    break;
                }
                CustomGalleryItem galleryItem = ((CustomGalleryItem) firstValue);
                // In this branch the model is removed before the listener runs, the reverse of the
                // chat-message branch.
                TransactionQManager.getInstance().remove(ctx.threadModel);
                upload.fileUploadListener.onUploadFileHandled(galleryItem, key);
            } else {
                Object firstValue = null;
                for (Object value : responseMap.values()) {
                    firstValue = value;
                    break;
                }
                Hashtable ht = ((Hashtable) firstValue);

                if (type == 2) {
                    upload.fileUploadListener.OnUploadSuccess(type);
                } else if (type == 3) {
                    upload.fileUploadListener.OnUploadCancel();
                } else if (type == 0) {
                    upload.fileUploadListener.OnUploadFailure("");
                }
                upload.fileUploadListener.onUploadFileHandled(ht, key);
                // This static listener is notified in addition to the transaction's own listener.
                if (Cache.fileUploadStatusListener != null) {
                    Cache.fileUploadStatusListener.isUploadDone(ht, key);
                }
                TransactionQManager.getInstance().remove(ctx.threadModel);
            }
        }
    }

    // Shows a download result toast through the application context, and does nothing when the app
    // instance reference is missing or cleared. On success the toast appears only when
    // shouldShowToast is false. It starts with the file name, or "File" when the file is null, and
    // savedToDevice picks the saved or downloaded wording. On failure the error toast appears only
    // while the network is available.
    public static void showDownloadToast(boolean downloaded, boolean savedToDevice, MFile file, boolean shouldShowToast) {
        if (EngageApp.baseAppIntsance != null && EngageApp.baseAppIntsance.get() != null) {
            Context context = EngageApp.baseAppIntsance.get().getApplicationContext();
            if (downloaded) {
                if(!shouldShowToast){
                    if (savedToDevice)
                        MAToast.makeText(context, (file != null ? file.name : "File") + " " + context.getString(R.string.doc_saved_successfully), Toast.LENGTH_SHORT);
                    else
                        MAToast.makeText(context, (file != null ? file.name : "File") + " " + context.getString(R.string.doc_downloaded_successfully), Toast.LENGTH_SHORT);
                }
            } else {
                if (Utility.isNetworkAvailable(context))
                    MAToast.makeText(context, context.getString(R.string.error_downloading) + (file != null ? ": " + file.name : "."), Toast.LENGTH_SHORT);
            }
        }
    }

    // Closes out a download when a listener is set. The first response key is the result code,
    // parsed with Integer.parseInt, so it must be numeric. An Object[] extraInfo gets one
    // onFileHandled call, with "-1" in place of the key when a type-3 error carries a message that
    // is shown as a toast. An MFile or VaultModel extraInfo is resolved to an MFile and then
    // mapped to success, failure or cancel callbacks plus toasts. Any other extraInfo type leaves
    // the model in TransactionQManager.
    public static void handleDownloadResult(ThreadManager manager, DownloadTransaction download, ThreadTask ctx) {
        if (download.fileDownloadListener != null) {

            HashMap<String, Object> responseMap = download.mResponse.response;
            String key = null;
            for (String nextKey : responseMap.keySet()) {
                key = nextKey;
                break;
            }

            Context context = EngageApp.baseAppIntsance.get().getApplicationContext();
            if (download.extraInfo != null && download.extraInfo instanceof Object[]) {
                int type = -1;
                // A missing or empty key leaves type at -1, which falls through to the plain
                // onFileHandled call.
                if ((key != null && !key.isEmpty()))
                    type = Integer.parseInt(key);
                if (type == 3) {
                    if (!key.equals("1406")) {
                        if (download.mResponse.isError) {
                            String errorString = download.mResponse.errorString;
                            if (errorString != null && !errorString.isEmpty()) {
                                MAToast.makeText(context, download.mResponse.errorString, Toast.LENGTH_SHORT);
                                download.fileDownloadListener.onFileHandled(download.extraInfo, "-1");
                            } else {
                                download.fileDownloadListener.onFileHandled(download.extraInfo, key);
                            }
                        } else {
                            download.fileDownloadListener.onFileHandled(download.extraInfo, key);
                        }
                    } else {
                        download.fileDownloadListener.onFileHandled(download.extraInfo, key);
                    }
                } else {
                    download.fileDownloadListener.onFileHandled(download.extraInfo, key);
                }
                TransactionQManager.getInstance().remove(ctx.threadModel);
            } else {
                if (download.extraInfo != null && (download.extraInfo instanceof MFile || download.extraInfo instanceof VaultModel)) {
                    MFile mFile = null;
                    Collection<Object> valueObjects = responseMap.values();
                    if (download.extraInfo instanceof VaultModel) {
                        // A VaultModel is looked up by id in DocsCache.masterDocsList, not read
                        // from the response values.
                        mFile = (MFile) DocsCache.masterDocsList.get(((VaultModel) download.extraInfo).getId());
                    } else {
                        for (Object nxtObj : valueObjects) {
                            mFile = (MFile) nxtObj;
                            break;
                        }
                    }
                    // The listener gets the file before the typed callbacks below, whatever the
                    // result code.
                    download.fileDownloadListener.onFileHandled(mFile, key);
                    int type = -1;
                    if (key != null && !key.isEmpty())
                        type = Integer.parseInt(key);

                    // Reads requestBooleanParam as a boolean array. Index 0 suppresses the success
                    // toast and switches the 1406 message to "view" wording. Index 3 picks the
                    // saved-to-device wording. Index 5 is read only when the array has six or more
                    // entries and is false otherwise.
                    final boolean shouldShowView = ((boolean[]) download.requestBooleanParam)[0];
                    final boolean shouldSaveFile = ((boolean[]) download.requestBooleanParam)[3];
                    final boolean shouldShowToast = ((boolean[]) download.requestBooleanParam).length >= 6 ?((boolean[]) download.requestBooleanParam)[5]:false;
                    if (type == 2) {
                        download.fileDownloadListener.OnDownloadSuccess();
                        if (!shouldShowView) {
                            showDownloadToast(true, shouldSaveFile, mFile,shouldShowToast);
                        }
                    } else if (type == 1 || type == 3 || type == 1003 || type > 1003) {
                        download.fileDownloadListener.OnDownloadFailure(key);
                        // Code 1406 gets its own message built from file_view_error, the mode word
                        // and the file name. Every other failure shows the response's errorString
                        // when there is one, and the generic download error toast otherwise.
                        if (!key.equals("1406")) {
                            if (download.mResponse.isError) {
                                String errorString = download.mResponse.errorString;
                                if (errorString != null && !errorString.isEmpty()) {
                                    MAToast.makeText(context, download.mResponse.errorString, Toast.LENGTH_SHORT);
                                } else {
                                    showDownloadToast(false, false, mFile,false);
                                }
                            } else {
                                showDownloadToast(false, false, mFile,false);
                            }
                        } else {
                            if (key.equalsIgnoreCase("1406")) {
                                if (EngageApp.baseAppIntsance != null && EngageApp.baseAppIntsance.get() != null) {
                                    if (Utility.isNetworkAvailable(context)) {
                                        String mode = "download";
                                        if (shouldShowView)
                                            mode = "view";
                                        StringBuilder toastString = new StringBuilder();
                                        toastString.append(context.getString(R.string.file_view_error)).append(" ").append(mode).append(" ")
                                                .append(mFile != null ? mFile.name : ".");
                                        MAToast.makeText(context, toastString.toString(), Toast.LENGTH_SHORT);
                                    }
                                }
                            }
                        }
                    } else if (type == 4) {
                        // Codes 4 and 5 both report a cancel.
                        download.fileDownloadListener.OnDownloadCancel();
                    } else if (type == 5) {
                        download.fileDownloadListener.OnDownloadCancel();
                    }
                    TransactionQManager.getInstance().remove(ctx.threadModel);
                }
            }
        }
    }

    public void cancelAll() {
        final ThreadTask[] taskArray = new ThreadTask[sInstance.taskQueue.size()];
        sInstance.taskQueue.toArray(taskArray);
        final int taskArraylen = taskArray.length;
        synchronized (sInstance) {
            for (int taskArrayIndex = 0; taskArrayIndex < taskArraylen; taskArrayIndex++) {
                ThreadTask downloadedPhotoTask = taskArray[taskArrayIndex];
            }
        }
        // Lets startThread admit a fresh set of up to five uploads.
        activeUploadCount = 0;
    }

    public void cancelDownloadThread(ThreadTask ctx) {
        if (ctx != null) {
            // Delegates to ThreadTask.cancelDownload, which cancels the download runnable and
            // interrupts the worker thread recorded for the task. A null task is ignored.
            ctx.cancelDownload(ctx);
        }
    }

    public void cancelUploadThread(ThreadTask ctx) {
        if (ctx != null) {
            ctx.cancelUpload(ctx);
        }
    }

    public void executeCurrentThread(ThreadTask ctx) {
        // Submits the runnable that createRunnable built for a plain transaction or a chat render.
        // ThreadPoolExecutor rejects a null runnable, so this must only be used for tasks of those
        // kinds.
        sInstance.executor.execute(ctx.runnable);
    }

    public void executeDownloadAsyncTask(ThreadTask ctx) {
        if (ctx.downloadFile != null) {
            // Runs the download on the shared pool instead of a separate one. Tasks without a
            // download runnable are skipped.
            ctx.downloadFile.executeAsyncTask(sInstance.executor);

        }
    }

    public void executeUploadAsyncTask(ThreadTask ctx) {
        if (ctx.uploadFile != null) {
            ctx.uploadFile.executeAsyncTask(sInstance.executor);
        }
    }

    public Queue<ThreadTask> getTaskQueue() {
        return sInstance.taskQueue;
    }

    public ThreadTask getThreadTaskInstance() {
        // Always builds a new task. Reuse happens through taskQueue.poll in the start methods.
        return new ThreadTask();
    }

    // Posts the task to the main-thread handler with the state as the message code, after two side
    // effects. State 2 also submits the profile image runnable when the task has one and its photo
    // view is still reachable. State 7 stores the downloaded bytes in imageCache under the image
    // URL when caching was requested. Every other state is only forwarded.
    @SuppressLint("HandlerLeak")
    public void handleState(ThreadTask task, int state) {

        if (state == 0) {
            handler.obtainMessage(state, task).sendToTarget();
        } else if (state == 2) {
            if (task.profileRunnable != null) {
                if (task.getPhotoView() != null) {
                    executor.execute(task.profileRunnable);
                }
            }
            handler.obtainMessage(state, task).sendToTarget();
        } else if (state == 3) {
            handler.obtainMessage(state, task).sendToTarget();
        } else if (state == 4) {
            handler.obtainMessage(state, task).sendToTarget();
        } else if (state == 5) {
            handler.obtainMessage(state, task).sendToTarget();
        } else if (state == 6) {
            handler.obtainMessage(state, task).sendToTarget();
        } else if (state == 7) {
            if (task.shouldCache && task.getImageURL() != null && task.getByteBuffer() != null) {
                // Locked because imageCache is shared by all tasks reporting from the pool.
                synchronized (imageCache) {
                    imageCache.put(task.getImageURL(), task.getByteBuffer());
                }
            }
            handler.obtainMessage(state, task).sendToTarget();
        } else {
            handler.obtainMessage(state, task).sendToTarget();
        }
    }

    // Drops the view reference, the bytes and the bitmap so a pooled task holds no image memory,
    // then queues the task for reuse. Runnables, URL, listeners and threadModel keep their old
    // values until a start method or createRunnable overwrites them.
    public final void recycleTask(ThreadTask downloadTask) {
        if (downloadTask.photoViewRef != null) {
            downloadTask.photoViewRef.clear();
            downloadTask.photoViewRef = null;
        }
        downloadTask.byteBuffer = null;
        downloadTask.image = null;
        taskQueue.offer(downloadTask);
    }

    // Acts only when the task still points at the given URL. It interrupts the task's worker
    // thread under the singleton lock, the same lock ThreadTask uses for currentThread. It then
    // removes the profile runnable from the executor queue, which has no effect if the runnable
    // has already started.
    public void removeDownload(ThreadTask ctx, URL url) {
        if (ctx != null && ctx.getImageURL().equals(url)) {
            synchronized (sInstance) {
                Thread currentThread = ctx.getCurrentThread();
                if (currentThread != null) {
                    currentThread.interrupt();
                }
            }
            sInstance.executor.remove(ctx.profileRunnable);
        }
    }

    public void resetThreadManager() {
        // Drops only the reference. The next getInstance call builds a new pool.
        sInstance = null;
    }

    public void setDownloadProgressView(ThreadTask ctx, View view) {
        if (ctx != null && ctx.downloadFile != null) {
            ctx.downloadFile.setView(view);
        }
    }

    public void setProgressView(ThreadTask ctx, View view) {
        if (ctx != null && ctx.uploadFile != null) {
            ctx.uploadFile.setView(view);
        }
    }

    public void shutDownAllThreads() {
        // Interrupts running workers and discards queued work. Afterwards the executor accepts
        // nothing, and getInstance keeps returning this manager until resetThreadManager clears
        // it.
        sInstance.executor.shutdownNow();
    }

    // Loads a profile photo only when more than two of the ten core threads are idle, and returns
    // null otherwise. For example, with 8 active threads, 10 - 8 = 2 are free, which is not above
    // 2, so nothing starts. The image bytes come from imageCache when present; otherwise they are
    // downloaded.
    public ThreadTask startDownload(final RoundedPhotoView photoView, final boolean cacheFlag, ImageAvailableNotifier imageAvailableNotifier, ModelDataHolder modelDataHolder) {

        int freeThreads = sInstance.executor.getCorePoolSize() - sInstance.executor.getActiveCount();

        if(freeThreads > 2) {

            ThreadTask task = (ThreadTask) sInstance.taskQueue.poll();

		/*
         * If the queue was empty, create a new task instead.
		 */
            if (null == task) {
                task = getThreadTaskInstance();
            }

		/*
		 * Initializes the task with the current image processing instance.
		 */
            task.initializeThreadTask(sInstance);

		/*
		 * Sets this task's image view property to the View passed in the
		 * arguments
		 */
            task.imageUrl = photoView.getLocation();
            // A SoftReference lets the view be reclaimed. getPhotoView then returns null, and
            // state 2 will not submit the runnable.
            task.photoViewRef = new SoftReference(photoView);
            task.shouldCache = cacheFlag;
            // Size is captured now, so a view that has not yet been laid out reports 0.
            task.targetWidth = photoView.getWidth();
            task.targetHeight = photoView.getHeight();
            task.imageNotifier = imageAvailableNotifier;
            task.modelDataHolder = modelDataHolder;
            task.profileRunnable = new DownloadProfileRunnable(task);
        /*
		 * Looks up the bytes for this image in the cache
		 */
            task.setByteBuffer((byte[]) sInstance.imageCache.get(task.getImageURL()));

		/*
		 * If the byteBuffer for this image isn't in the cache, start the
		 * download
		 */
            if (task.getByteBuffer() == null) {
                // On a cache miss the profile runnable downloads the image. On a hit, state 2 is
                // posted instead, and handleState also submits this same runnable while the photo
                // view is alive.
                sInstance.executor.execute(task.profileRunnable);
            } else {

            /*
			 * Otherwise, the image is already in memory - call handleState to
			 * display it.
			 */
                sInstance.handleState(task, 2);
            }
            return task;
        }
        return null;
    }

    // Builds a task for a transaction or chat-render model, choosing the case by idle core threads
    // (10 minus active). With more than 2 free it accepts any model but allows at most five
    // type-32 uploads at once. With fewer than 2 free and a transaction, it returns null after
    // possibly cancelling one queued attachment transfer. In every other case only a
    // ChatRenderModel is accepted. For example, 7 active gives the first case, 9 the second and 8
    // the last. The runnable is built here but not submitted.
    public ThreadTask startThread(Object model, SoftReference<Context> context) {

        int threadCount = sInstance.executor.getCorePoolSize();
        int activeCount = sInstance.executor.getActiveCount();

        ThreadModel threadModel = ((ThreadModel) model);
        int freeThreads = sInstance.executor.getCorePoolSize() - sInstance.executor.getActiveCount();
        if (freeThreads > 2) {
            // Max 5 uploads
            if (threadModel.getTransaction() != null && threadModel.getTransaction().requestType == 32) {
                if (activeUploadCount >= 5) {
                    return null;
                }
                // The slot is taken before the task is built and is given back in
                // handleUploadResult.
                activeUploadCount++;
            }
            ThreadTask task = (ThreadTask) sInstance.taskQueue.poll();
            if (null == task) {
                task = getThreadTaskInstance();
            }
            task.setCurrentThreadModel(threadModel);

            task.initializeThreadTask(sInstance);

            threadModel.toString();

            threadModel.status = 0;

            task.createRunnable(model, context);

            return task;
        } else if (sInstance.executor.getCorePoolSize() - sInstance.executor.getActiveCount() < 2 && threadModel.getTransaction() != null) {
            // Fewer than 2 threads are free: interrupt a queued attachment transfer, unless this is a file transfer itself
            if (threadModel.getTransaction().requestType != 32 && threadModel.getTransaction().requestType != 284) {
                CustomGalleryItem item;
                ThreadModel m;
                // Download attachments are tried first, and the upload queue is checked only when
                // none is returned. The chosen model is flagged isInterrupted, and its task is
                // cancelled.
                m = TransactionQManager.getInstance().getItemFromDownloadAttQ();
                if (m != null) {
                    if (m.getTransaction().extraInfo instanceof MFile) {
                        m.isInterrupted = true;
                        cancelDownloadThread(((MFile) m.getTransaction().extraInfo).task);
                    } else {
                        if (m.getTransaction().extraInfo instanceof Object[]) {
                            Object o[] = ((Object[]) m.getTransaction().extraInfo);
                            m.isInterrupted = true;
                            // An Object[] extraInfo must hold, at index 0, the EngageMMessage
                            // whose task is cancelled.
                            cancelDownloadThread(((EngageMMessage) o[0]).task);
                        }

                    }
                } else {
                    ThreadModel model2;
                    model2 = TransactionQManager.getInstance().getItemFromUploadAttQ();
                    if (model2 != null) {
                        if (model2.getTransaction().extraInfo instanceof CustomGalleryItem) {
                            model2.isInterrupted = true;
                            item = (CustomGalleryItem) model2.getTransaction().extraInfo;
                            cancelUploadThread(item.attachmemt.task);
                        } else if (model2.getTransaction().extraInfo instanceof Object[]) {
                            Object o[] = ((Object[]) model2.getTransaction().extraInfo);
                            model2.isInterrupted = true;
                            cancelUploadThread(((EngageMMessage) o[0]).task);
                        }
                    }
                }

            }

            // Returns null even when a transfer was cancelled, so this request does not run on
            // this call.
            return null;
        } else {
            // Execute chat render model rendering thread
            if (threadModel.getMModel() != null) {
                if (threadModel.getMModel() instanceof ChatRenderModel) {
                    ThreadTask task = (ThreadTask) sInstance.taskQueue.poll();
                    if (null == task) {
                        task = getThreadTaskInstance();
                    }
                    task.setCurrentThreadModel(threadModel);

                    task.initializeThreadTask(sInstance);

                    task.createRunnable(model, context);

                    threadModel.status = 0;
                    return task;
                }
            }
            return null;
        }
    }
}
