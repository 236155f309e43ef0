package com.ms.engage.utils

import android.os.SystemClock
import android.view.View
import kotlin.jvm.JvmOverloads

/**
 * A click listener that ignores multiple calls within a certain time period.
 * That is, only the first click is processed.
 *
 * This may be useful for a click action that triggers a new activity or other
 * one-shot operation. This click listener helps to protect against a user
 * accidentally triggering multiple operations.
 */
abstract class SingleClickListener @JvmOverloads constructor(val defaultInterval: Int = 500) : View.OnClickListener {
    /**
     * Zero lets the first click pass, because elapsed realtime is far above the interval.
     */
    private var lastClickTime: Long = 0
    abstract fun performClick(v: View?)
    override fun onClick(v: View?) {
        // With the 500 ms default, clicks at 0 ms and 300 ms run once; a click at 600 ms runs
        // again.
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultInterval) {
            return
        }
        // Only accepted clicks restart the window, so rapid taps cannot extend it indefinitely.
        lastClickTime = SystemClock.elapsedRealtime()
        performClick(v)
    }
}
