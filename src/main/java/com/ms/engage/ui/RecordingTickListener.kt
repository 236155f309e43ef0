/*
 * Reacts to each chronometer tick in one of two ways. In mode 0 (audio) and mode 1 (video), it
 * checks whether the MAComposeScreen recording has run for 30 seconds. If so, it enlarges the
 * release-to-send layout, shows a transparent bubble, calls the screen's threshold callback and
 * slides the release text down. Any other mode blinks the recording dot of an
 * AudioRecordingFragment. target must be of the type the mode expects, or the cast throws
 * ClassCastException.
 */
package com.ms.engage.ui

import android.os.SystemClock
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.Chronometer
import android.widget.TextView
import com.ms.engage.R
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import java.util.concurrent.TimeUnit

class RecordingTickListener(
    val target: Any,
    val mode: Int
) : Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer) {
        val target = this.target
        when (mode) {
            0 -> {
                val screen = target as MAComposeScreen
                // After 30 seconds of recording, show the "release to send" hint
                if (TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - screen.recordingChronometer!!.getBase()) >= 30L) {
                    // Audio uses 120 dp for the panel height and 50 dp for the slide, while the
                    // video branch uses 180 dp and 80 dp; dpToPx turns these into pixels for the
                    // display.
                    screen.findViewById<View>(R.id.lyt_release_ro_send).getLayoutParams().height =
                        UiUtility.dpToPx(screen._instance!!.get(), 120.0f)
                    screen.findViewById<View>(R.id.transparent_bubble_view_audio).setVisibility(View.VISIBLE)
                    screen.onAudioRecordingThresholdReached()
                    // The arguments are fromX, toX, fromY and toY, so the text moves only
                    // vertically, downward by 50 dp.
                    val translateAnimation = TranslateAnimation(
                        0.0f,
                        0.0f,
                        0.0f,
                        UiUtility.dpToPx(screen._instance!!.get(), 50.0f).toFloat()
                    )
                    translateAnimation.setDuration(1000L)
                    // fillAfter keeps the text at its end position once the one-second animation
                    // finishes, instead of snapping back.
                    translateAnimation.setFillAfter(true)
                    val view = screen.findViewById<TextView>(R.id.txt_release)
                    view.startAnimation(translateAnimation)
                    view.setTextColor(screen.resources.getColor(R.color.white))
                    return
                }
                return
            }

            1 -> {
                val screen = target as MAComposeScreen
                // This is the same 30-second test as mode 0, applied to video recording.
                if (TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - screen.recordingChronometer!!.getBase()) >= 30L) {
                    screen.findViewById<View>(R.id.lyt_release_ro_send)
                        .getLayoutParams().height = UiUtility.dpToPx(screen._instance!!.get(), 180.0f)
                    screen.findViewById<View>(R.id.transparent_bubble_view_video)
                        .setVisibility(View.VISIBLE)
                    screen.onVideoRecordingThresholdReached()
                    val translateAnimation = TranslateAnimation(
                        0.0f,
                        0.0f,
                        0.0f,
                        UiUtility.dpToPx(screen._instance!!.get(), 80.0f).toFloat()
                    )
                    translateAnimation.setDuration(1000L)
                    translateAnimation.setFillAfter(true)
                    val view2 = screen.findViewById<TextView>(R.id.txt_release)
                    view2.startAnimation(translateAnimation)
                    view2.setTextColor(screen.resources.getColor(R.color.white))
                    return
                }
                return
            }

            else -> {
                // Any mode other than 0 and 1 treats target as an AudioRecordingFragment.
                val fragment = target as AudioRecordingFragment
                // Blink the recording dot on every tick
                if (fragment.binding.recodingDot.visibility == View.VISIBLE) {
                    fragment.binding.recodingDot.hide()
                } else {
                    // The title is set only on the showing half of the blink, so it is rewritten
                    // every other tick.
                    fragment.binding.title.text = fragment.getString(R.string.str_recording)
                    fragment.binding.recodingDot.show()
                }
                return
            }
        }
    }
}
