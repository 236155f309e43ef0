package com.ms.engage.ui.feed.holder

import adinsertion.AdInsertionTimeline
import adinsertion.AdMediaPeriod
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.ImageProcessor
import androidx.camera.core.ProcessingException
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.location.GnssStatusCompat
import androidx.core.location.d_2
import androidx.core.location.e_2
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource
import androidx.media3.exoplayer.source.ads.a_2
import com.google.common.collect.ImmutableMap
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import gnss.GnssMeasurementListenerWrapper
import io.noties.markwon.Markwon
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import retrofit2.Callback
import retrofit2.Response
import retrofit2.i_2
import retrofit2.j_2

/**
 * One Runnable type serving many posted tasks; kind selects the branch and fixes what target,
 * first and second must be. A mismatched argument fails with ClassCastException when run, not when
 * posted.
 */
class FeedTaskRunnable(val target: Any, val kind: Int, val first: Any, val second: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val baseFeedHolder = target as BaseFeedHolder
                val feed = first as Feed
                // Reads element at run time, so the comment assigned to the ref after posting is
                // the one used.
                val objectRef = second as Ref.ObjectRef<Comment>
                baseFeedHolder.setCommentAttachments(
                    baseFeedHolder.footerBinding.feedCommentItemNew.commentAttachmentLayout,
                    feed,
                    objectRef.element
                )
            }
            1 -> {
                (target as TextView).text = (first as Markwon).toMarkdown(KUtility.updateFontTag(second as String))

            }
            2 -> {
                val linearLayout = target as LinearLayout
                val model = first as UACApprovalFeedDetails
                val notificationActivity = second as BaseActivity
                val context = notificationActivity
                val mHandler = notificationActivity.mHandler
                Utility.filterAttachments(linearLayout, model, context, mHandler, model.feedId, null)
            }
            3 -> {
                // Reports a prepare failure for the ad at the period's group and index.
                val prepareListener: a_2 = target as a_2
                prepareListener.b.s.handlePrepareError(
                    prepareListener.b, (first as MediaSource.MediaPeriodId).adGroupIndex,
                    first.adIndexInAdGroup, second as IOException
                )
            }
            4 -> {
                val serverSideAdInsertionMediaSource: ServerSideAdInsertionMediaSource =
                    target as ServerSideAdInsertionMediaSource
                val adPlaybackStates = first as ImmutableMap<Any, AdPlaybackState>
                // Every live period whose key has a new state is updated; periods with no entry
                // keep their current state.
                for (mediaPeriod: AdMediaPeriod in serverSideAdInsertionMediaSource.n.values()) {
                    val adPlaybackState: AdPlaybackState? = adPlaybackStates[mediaPeriod.periodKey]
                    if (adPlaybackState != null) {
                        mediaPeriod.adPlaybackState = adPlaybackState
                    }
                }
                if (serverSideAdInsertionMediaSource.s != null) {
                    val adPlaybackState: AdPlaybackState? =
                        adPlaybackStates[serverSideAdInsertionMediaSource.s!!.periodKey]
                    if (adPlaybackState != null) {
                        serverSideAdInsertionMediaSource.s!!.adPlaybackState = adPlaybackState
                    }
                }
                // The map is stored before the timeline refresh so the refresh sees the new
                // states.
                serverSideAdInsertionMediaSource.t = adPlaybackStates
                serverSideAdInsertionMediaSource.refreshSourceInfo(
                    AdInsertionTimeline(second as Timeline, adPlaybackStates)
                )
            }
            5 -> {
                val measurementListener: GnssMeasurementListenerWrapper =
                    target as GnssMeasurementListenerWrapper
                val executor: Executor = first as Executor
                val gnssMeasurementsEvent: GnssMeasurementsEvent = second as GnssMeasurementsEvent
                // Delivers only if the listener still uses this executor; after re-registration
                // with another executor, stale events are dropped.
                if (measurementListener.executor === executor) {
                    measurementListener.callback.onGnssMeasurementsReceived(gnssMeasurementsEvent)
                }
            }
            6 -> {
                val statusCallback: d_2 = target as d_2
                val executor: Executor = first as Executor
                val gnssStatusCompat: GnssStatusCompat = second as GnssStatusCompat
                // Same executor identity check as above, for status callbacks.
                if (statusCallback.c === executor) {
                    statusCallback.b.onSatelliteStatusChanged(gnssStatusCompat)
                }
            }
            7 -> {
                val statusListener: e_2 = target as e_2
                val executor: Executor = first as Executor
                val gnssStatus: GnssStatus = second as GnssStatus
                if (statusListener.b === executor) {
                    // Platform status is wrapped so the callback receives the compat type.
                    statusListener.a.onSatelliteStatusChanged(
                        GnssStatusCompat.wrap(gnssStatus)
                    )
                }
            }
            8 -> {
                val callWrapper: i_2 = target as i_2
                val delegate: j_2<Any> = callWrapper.d as j_2<Any>
                // A call cancelled while the response was in flight is reported as failure with
                // "Canceled", never as a response.
                if (delegate.c.isCanceled()) {
                    (first as Callback<Any>).onFailure(delegate, IOException("Canceled"))
                } else {
                    (first as Callback<Any>).onResponse(delegate, second as Response<Any>)
                }
            }
            9 -> {
                val callWrapper: i_2 = target as i_2
                (first as Callback<Any>).onFailure(
                    callWrapper.d as j_2<Any>,
                    second as Throwable
                )
            }
            10 -> {
                val defaultSurfaceProcessor: DefaultSurfaceProcessor =
                    target as DefaultSurfaceProcessor
                // Chooses between the two runnables from the processor's flag; only one runs.
                if (defaultSurfaceProcessor.o) {
                    (first as Runnable).run()
                } else {
                    (second as Runnable).run()
                }
            }
            11 -> {
                val request: ImageProcessor.Request = first as ImageProcessor.Request
                val completer: CallbackToFutureAdapter.Completer<ImageProcessor.Response> =
                    second as CallbackToFutureAdapter.Completer<ImageProcessor.Response>
                val internalImageProcessor: InternalImageProcessor =
                    target as InternalImageProcessor
                try {
                    // A ProcessingException is passed to the error consumer and also fails the
                    // future, so the waiter never hangs. Other exceptions are not caught here.
                    completer.set(internalImageProcessor.b.process(request))
                } catch (e: ProcessingException) {
                    internalImageProcessor.c.accept(e)
                    completer.setException(e)
                }
            }
            else -> {
                val entry: Map.Entry<SurfaceProcessorNode.OutConfig, SurfaceEdge> =
                    second as Map.Entry<SurfaceProcessorNode.OutConfig, SurfaceEdge>
                val surfaceProcessorNode: SurfaceProcessorNode = target as SurfaceProcessorNode
                // Every kind above 11 lands here and must carry a SurfaceEdge and an output entry.
                surfaceProcessorNode.a(first as SurfaceEdge, entry)
            }
        }
    }
}
