/*
 * Routes messages posted to one Handler to one of four consumers, chosen by the kind given at
 * construction, and casts target and message.obj to the types that kind expects. Kind 4 finishes
 * background work for a ThreadManager: it records a ThreadTask's status, passes the result to the
 * upload, download or listener path, drops the task from the TransactionQManager queue and
 * recycles it. For tasks with a photo view, kind 4 instead saves and caches a fetched image and
 * tells the task's notifier. Kind 5 feeds audio amplitude to a MessageListAdapter, kind 6 redraws
 * a fast-scroll section, and any other kind drives the swipe menus of a
 * SwipeMenuExpandableListAdapter.
 */
package app.engage.dispatch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.AdapterView;


import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.communication.ThreadManager;
import com.ms.engage.communication.ThreadTask;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.DownloadTransaction;
import com.ms.engage.model.Transaction;
import com.ms.engage.model.UploadTransaction;
import com.ms.engage.ui.MessageListAdapter;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.widget.RoundedPhotoView;
import com.ms.engage.widget.WaveFormView;
import com.ms.engage.widget.recycler.IndexFastScrollRecyclerSection;
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenuExpandableListAdapter;

import java.util.Objects;

import java.net.URL;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import ms.imfusion.comm.IHttpTransactionListener;
import ms.imfusion.model.MModel;

/**
 * Handler shared by several components; {@code kind} selects how messages for {@code target} are handled.
 */
public final class MainThreadHandler extends Handler {
    /**
     * Selects the branch in handleMessage and so also the type target must have: 4 for
     * ThreadManager, 5 for MessageListAdapter, 6 for IndexFastScrollRecyclerSection, anything else
     * for SwipeMenuExpandableListAdapter; a mismatch fails with ClassCastException when a message
     * arrives.
     */
    public final int kind;
    public final Object target;

