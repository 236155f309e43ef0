/*
 * Applies choices from a video holder's settings dialogs: with mode 0 a subtitle choice, with any
 * other mode a playback speed choice.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

class VideoSettingsDialogClickListener(private val holder: VideoAttachmentHolder, private val mode : Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, index: Int) {
        when(mode){
                0 ->{
            // Index 0 turns renderer 2 off. Any other index turns it on with the language at the
            // same position in subtitleIds, so that list must line up with the dialog items. Each
            // branch builds parameters from a fresh DefaultTrackSelector, so settings not set here
            // start from their defaults. host.get() must be non-null or the !! throws.
            if (index == 0) {
                holder.selectedSubtitleIndex = 0
                holder.updateSubtitleTypeface(false)
                DefaultTrackSelector(holder.host.get()!!).buildUponParameters().setRendererDisabled(2, true).build().also { parameters: DefaultTrackSelector.Parameters ->
                    holder.player!!.trackSelector!!.setParameters(parameters)
                }
            } else {
                holder.updateSubtitleTypeface(true)
                val langId = holder.subtitleIds[index]
                holder.player!!.trackSelector!!.setParameters(DefaultTrackSelector(holder.binding.root.context).buildUponParameters()
                    .setRendererDisabled(2, false)
                    .setPreferredTextLanguage(langId)
                    .build())
                holder.selectedSubtitleIndex = index
            }
            dialog.dismiss()
        }
                else -> {
                    holder.normalSpeedIndex = index
                    val selectedLabel = holder.speedLabels[index]
                    // Labels are matched ignoring case, and any unmatched label falls back to 1f.
                    // For example, "1.5X" gives 1.5f.
                    val speed = when {
                        selectedLabel.equals("0.5x", true)   -> 0.5f
                        selectedLabel.equals("0.75x", true)  -> 0.75f
                        selectedLabel.equals("Normal", true) -> 1f
                        selectedLabel.equals("1.25x", true)  -> 1.25f
                        selectedLabel.equals("1.5x", true)   -> 1.5f
                        selectedLabel.equals("1.75x", true)  -> 1.75f
                        selectedLabel.equals("2x", true)     -> 2f
                        selectedLabel.equals("3x", true)     -> 3f
                        else                                 -> 1f
                    }
                    // With no player on playerView the speed is not applied, though
                    // normalSpeedIndex has already been updated.
                    holder.binding.playerView.player?.setPlaybackParameters(PlaybackParameters(speed))
                    // This closes the holder's alertDialog rather than the dialog passed to
                    // onClick.
                    holder.alertDialog?.dismiss()
                }
        }
    }
}
