package app.dispatch4

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Logger
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.view.CameraController
import androidx.camera.view.g_2
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.d_2
import androidx.media3.exoplayer.e_2
import app.callbacks.StatusCallbackHelper
import app.callbacks.StatusCallbackHolder
import app.graphics.vector.PathUtils
import com.google.android.material.sidesheet.SideSheetBehavior
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.learns.CourseDetailsActivity
import com.ms.engage.utils.Utility

// Runs one of several deferred callbacks that take an int value, chosen by kind.
class CallbackRunnable : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    val code: Int

    @JvmField
    val target: Any?

    constructor(code: Int, target: CourseDetailsActivity) {
        this.kind = 5
        this.code = code
        this.target = target
    }

    override fun run() {
        when (kind) {
            0 -> {
                val d = target as CameraController
                d.b = code
            }

            1 -> {
                val d = target as g_2
                // The value is forwarded only while c reports true; otherwise it is dropped.
                if (d.c.get()) {
                    d.a.onRotationChanged(code)
                }
            }

            2 -> {
                val d = target as SideSheetBehavior<*>
                val child = d.v.get() as View?
                if (child != null) {
                    d.c(child, code, false)
                }
            }

            3 -> {
                val d = target as BufferedAudioStream
                val previousSize = d.l
                // Compares against the raw requested size, so a request that rounds to the current
                // size still reassigns and logs. Frame size must be nonzero.
                if (previousSize != code) {
                    // Example: with a frame size of 4, a request of 1001 becomes 1000 and a
                    // request of 3 becomes 0.
                    val frameSize = d.h
                    // Round the requested size down to whole frames
                    d.l = (code / frameSize) * frameSize
                    Logger.d("BufferedAudioStream", StringBuilder("Update buffer size from ").append(previousSize).append(" to ").append(d.l).toString())
                }
            }

            4 -> {
                val d = target as d_2
                val afChange = code
                val audioFocusManager: e_2 = d.c
                // Values follow the Android audio focus constants: -3 transient loss with ducking
                // allowed, -2 transient loss, -1 permanent loss, 1 gain.
                when (afChange) {
                    -3,
                    -2 -> {
                        val attributes: AudioAttributes? = audioFocusManager.d
                        // Speech content is paused instead of ducked on a transient loss
                        if (afChange == -2 || (attributes != null && attributes.contentType == 1)) {
                            val playerControl = audioFocusManager.c_2
                            if (playerControl != null) {
                                playerControl.executePlayerCommand(0)
                            }
                            audioFocusManager.c(2)
                        } else {
                            audioFocusManager.c(3)
                        }
                    }

                    -1 -> {
                        // On permanent loss the player command is sent before a() runs.
                        val playerControl = audioFocusManager.c_2
                        if (playerControl != null) {
                            playerControl.executePlayerCommand(-1)
                        }
                        audioFocusManager.a()
                    }

                    1 -> {
                        // On gain the state is set before the player is commanded.
                        audioFocusManager.c(1)
                        val playerControl = audioFocusManager.c_2
                        if (playerControl != null) {
                            playerControl.executePlayerCommand(1)
                        }
                    }

                    else -> PathUtils.logWarningWithNumber(afChange, "Unknown focus change type: ", "AudioFocusManager")
                }
            }

            5 -> {
                val d = target as CourseDetailsActivity
                // Zero enables pull-to-refresh and clears the title. Any other value disables it
                // and shows the course name. A cleared instance reference passes null as the
                // activity.
                if (code == 0) {
                    d.binding.swipeRefreshLayout.setEnabled(true)
                    d.headerBar.setActivityName("", d.instance.get() as AppCompatActivity?, true)
                } else {
                    d.binding.swipeRefreshLayout.setEnabled(false)
                    var str = d.courseName
                    // Translation is applied only when the configuration enables it.
                    if (ConfigurationCache.googleTranslationEnabled) {
                        str = Utility.getTranslatedStringIfAvailable(str)
                    }
                    d.headerBar.setActivityName(str, d.instance.get() as AppCompatActivity?, true)
                }
            }

            6 -> {
                val callback = target as ResourcesCompat.FontCallback
                callback.onFontRetrievalFailed(code)
            }

            else -> {
                val d = target as StatusCallbackHolder
                val flushCode = code
                val helper: StatusCallbackHelper? = d.helper
                // Skipped when no helper is attached, so the flush result is dropped.
                if (helper != null) {
                    helper.listener.onFlushComplete(flushCode)
                }
            }
        }
    }

    /**
     * Kind selects how run() casts target. A target of the wrong type for its kind throws
     * ClassCastException when run. Kinds outside 0–6 fall to the StatusCallbackHolder branch.
     */
    constructor(target: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
    }
}