    /**
     * Uses Handler's no-argument constructor, which binds to the calling thread's Looper, so this
     * must be built on a thread that has one.
     */
    public MainThreadHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Delivers messages on the given Looper, such as the main one, whatever thread builds the
     * handler.
     */
    public MainThreadHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 4:
                // For kind 4, message.obj must be a ThreadTask and what carries its outcome code.
                ThreadTask threadTask = (ThreadTask) message.obj;
                RoundedPhotoView photoView = threadTask.getPhotoView();
                ThreadManager threadManager = (ThreadManager) this.target;
                // Tasks with no photo view but a thread model are transaction work; every other
                // task goes to the image branch below.
                if (photoView == null && threadTask.threadModel != null) {
                    Transaction transaction = threadTask.threadModel.getTransaction();
                    MModel mModel = threadTask.threadModel.getMModel();
                    // Codes 0, 2 and 3 end the task with model status 3, 2 and 4; code 1 only
                    // marks status 1; code 4 handles downloads alone; codes 5 to 7 change nothing
                    // here.
                    switch (message.what) {
                        case 0:
                            Objects.toString(threadTask.threadModel);
                            Objects.toString(threadTask.threadModel);
                            // The status is written before the result is dispatched, so anything
                            // reading the model during dispatch sees the new value.
                            threadTask.threadModel.status = 3;
                            if (transaction != null) {
                                // Request type 32 goes to the upload handler together with the
                                // outcome code and 284 to the download handler; for those two
                                // types no queue removal happens here, while every other type
                                // calls its listener and is then removed.
                                if (transaction.requestType == 32) {
                                    ThreadManager.handleUploadResult(threadManager, (UploadTransaction) transaction, threadTask, message.what);
                                } else if (transaction.requestType == 284) {
                                    ThreadManager.handleDownloadResult(threadManager, (DownloadTransaction) transaction, threadTask);
                                } else {
                                    IHttpTransactionListener listener = transaction.listener;
                                    if (listener != null) {
                                        listener.gotResponse(transaction);
                                    }
                                    TransactionQManager.getInstance().remove(threadTask.threadModel);
                                }
                            } else if (mModel != null) {
                                // Without a transaction but with a model, the queue entry is still
                                // removed.
                                TransactionQManager.getInstance().remove(threadTask.threadModel);
                            }
                            // Recycling comes last, after every use of threadTask in this case.
                            threadManager.recycleTask(threadTask);
                            return;
                        case 1:
                            Objects.toString(threadTask.threadModel);
                            threadTask.threadModel.status = 1;
                            return;
                        case 2:
                            Objects.toString(threadTask.threadModel);
                            Objects.toString(threadTask.threadModel);
                            threadTask.threadModel.status = 2;
                            if (transaction != null) {
                                if (transaction.requestType == 32) {
                                    ThreadManager.handleUploadResult(threadManager, (UploadTransaction) transaction, threadTask, message.what);
                                } else if (transaction.requestType == 284) {
                                    ThreadManager.handleDownloadResult(threadManager, (DownloadTransaction) transaction, threadTask);
                                } else {
                                    IHttpTransactionListener listener = transaction.listener;
                                    if (listener != null) {
                                        if (transaction.requestType == 251) {
                                            transaction.toString();
                                        }
                                        // When a listener exists, the transaction's string form is
                                        // written to the Crashlytics log before the listener is
                                        // called; any exception from logging is swallowed so the
                                        // listener still runs.
                                        try {
                                            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                                            String str = null;
                                            if (instance != null) {
                                                str = transaction.toString();
                                                instance.log(str);
                                            }

                                        } catch (Exception unused) {
                                        }
                                        listener.gotResponse(transaction);
                                    }
                                    TransactionQManager.getInstance().remove(threadTask.threadModel);
                                }
                            } else if (mModel != null) {
                                TransactionQManager.getInstance().remove(threadTask.threadModel);
                            }
                            threadManager.recycleTask(threadTask);
                            return;
                        case 3:
                            Objects.toString(threadTask.threadModel);
                            Objects.toString(threadTask.threadModel);
                            threadTask.threadModel.status = 4;
                            if (transaction != null) {
                                if (transaction.requestType == 32) {
                                    ThreadManager.handleUploadResult(threadManager, (UploadTransaction) transaction, threadTask, message.what);
                                } else if (transaction.requestType == 284) {
                                    ThreadManager.handleDownloadResult(threadManager, (DownloadTransaction) transaction, threadTask);
                                } else {
                                    IHttpTransactionListener listener = transaction.listener;
                                    if (listener != null) {
                                        listener.gotResponse(transaction);
                                    }
                                    TransactionQManager.getInstance().remove(threadTask.threadModel);
                                }
                            } else if (mModel != null) {
                                TransactionQManager.getInstance().remove(threadTask.threadModel);
                            }
                            threadManager.recycleTask(threadTask);
                            return;
                        case 4:
                            Objects.toString(threadTask.threadModel);
                            Objects.toString(threadTask.threadModel);
                            // With no transaction the task returns unrecycled; with one, only type
                            // 284 is forwarded, yet the task is recycled whatever its type.
                            if (transaction == null) {
                                return;
                            }
                            if (transaction.requestType == 284) {
                                ThreadManager.handleDownloadResult(threadManager, (DownloadTransaction) transaction, threadTask);
                            }
                            threadManager.recycleTask(threadTask);
                            return;
                        // Codes 5 to 7 only matter to image tasks.
                        case 5:
                            Objects.toString(threadTask.threadModel);
                            return;
                        case 6:
                            Objects.toString(threadTask.threadModel);
                            return;
                        case 7:
                            Objects.toString(threadTask.threadModel);
                            return;
                        default:
                            super.handleMessage(message);
                            return;
                    }
                } else {
                    RoundedPhotoView currentPhotoView = threadTask.getPhotoView();
                    if (currentPhotoView != null) {
                        URL location = currentPhotoView.getLocation();
                        // The result is applied only while the view's location is the very same
                        // URL object the task fetched; a view whose location is now another object
                        // ignores it.
                        if (threadTask.getImageURL() == location) {
                            int imageStatus = message.what;
                            // Codes 0 and 6 end the task without an image, codes 1, 2 and 5 leave
                            // it running, code 7 delivers the image, and any other code goes to
                            // Handler.
                            if (imageStatus != 0) {
                                if (!(imageStatus == 1 || imageStatus == 2 || imageStatus == 5)) {
                                    if (imageStatus != 6) {
                                        if (imageStatus != 7) {
                                            super.handleMessage(message);
                                            return;
                                        }
                                        Resources resources = EngageApp.baseAppIntsance.get().getResources();
                                        // Wrapping the bitmap with the app's Resources lets the
                                        // drawable take the display density.
                                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, threadTask.image);
                                        TimeUnit timeUnit = ThreadManager.keepAliveUnit;
                                        threadManager.getClass();
                                        String string = currentPhotoView.getLocation().toString();
                                        Context applicationContext = EngageApp.baseAppIntsance.get().getApplicationContext();
                                        // Stores the bitmap under the profile-images path from the
                                        // string resource, keyed by the view's URL text, and keeps
                                        // the returned path.
                                        String storeFileToSD = FileUtility.storeFileToSD(applicationContext, applicationContext.getResources().getString(R.string.sdcard_profile_images_path), string, bitmapDrawable.getBitmap());
                                        Hashtable<String, String> hashtable = RoundedPhotoView.imageCache;
                                        // The static imageCache maps URL text to that stored path;
                                        // the put is skipped while the cache is null.
                                        if (hashtable != null && string != null) {
                                            hashtable.put(string, storeFileToSD);
                                        }
                                        // The notifier is called twice for the same holder: first
                                        // with the drawable, then with the stored path.
                                        if (!(threadTask.getImageNotifier() == null)) {
                                            threadTask.getImageNotifier().ImageAvailableFor(threadTask.getModelDataHolder(), bitmapDrawable);
                                            threadTask.getImageNotifier().ImageAvailableFor(threadTask.getModelDataHolder(), storeFileToSD);
                                        }
                                        // Removal and recycling follow the notifications, so the
                                        // notifier reads the task's holder before the task is
                                        // recycled.
                                        TransactionQManager.getInstance().remove(threadTask.threadModel);
                                        threadManager.recycleTask(threadTask);
                                        return;
                                    }
                                } else {
                                    // States 1, 2 and 5 need no action for images.
                                    return;
                                }
                            }
                            TransactionQManager.getInstance().remove(threadTask.threadModel);
                            threadManager.recycleTask(threadTask);
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 5:
                // For kind 5, message.obj must be a boxed Float amplitude.
                float floatValue = ((Float) message.obj).floatValue();
                MessageListAdapter messageListAdapter = ((MessageListAdapter) this.target);
                WaveFormView waveFormView = messageListAdapter.waveFormView;
                if (waveFormView != null) {
                    waveFormView.updateAmplitude(floatValue, true);
                }
                AdapterView adapterView = messageListAdapter.adapterView;
                // Playback stops when the playing row leaves the visible range: with first visible
                // 10 and last 20, playingPosition 25 fails last >= 25 and stops the audio, while
                // 15 keeps it going; a null adapterView skips the check.
                if (!(adapterView == null || (adapterView.getLastVisiblePosition() >= messageListAdapter.playingPosition && messageListAdapter.adapterView.getFirstVisiblePosition() <= messageListAdapter.playingPosition))) {
                    messageListAdapter.stopAudioPlay(false);
                    messageListAdapter.notifyDataSetChanged();
                }
                super.handleMessage(message);
                return;
            case 6:
                super.handleMessage(message);
                // Only what 1 redraws the recycler view, after the base handling.
                if (message.what == 1) {
                    ((IndexFastScrollRecyclerSection) this.target).recyclerView.invalidate();
                    return;
                }
                return;
            default:
                // What 0 opens the swipe menu at position arg1 and refreshes the menus; what 1
                // refreshes only while a menu is current; other codes only reach Handler.
                if (message.what != 0) {
                    if (message.what == 1 && ((SwipeMenuExpandableListAdapter) this.target).currentMenu != null) {
                        ((SwipeMenuExpandableListAdapter) this.target).refreshMenus();
                    }
                } else {
                    ((SwipeMenuExpandableListAdapter) this.target).listView.smoothOpenMenu(message.arg1);
                    ((SwipeMenuExpandableListAdapter) this.target).refreshMenus();
                }
                super.handleMessage(message);
        }
    }
}
