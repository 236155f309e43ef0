package app.dispatch2

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.camera.camera2.internal.ExposureControl
import androidx.camera.camera2.internal.compat.k_2
import androidx.camera.camera2.internal.z0_2
import androidx.camera.core.CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.e_2
import androidx.media3.exoplayer.S_2
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.profileinstaller.DeviceProfileWriter
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.K0_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.T_2
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.feed.holder.BaseFeedHolder
import location.GnssMeasurementListenerWrapper
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor

/**
 * One Runnable type serves many unrelated callbacks; kind picks the branch, and target, argument
 * and payload must carry the types that branch casts them to, or run() throws ClassCastException.
 */
class DispatchTask(
    val target: Any?,
    val argument: Int,
    val payload: Any?,
    // Selects which action run() performs.
    val kind: Int,
) : Runnable {

    /**
     * Same fields with argument and payload swapped in the parameter list, so call sites can pass
     * them in either order.
     */
    constructor(target: Any?, payload: Any?, argument: Int, kind: Int) : this(target, argument, payload, kind)

    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = target as CopyOnWriteArraySet<e_2<Any?>>
                val event = payload as ListenerSet.Event<Any?>
                for (holder in listeners) {
                    // Holders flagged d are skipped; argument -1 means no flag is recorded in b,
                    // but c is still set before the event is delivered.
                    if (!holder.d) {
                        if (argument != -1) holder.b.add(argument)
                        holder.c = true
                        event.invoke(holder.a)
                    }
                }
            }
            1 -> {
                val edp = target as DrmSessionEventListener.EventDispatcher
                val window = edp.windowIndex
                val period = edp.mediaPeriodId
                val listener = payload as DrmSessionEventListener
                listener.onDrmSessionAcquired(window, period)
                // The listener is notified twice: once with the window and period read up front,
                // then again with the state argument.
                listener.onDrmSessionAcquired(
                    edp.windowIndex, edp.mediaPeriodId, argument,
                )
            }
            2 -> {
                val registry = target as ActivityResultRegistry
                val synchronousResult =
                    payload as ActivityResultContract.SynchronousResult<*>
                val value = synchronousResult.value
                registry.dispatchResult(argument, value)
            }
            3 -> {
                val registry = target as ActivityResultRegistry
                val sendEx = payload as IntentSender.SendIntentException
                // A failed IntentSender launch is reported through the registry as a result with
                // result code 0, carrying the SendIntentException as an extra under the
                // intent-sender request action.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendEx)
                registry.dispatchResult(argument, 0, intent)
            }
            4 -> {
                val control = target as ExposureControl
                val completer = payload as CallbackToFutureAdapter.Completer<Int>
                // If the camera is inactive, the stored value is reset to 0 and the future fails
                // right away, so no capture listener is left registered.
                if (!control.d) {
                    control.b.a(0)
                    completer.setException(
                        CameraControl.OperationCanceledException("Camera is not active."),
                    )
                    return
                }
                // This must run before the checks below, since both require e and f to be null
                // before a new request starts.
                control.a()
                Preconditions.checkState(
                    control.e == null,
                    "mRunningCompleter should be null when starting set a new exposure compensation value",
                )
                Preconditions.checkState(
                    control.f == null,
                    "mRunningCaptureResultListener should be null when starting set a new exposure compensation value",
                )
                val captureResultListener = z0_2(argument, completer)
                // Both fields are set before the listener is registered and the request is issued,
                // so a result arriving early finds them already in place.
                control.f = captureResultListener
                control.e = completer
                val mCamera2CameraControl = control.a
                mCamera2CameraControl.a(captureResultListener)
                mCamera2CameraControl.j()
            }
            5 -> {
                val adapter = target as androidx.camera.camera2.internal.compat.d_2
                adapter.a.onCaptureSequenceAborted(
                    payload as CameraCaptureSession, argument,
                )
            }
            6 -> {
                val callbacks = target as k_2
                callbacks.a.onError(payload as CameraDevice, argument)
            }
            7 -> {
                val parent = (target as S_2).c
                val listener = parent.h
                @Suppress("UNCHECKED_CAST")
                val pair = payload as Pair<Int?, MediaSource.MediaPeriodId?>
                // first is force-unwrapped, so a pair with a null window index throws here.
                listener.onDrmSessionAcquired(pair.first!!, pair.second, argument)
            }
            8 -> {
                val deviceProfileWriter = target as DeviceProfileWriter
                deviceProfileWriter.c.onResultReceived(
                    argument,
                    payload as Serializable,
                )
            }
            9 -> {
                val mResponse = payload as ListenableFuture<Any?>
                val mPosition = argument
                val instance = target as T_2<Any?>
                try {
                    // A cancelled input cancels the aggregate without interrupting; q is cleared
                    // first so the cancellation is not passed back to it.
                    if (mResponse.isCancelled) {
                        instance.q = null
                        instance.cancel(false)
                    } else {
                        instance.k(mPosition, mResponse)
                    }
                } finally {
                    // l(null) runs on every path, even when k or cancel throws.
                    instance.l(null)
                }
            }
            10 -> {
                val futureArrayList = target as K0_2<ImmutableList<ListenableFuture<Any?>>>
                val futureList = payload as ImmutableList<ListenableFuture<Any?>>
                val i = argument
                // Each slot in d is consumed once and nulled, so a second run for the same index
                // fails the !! check.
                val delegate = futureArrayList.d[i]!!
                futureArrayList.d[i] = null
                var j = futureArrayList.e
                // Scan from cursor e for the first output future that accepts the delegate, then
                // move the cursor past it; e.g. e=2 and futureList[3] accepts, so e becomes 4.
                while (j < futureList.size) {
                    val setFutures = futureList[j] as AbstractFuture<Any?>
                    if (setFutures.setFuture(delegate)) {
                        futureArrayList.a()
                        futureArrayList.e = j + 1
                        return
                    }
                    j++
                }
                // No output accepted the delegate, so the cursor is moved to the end and later
                // scans stop at once.
                futureArrayList.e = futureList.size
            }
            11 -> {
                val holder = payload as BaseFeedHolder
                val comment = target as Comment
                // Translation is turned off and its text cleared, then only the item at position
                // argument is rebound; a holder without an adapter is not refreshed.
                comment.isShowingTranslatedlText = false
                comment.commentTranslatedText = ""
                holder.recyclerView.adapter?.notifyItemChanged(argument)
            }
            12 -> {
                val feed = target as Feed
                val holder = payload as BaseFeedHolder
                feed.isShowingTranslatedlText = false
                feed.feedTranslatedText = ""
                holder.recyclerView.adapter?.notifyItemChanged(argument)
            }
            13 -> {
                val wrapper = target as GnssMeasurementListenerWrapper
                val executor = payload as Executor?
                val eventCode = argument
                // The event is delivered only while this executor is still the wrapper's current
                // one, so a callback queued on an executor that has since been replaced is
                // dropped.
                if (wrapper.b === executor) {
                    wrapper.a.onStatusChanged(eventCode)
                }
            }
            14 -> {
                val wrapper = target as
                    androidx.core.location.d_2
                val executor = payload as Executor?
                val eventCode = argument
                if (wrapper.c === executor) {
                    wrapper.b.onFirstFix(eventCode)
                }
            }
            else -> {
                val wrapper = target as
                    androidx.core.location.e_2
                val executor = payload as Executor?
                val eventCode = argument
                if (wrapper.b === executor) {
                    wrapper.a.onFirstFix(eventCode)
                }
            }
        }
    }
}
