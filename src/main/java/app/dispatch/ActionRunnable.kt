/*
 * Packs a deferred operation and up to three untyped arguments into a Runnable so it can be posted
 * to a thread or executor. run() casts target, first, second and third to the types that kind
 * expects. Kind 1 applies a saved avatar URL and optional gamification points, then closes the
 * avatar web view, or shows an error toast when the URL is empty. Kind 5 starts an image capture,
 * kind 6 forwards an upstream-discarded media event, kind 7 passes three strings to the enrollment
 * manager, and any other kind does nothing.
 */
package app.dispatch

import android.content.Context
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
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
     * A mismatch between kind and the argument types is only detected here, as a
     * ClassCastException, not when the runnable is built.
     */
    override fun run() {
        when (kind) {
            1 -> {
                val avatarFileUrl = target as String
                val gamificationPoints = first as String
                val jsi = second as AvatarWebView.WebViewJavaScriptInterface
                val webView = third as AvatarWebView
                // With an empty URL nothing is cached and the view stays open; only the error
                // toast below is made.
                if (avatarFileUrl.length > 0) {
                    // Points are applied only when non-empty, so an empty string leaves the user's
                    // earlier balance and the points-updated flag untouched.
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

            5 -> {
                val imageCapture = target as ImageCapture
                imageCapture.takePicture(first as ImageCapture.OutputFileOptions, second as Executor, third as ImageCapture.OnImageSavedCallback)
            }

            6 -> {
                val dispatcher = target as MediaSourceEventListener.EventDispatcher
                // The window index comes from the dispatcher, while the listener to notify arrives
                // separately in first.
                val windowIndex = dispatcher.windowIndex
                (first as MediaSourceEventListener)
                    .onUpstreamDiscarded(windowIndex, second as MediaSource.MediaPeriodId, third as MediaLoadData)
            }

            7 -> {
                val enrollmentManager = target as OfflineMAMEnrollmentManager
                val token = second as String
                val userName = third as String
                // Arguments keep constructor order: first, then second as token, then third as
                // userName.
                OfflineMAMEnrollmentManager.b(enrollmentManager, first as String, token, userName)
            }
        }
    }
}
