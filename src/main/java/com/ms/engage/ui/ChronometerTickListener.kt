package com.ms.engage.ui

import android.os.SystemClock
import android.widget.Chronometer
import java.util.Locale

/**
 * Shows the recording's elapsed time, counted from [startRealtime] (SystemClock.elapsedRealtime at
 * the start), as mm:ss on the camera screen's chronometer.
 */
class ChronometerTickListener(
    private val activity: CameraXActivity,
    private val startRealtime: Long
) : Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer) {
        val seconds = (SystemClock.elapsedRealtime() - startRealtime) / 1000
        chronometer.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
