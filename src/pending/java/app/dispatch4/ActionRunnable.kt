package app.dispatch4

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import android.widget.Toast
import androidx.camera.camera2.internal.compat.d_2
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.ShaderProvider
import androidx.camera.view.j_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.microsoft.intune.mam.client.app.offline.OfflineMAMEnrollmentManager
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.avatar.AvatarWebView
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.MAToast
import java.util.concurrent.Executor

// Runs one of several deferred actions on a target with up to three arguments, chosen by kind.
class ActionRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) : Runnable {

    /**
     * Each kind expects specific types in target, first, second and third. A mismatch throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val d = target as j_2
                Logger.d("TextureViewImpl", "Safe to release surface.")
                val listener = d.l
                // The listener is invoked and then cleared, so it cannot fire again for a later
                // release.
                if (listener != null) {
                    listener.a()
                    d.l = null
                }
                (first as Surface).release()
                // Fields are cleared only if they still hold the very objects this action was
                // created with (identity check), so ones replaced in the meantime are kept.
                if (d.g === second) {
                    d.g = null
                }
                if (d.h === third) {
                    d.h = null
                }
            }

            1 -> {
                val avatarFileUrl = target as String
                val gamificationPoints = first as String
                val jsi = second as AvatarWebView.WebViewJavaScriptInterface
                val webView = third as AvatarWebView
                // An empty avatar URL is treated as failure: only the error message is produced
                // and nothing is stored.
                if (avatarFileUrl.length > 0) {
                    // Points are stored, and avatar params refreshed, only when a non-empty value
                    // was supplied.
                    if (gamificationPoints.length > 0) {
                        Engage.myUser.availableGamificationPoints = gamificationPoints
                        KUtility.updateAvatarParams(jsi.context, Engage.myUser, false)
                        Cache.isAvailablePointsUpdated = true
                    }
                    ConfigurationCache.avatarUrl = avatarFileUrl
                    Cache.isAvatarUpdated = true
                    webView.closeActivity()
                } else {
                    MAToast.makeText(
                        webView.instance.get() as Context?,
                        (webView.instance.get()!! as AvatarWebView).getString(R.string.reminder_str_error),
                        Toast.LENGTH_SHORT,
                    )
                }
            }

            2 -> {
                // Kinds 2–4 pass the capture callbacks to d.a unchanged.
                val d = target as d_2
                d.a.onCaptureCompleted(first as CameraCaptureSession, second as CaptureRequest, third as TotalCaptureResult)
            }

            3 -> {
                val d = target as d_2
                d.a.onCaptureProgressed(first as CameraCaptureSession, second as CaptureRequest, third as CaptureResult)
            }

            4 -> {
                val d = target as d_2
                d.a.onCaptureFailed(first as CameraCaptureSession, second as CaptureRequest, third as CaptureFailure)
            }

            5 -> {
                val i = ImageCapture.ERROR_UNKNOWN
                val d = target as ImageCapture
                d.takePicture(first as ImageCapture.OutputFileOptions, second as Executor, third as ImageCapture.OnImageSavedCallback)
            }

            6 -> {
                val d = target as MediaSourceEventListener.EventDispatcher
                // The dispatcher's window index goes with the event to the given listener.
                val windowIndex = d.windowIndex
                (first as MediaSourceEventListener)
                    .onUpstreamDiscarded(windowIndex, second as MediaSource.MediaPeriodId?, third as MediaLoadData)
            }

            7 -> {
                val d = target as OfflineMAMEnrollmentManager
                val token = second as String
                val userName = third as String
                OfflineMAMEnrollmentManager.b(d, first as String, token, userName)
            }

            8 -> {
                val d = target as DefaultScheduler
                val transportContext = first as TransportContext
                val callback = second as TransportScheduleCallback
                val event = third as EventInternal
                // Outcomes are reported through callback rather than thrown, including any
                // Exception from lookup, decoration or the critical section.
                try {
                    // Lookup is by backend name. A missing entry is reported as
                    // IllegalArgumentException.
                    val decorator = d.c[transportContext.backendName]
                    if (decorator == null) {
                        val string = "Transport backend '${transportContext.backendName}' is not registered"
                        DefaultScheduler.f.warning(string)
                        callback.onSchedule(IllegalArgumentException(string))
                    } else {
                        val decorate = decorator.decorate(event)
                        // The critical section receives the decorated event, not the original.
                        d.e.runCriticalSection(SchedulerTask(d, 7, transportContext, decorate))
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    DefaultScheduler.f.warning("Error scheduling event ${e.message}")
                    callback.onSchedule(e)
                }
            }

            else -> {
                val d = target as DefaultSurfaceProcessor
                val dynamicRange = first as DynamicRange
                val shaderProvider = second as ShaderProvider
                @Suppress("UNCHECKED_CAST")
                val completer = third as CallbackToFutureAdapter.Completer<Any?>
                // The future completes with null on success. Only RuntimeException is caught and
                // set on it; anything else propagates from run().
                try {
                    d.a.init(dynamicRange, shaderProvider)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
        }
    }
}
