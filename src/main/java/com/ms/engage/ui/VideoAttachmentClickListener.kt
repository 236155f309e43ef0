/*
 * Routes clicks on a video attachment's controls by mode. Mode 2 toggles mute, 1 starts playback,
 * 0 opens a subtitle picker, and any other value opens a playback speed picker. All modes work on
 * the shared holder through its player, binding, host activity and label lists. Both pickers pass
 * the chosen row to VideoSettingsDialogClickListener, with 0 for subtitles and 1 for speed.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ms.engage.R
import com.ms.engage.utils.RadioButtonAdapter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.widget.TextAwesome

class VideoAttachmentClickListener(val holder: VideoAttachmentHolder, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            2 -> { // Player muteUnmute
                holder.binding.apply {
                    if (holder.player != null) {
                        // The view tag holds the sound state, and only an explicit false tag
                        // unmutes. For example, a false tag sets volume 1 and the tag to true,
                        // while a true or null tag sets volume 0 and the tag to false.
                        if (view.tag != null && !(view.tag as Boolean)) {
                            holder.player!!.volume = 1f
                            view.tag = true
                            playerView.findViewById<TextAwesome>(R.id.mute).setText(R.string.fa_volume_up)
                        } else {
                            holder.player!!.volume = 0f
                            view.tag = false
                            playerView.findViewById<TextAwesome>(R.id.mute)
                                .setText(R.string.far_fa_volume_slash)
                        }
                    }
                }
            }

            1 -> { // Player playIcon click
                holder.binding.apply {
                    if (holder.player != null) {
                        holder.play()
                        // File access is tracked only when the host is a FeedDetailsView, so a
                        // cleared host reference skips tracking.
                        val activity = holder.host.get()
                        if (activity is FeedDetailsView) {
                            RequestUtility.sendFileAccessTracking(activity, holder.lastAttachment.docId)
                        }
                        // Controls are shown only if they are not already fully visible, and then
                        // the play overlay is hidden.
                        if (!playerView.isControllerFullyVisible) {
                            playerView.showController()
                        }
                        playImage.root.hide()
                    }
                }
            }

            0 -> { // Subtitle selection dialog
                // The host reference must still hold a Context here, because the cast and the !!
                // throw if it has been cleared.
                AlertDialog.Builder(
                    holder.host.get() as Context,
                    R.style.AppCompatAlertDialogStyle
                )
                    .setIcon(0)
                    .setTitle(holder.host.get()!!.getString(R.string.str_manage_sub))
                    .setSingleChoiceItems(
                        RadioButtonAdapter(
                            holder.host.get() as Context,
                            holder.subtitleLabels,
                            R.layout.radio_button_adapter_list_item
                        ),
                        holder.selectedSubtitleIndex,
                        VideoSettingsDialogClickListener(holder, 0)
                    )
                    .show().also {
                        // The dialog is shown first, then passed with the same title to
                        // showThemeAlertDialog.
                        UiUtility.showThemeAlertDialog(
                            it,
                            holder.host.get(),
                            holder.host.get()!!.getString(R.string.str_manage_sub)
                        )
                    }
            }

            else -> { // Playback speed dialog
                holder.binding.apply {
                    val adapter = RadioButtonAdapter(
                        root.context,
                        holder.speedLabels,
                        R.layout.radio_button_adapter_list_item
                    )

                    // The speed dialog is kept on the holder and preselects the entry at
                    // normalSpeedIndex.
                    holder.alertDialog =
                        AlertDialog.Builder(
                            root.context,
                            R.style.AppCompatAlertDialogStyle
                        )
                            .setTitle(root.context.getString(R.string.str_playback_speed))
                            .setSingleChoiceItems(
                                adapter,
                                holder.normalSpeedIndex,
                                VideoSettingsDialogClickListener(holder, 1)
                            )
                            .create()
                    // create() alone does not show the dialog, so display depends on this call.
                    UiUtility.showThemeAlertDialog(
                        holder.alertDialog,
                        root.context,
                        root.context.getString(R.string.str_playback_speed)
                    )
                    // This relies on alertDialog still being set after the theming call, and lets
                    // a tap outside dismiss the dialog.
                    holder.alertDialog!!.setCanceledOnTouchOutside(true)
                }
            }
        }
    }
}
