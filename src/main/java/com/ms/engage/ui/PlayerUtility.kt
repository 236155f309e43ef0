package com.ms.engage.ui

import androidx.media3.ui.PlayerView
import com.ms.engage.R
import com.ms.engage.service.AudioExoService

/**
 * The app's own audio player (a post read aloud, AudioExoService) as seen from a screen that
 * starts media of its own, such as a page with video.
 */
object PlayerUtility {

    /** Pauses the app's audio player while it plays. */
    fun pauseAll() {
        val player = AudioExoService.player ?: return
        if (player.isPlaying) player.pause()
    }

    /** Hides the controls of the mini player of the screen shown. */
    fun hideMediaController() {
        val activity = BaseActivity.getBaseInstance()?.get() ?: return
        (activity.findViewById<android.view.View>(R.id.exoPlayer) as? PlayerView)?.hideController()
    }
}
