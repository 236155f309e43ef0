package com.ms.engage.utils

import android.os.SystemClock
import kotlin.jvm.internal.Ref

/** Small helpers of the Compose screens. */
object GenericUtils {

    private const val DOUBLE_CLICK_WINDOW_MS = 1000L

    /**
     * True for a tap within a second of the previous accepted one (it is to be ignored); otherwise
     * the tap is accepted and its time kept in lastClicked.
     */
    fun isFastDoubleClick(lastClicked: Ref.LongRef): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClicked.element != 0L && now - lastClicked.element < DOUBLE_CLICK_WINDOW_MS) return true
        lastClicked.element = now
        return false
    }
}
