package com.ms.engage.ui

import android.content.DialogInterface
import androidx.media3.common.PlaybackParameters
import com.ms.engage.R

/**
 * Choice in the introduction video's dialogs: kind 0 is the playback speed list (positions as in
 * speedArrayList), kind 1 the subtitle list (position 0 is "off").
 */
class IntroductionVideoDialogListener(
    private val fragment: IntroductionVideoFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                if (which in SPEEDS.indices) {
                    fragment.normalSpeedIndex = which
                    fragment.simpleExoPlayer.playbackParameters = PlaybackParameters(SPEEDS[which])
                }
            }
            else -> {
                fragment.selectedSubtitle = which
                if (which <= 0 || which >= fragment.optionsSubtitle.size) {
                    fragment.selectSubtitleLanguage(fragment.requireActivity().getString(R.string.str_off))
                } else {
                    fragment.selectSubtitleLanguage(fragment.optionsSubtitle[which])
                }
            }
        }
        dialog.dismiss()
    }

    private companion object {
        /** Same order as the fragment's speedArrayList: 0.5x, 0.75x, Normal, 1.25x, 1.5x, 1.75x, 2x, 3x. */
        val SPEEDS = floatArrayOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f, 3f)
    }
}
