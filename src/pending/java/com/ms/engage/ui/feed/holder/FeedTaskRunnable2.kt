package com.ms.engage.ui.feed.holder

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import com.amazonaws.services.translate.model.TranslateTextResult
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.utils.CriticalSectionEventCleanup
import listeners.StatusCallbackHolder
import ms.imfusion.model.MModel
import upload.UploadRetryTask

/**
 * Runnable shared by several call sites; [_flag] selects the task, [position]
 * is the item position, status or attempt number it works with.
 */
class FeedTaskRunnable2 : Runnable {
    /**
     * Selects the branch in run: 0 comment translation, 1 feed translation, 2 status callback,
     * anything else uploader retry.
     */
    @JvmField val `_flag`: Int
    @JvmField val `position`: Int
    @JvmField val `obj1`: Any?
    @JvmField val `obj2`: Any?
    @JvmField val `obj3`: Any?

    constructor(position: Int, flag: Int, obj1: Any?, obj2: Any?, obj3: Any?) {
        this.position = position
        this.obj1 = obj1
        this.obj2 = obj2
        this.obj3 = obj3
        this._flag = flag
    }

    /**
     * Typed overload for the translation tasks; the model goes to obj1, the result to obj2 and the
     * holder to obj3, matching the casts in branches 0 and 1.
     */
    constructor(obj: MModel?, obj1: TranslateTextResult?, obj2: BaseFeedHolder?, position: Int, flag: Int) {
        this.position = position
        this._flag = flag
        this.obj1 = obj
        this.obj2 = obj1
        this.obj3 = obj2
    }

    /**
     * Each branch casts obj1 to obj3 to fixed types, so passing the wrong objects for a flag
     * throws ClassCastException here.
     */
    override fun run() {
        var i = this.position
        when (this._flag) {
            0 -> {
                // comment translation
                val comment = this.obj1 as Comment
                val result = this.obj2 as TranslateTextResult
                val holderInstance = this.obj3 as BaseFeedHolder
                comment.isShowingTranslatedlText = true
                // Newlines become "<br>" so the translated text renders as line breaks when shown
                // as HTML; "a\nb" becomes "a<br>b".
                comment.commentTranslatedText =
                    Regex("\n").replace(result.translatedText, "<br>")
                // Without an adapter there is nothing to refresh; the comment still keeps its
                // translated state for the next bind.
                if (holderInstance.recyclerView.adapter != null) {
                    holderInstance.recyclerView.adapter!!.notifyItemChanged(i)
                }
            }

            1 -> {
                // feed translation
                val feed = this.obj1 as Feed
                val result2 = this.obj2 as TranslateTextResult
                val holderInstance2 = this.obj3 as BaseFeedHolder
                feed.isShowingTranslatedlText = true
                feed.feedTranslatedText =
                    Regex("\n").replace(result2.translatedText, "<br>")
                if (holderInstance2.recyclerView.adapter != null) {
                    holderInstance2.recyclerView.adapter!!.notifyItemChanged(i)
                }
            }

            2 -> {
                // onStatusChanged callback
                val callbackHolder = this.obj1 as StatusCallbackHolder
                val status = this.obj2 as String?
                val bundle = this.obj3 as Bundle?
                val unzipHelper = callbackHolder.helper
                // A holder with no helper silently drops the status change.
                if (unzipHelper != null) {
                    unzipHelper.callback.onStatusChanged(status, i, bundle)
                }
            }

            else -> {
                // uploader schedule-guard retry
                val uploader = this.obj1 as Uploader
                // Here position is the attempt number passed to the uploader and scheduler.
                i = this.position
                val transportContext = this.obj2 as TransportContext?
                val callback = this.obj3 as Runnable?
                try {
                    val synchronizationGuard = uploader.f
                    val eventStore = uploader.c
                    java.util.Objects.requireNonNull(eventStore)
                    // Event cleanup runs under the synchronization guard before any upload
                    // attempt.
                    synchronizationGuard.runCriticalSection(
                        CriticalSectionEventCleanup(
                            eventStore,
                            11
                        )
                    )
                    val networkInfo =
                        (uploader.a.getSystemService(Context.CONNECTIVITY_SERVICE)
                                as ConnectivityManager)
                            .activeNetworkInfo
                    // Uploads only on a connected network; otherwise a retry task runs under the
                    // guard with the same attempt number.
                    if (networkInfo != null && networkInfo.isConnected) {
                        uploader.logAndUpdateState(transportContext, i)
                    } else {
                        synchronizationGuard.runCriticalSection(
                            UploadRetryTask(
                                i,
                                uploader,
                                transportContext
                            )
                        )
                    }
                } catch (e: SynchronizationException) {
                    val scheduler2 = uploader.d
                    // When the guard cannot be acquired, the job is rescheduled one attempt later,
                    // e.g. attempt 2 becomes 3.
                    i += 1
                    scheduler2.schedule(transportContext, i)
                } finally {
                    // The callback always runs, even after a failure, and throws if it was passed
                    // as null.
                    callback!!.run()
                }
            }
        }
    }
}
