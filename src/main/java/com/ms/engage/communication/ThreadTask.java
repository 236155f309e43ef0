/*
 * Carries one unit of background work and its result between ThreadManager and a runnable.
 * createRunnable chooses the runnable from the model's request type. The runnable reports back
 * through the listener methods: setThread records the worker thread, setByteBuffer and setImage
 * store results, and handleThreadState turns the runnable's state code into the state that
 * ThreadManager.handleState posts to the main thread. ThreadManager reuses instances, so fields
 * keep their values across uses until overwritten.
 */
package com.ms.engage.communication;

import android.content.Context;
import android.graphics.Bitmap;

import com.ms.engage.model.ChatRenderModel;
import com.ms.engage.model.DownloadTransaction;
import com.ms.engage.model.ThreadModel;
import com.ms.engage.model.UploadTransaction;
import com.ms.engage.profileImageDownloader.ImageAvailableNotifier;
import com.ms.engage.profileImageDownloader.ModelDataHolder;
import com.ms.engage.runnable.ChatRenderRunnable;
import com.ms.engage.runnable.DownloadFileRunnable;
import com.ms.engage.runnable.DownloadProfileRunnable;
import com.ms.engage.runnable.TransactionRunnable;
import com.ms.engage.runnable.UploadFileRunnable;
import com.ms.engage.widget.RoundedPhotoView;

import java.lang.ref.SoftReference;
import java.net.URL;

import ms.imfusion.listener.ITaskRunnableStateListener;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ThreadTask implements ITaskRunnableStateListener {

    // Static, so all tasks share one manager reference. The constructor and initializeThreadTask
    // both set it, and it is also the lock for currentThread.
    protected static ThreadManager sThreadManager;
    public Runnable runnable;
    public URL imageUrl;
    public Bitmap image;
    public ImageAvailableNotifier imageNotifier;
    public ModelDataHolder modelDataHolder;
    public DownloadFileRunnable downloadFile;
    public UploadFileRunnable uploadFile;
    public DownloadProfileRunnable profileRunnable;
    // Holds the view softly, so a pending image task does not keep a discarded view alive.
    public SoftReference photoViewRef;
    // Set by the worker through setThread, and interrupted by the cancel methods and by
    // ThreadManager.removeDownload.
    public Thread currentThread;
    public byte[] byteBuffer;
    public ThreadModel threadModel;
    public boolean shouldCache;
    public int targetWidth;
    public int targetHeight;

    public ThreadTask() {
        sThreadManager = ThreadManager.getInstance();
    }

    // Works on ctx, not on this task. It cancels the download runnable with interruption allowed,
    // lets the runnable run its own cancellation step, then interrupts the recorded worker thread.
    public void cancelDownload(ThreadTask ctx) {
        if (ctx != null && ctx.downloadFile != null) {
            ctx.downloadFile.cancel(true);
            ctx.downloadFile.downloadCancelled();

            if (ctx.currentThread != null) {
                ctx.currentThread.interrupt();
            }
        }

    }

    public void cancelUpload(ThreadTask ctx) {

        if (ctx != null && ctx.uploadFile != null) {
            ctx.uploadFile.cancel(true);
            ctx.uploadFile.uploadCancelled();
            if (ctx.currentThread != null) {
                ctx.currentThread.interrupt();
            }
        }

    }

    // Sets exactly one of uploadFile for type 32, downloadFile for type 284, or runnable for other
    // transactions or a ChatRenderModel without a transaction. The other two keep any value left
    // from an earlier use of this pooled task. A non-ThreadModel argument leaves the task
    // unchanged.
    public void createRunnable(Object model, SoftReference<Context> context) {

        if (model instanceof ThreadModel) {
            ThreadModel threadModel = (ThreadModel) model;

            if (threadModel.getTransaction() != null) {
                int requestType = threadModel.getTransaction().requestType;
                requestType = threadModel.getTransaction().requestType;
                if (requestType == 32) {
                    uploadFile = new UploadFileRunnable((UploadTransaction) threadModel.getTransaction(), context, this, threadModel.id);
                } else if (requestType == 284) {
                    downloadFile = new DownloadFileRunnable((DownloadTransaction) threadModel.getTransaction(), context, this, threadModel.id, threadModel.object);
                } else {
                    runnable = new TransactionRunnable(threadModel.getTransaction(), context, this);
                }
            } else {
                if (threadModel.getMModel() != null) {
                    if (threadModel.getMModel() instanceof ChatRenderModel) {
                        runnable = getChatRenderRunnableInstance(threadModel);
                    }
                }
            }
        }
    }

    @Override
    public byte[] getByteBuffer() {
        return byteBuffer;
    }

    public Runnable getChatRenderRunnableInstance(ThreadModel threadModel) {
        return new ChatRenderRunnable((ChatRenderModel) threadModel.getMModel(), this);
    }

    public Thread getCurrentThread() {
        synchronized (sThreadManager) {
            return currentThread;
        }
    }

    public ImageAvailableNotifier getImageNotifier() {
        return imageNotifier;
    }

    @Override
    public URL getImageURL() {
        return imageUrl;
    }

    public ModelDataHolder getModelDataHolder() {
        return modelDataHolder;
    }

    public RoundedPhotoView getPhotoView() {
        RoundedPhotoView localView = null;
        if (photoViewRef != null) {
            localView = (RoundedPhotoView) photoViewRef.get();
        }
        return localView;
    }

    @Override
    public int getTargetHeight() {
        return targetHeight;
    }

    @Override
    public int getTargetWidth() {
        return targetWidth;
    }

    @Override
    public void handleThreadState(Object dataStored, int stateFromThread) {
        // Maps the runnable's state to the state handled by ThreadManager.handleState
        final int fState;
        // Codes 5, 6 and 7 pass through unchanged, and 10, 12, 13 and 14 become 0, 2, 3 and 4.
        // Every other code becomes 1; for example, 11 gives 1 and 12 gives 2.
        switch (stateFromThread) {
            case 5:
                fState = 5;
                break;
            case 6:
                fState = 6;
                break;
            case 7:
                fState = 7;
                break;
            case 10:
                fState = 0;
                break;
            case 12:
                fState = 2;
                break;
            case 13:
                fState = 3;
                break;
            case 14:
                fState = 4;
                break;
            default:
                fState = 1;
                break;
        }

        // dataStored must be a ThreadTask, or the cast fails.
        ThreadTask dataTask = (ThreadTask) dataStored;
        sThreadManager.handleState(dataTask, fState);
    }

    /**
     * Initializes the ThreadTask
     *
     * @param threadManager An instance of ThreadManager
     */
    public void initializeThreadTask(ThreadManager threadManager) {

		/*
		 * Sets the ThreadTask's ThreadManager field to the provided ThreadManager instance
		 */
        sThreadManager = threadManager;
    }

    @Override
    public void setByteBuffer(byte[] buffer) {
        byteBuffer = buffer;
    }

    public void setCurrentThread(Thread thread) {
        // Locks the shared manager so that removeDownload, which reads the thread under the same
        // lock, sees the latest value.
        synchronized (sThreadManager) {
            currentThread = thread;
        }
    }

    public void setCurrentThreadModel(ThreadModel threadModel) {
        this.threadModel = threadModel;
    }


    @Override
    public void setImage(Bitmap image) {
        this.image = image;
    }

    @Override
    public void setThread(Thread thread) {
        setCurrentThread(thread);
    }
}
