/*
 * Dispatches the buttons of AudioRecordingFragment on the case index: close, start playback of the
 * recorded file, stop and reset, or hand the file to the save callback and close. Every branch
 * works on the fragment's shared fields, so playback state lives in the fragment, not here.
 */
package com.ms.engage.ui

import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.microsoft.intune.mam.client.media.MAMMediaPlayer
import com.ms.engage.R

/**
 * Click actions of [AudioRecordingFragment]: close (0), play the recording (1),
 * stop and reset (2), save (other cases).
 */
class AudioRecordingClickListener(
    private val fragment: AudioRecordingFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> fragment.closeRecorder()
            1 -> {
                // Playback starts only once a preview exists and nothing is playing, so repeated
                // taps do not create a second player.
                if (fragment.previewReady && !fragment.isPlaying) {
                    fragment.binding.micBtn.text = fragment.getString(R.string.far_fa_pause)
                    fragment.binding.micBtn.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.fa_solid_900)
                    fragment.isPlaying = true
                    // Resetting the base to now makes the chronometer count from zero.
                    fragment.binding.timePlay.base = SystemClock.elapsedRealtime()
                    fragment.binding.timePlay.start()
                    fragment.mp = MAMMediaPlayer.create(fragment.context, Uri.parse(fragment.audioFile!!.absolutePath))
                    fragment.mp!!.setOnCompletionListener(MediaCompletionListener(fragment, 3))
                    fragment.mp!!.start()
                }
            }
            2 -> {
                fragment.stopPlaying()
                fragment.resetUi()
            }
            else -> {
                // The save callback is skipped when audioFile is null, but the recorder closes
                // either way.
                fragment.audioFile?.let { fragment.audioSaveLister.onSave(it) }
                fragment.closeRecorder()
            }
        }
    }
}
