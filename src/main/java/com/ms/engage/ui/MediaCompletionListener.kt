/*
 * Handles the end of media playback for several screens, choosing the reaction by the mode integer
 * given at construction and treating target as the screen type that mode expects. Each branch
 * casts target with as, so a mode paired with the wrong target type throws ClassCastException when
 * playback completes. The reactions range from hiding a progress loader or showing a play button
 * to resetting an audio player's controls. For chat audio, the reaction also refreshes ack state
 * and stops playback.
 */
package com.ms.engage.ui

import android.media.MediaPlayer
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.Engage
import com.ms.engage.AppResources
import com.ms.engage.R

class MediaCompletionListener (private val target: Any, private val mode: Int) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {

        when(mode){
            0 -> {
                target as EditProfileFragment
                // gettingStartedFlow decides which host activity owns the loader, and the activity
                // is cast to that type, so the fragment must be attached to the matching activity.
                if (target.gettingStartedFlow)
                    (target.activity as GettingStartedActivity).toolBar.hideProgressLoaderInUI()
                else
                    (target.activity as EditProfileScreen).headerBar.hideProgressLoaderInUI()
            }

            1 -> {
                target as MessageListRecyclerView
                // The ack UI is updated only when a message is playing, its messageAckType is 3,
                // its sender differs from Engage.felixId and the holder is a left-side audio
                // holder. The cleanup at the end of this branch runs in every case.
                if (target.playingAudioMessage != null && target.playingAudioMessage!!.messageAckType == 3 && !target.playingAudioMessage!!.sender.equals(Engage.felixId)) {
                    if (target.playingAudioHolder is MessageListRecyclerView.LeftAudioChatItemHolder) {
                        val leftAudioHolder = target.playingAudioHolder as MessageListRecyclerView.LeftAudioChatItemHolder
                        // fileDownloadStatus is changed before updateAckStatus, which receives the
                        // same message object.
                        target.playingAudioMessage!!.mfile!!.fileDownloadStatus = 6
                        target.updateAckStatus(leftAudioHolder.ackStatusView, target.playingAudioMessage!!, leftAudioHolder.audioLayout, target.currentVideoPlayingPostion)
                        val icon = AppResources.drawable.icon_ack_delete
                        leftAudioHolder.ackStatusView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
                        leftAudioHolder.ackStatusView.visibility = View.VISIBLE
                        val ack = target.context.getString(R.string.auto_delete_when_recipients_read_it_shortly_txt)
                        leftAudioHolder.ackMessageText.text = ack
                        leftAudioHolder.ackMessageText.visibility = View.VISIBLE
                        leftAudioHolder.ackStatusView.isSelected = false
                        leftAudioHolder.ackStatusView.visibility = View.VISIBLE
                    }
                }
                // These calls run on every completion in this mode, so audio state is cleared even
                // when the ack update above was skipped.
                target.resetAllAudioFlag()
                target.stopAudioPlay(false)
                target.refreshList()
            }
            2 -> {
                target as AttachmentPreviewActivity

                target.playButton.visibility = View.VISIBLE
            }
            3 -> {
                target as AudioRecordingFragment

                // The play glyph comes from an icon font, so the typeface is reset together with
                // the text.
                target.binding.micBtn.text = target.getString(R.string.far_fa_play)
                target.binding.micBtn.typeface =
                    ResourcesCompat.getFont(target.requireContext(), AppResources.font.fa_solid_900)
                target.isPlaying = false
                target.binding.timePlay.stop()
            }

            else -> {
                target as ShareScreen

                // When audioPlayButton is null nothing is reset, including the media player.
                if (target.audioPlayButton != null) {
                    target.mediaPlayer.reset()
                    target.audioSeekBar.progress = 0
                    target.audioPlayButton.text = target.getString(R.string.fas_fa_play)
                    target.audioCurrentTime.text = target.getString(R.string.str_default_time)
                    // The tag on audioRemainingTime must hold an Int index into galleryItems whose
                    // entry is a CustomGalleryItem. Its duration is shown after a dash, e.g. a
                    // duration of 0:42 displays as "- 0:42".
                    val item: CustomGalleryItem = target.galleryItems[target.audioRemainingTime.tag as Int] as CustomGalleryItem
                    target.audioRemainingTime.text = "- " + item.duration
                    target.audioCompleted = true
                }
            }

        }
    }
}
