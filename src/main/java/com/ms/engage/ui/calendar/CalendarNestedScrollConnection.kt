/*
 * Hides or shows the app bar, tab bar and bottom navigation as the user scrolls. The last scroll
 * time and the bar visibility sit in Ref holders, so the state lasts across calls and is shared
 * with the code that built this connection. Handling stops while the activity disables scroll
 * handling.
 */
package com.ms.engage.ui.calendar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class CalendarNestedScrollConnection(
    private val activity: CalendarActivity,
    private val lastScrollTimeMillis: Ref.LongRef,
    private val tabBarVisible: Ref.BooleanRef
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (activity.isScrollHandlingDisabled) {
            return Offset.Zero
        }

        val delta = available.y
        val now = System.currentTimeMillis()
        // The clamp applies to the difference, so the elapsed time is always at least 1 ms.
        val elapsed = (now - lastScrollTimeMillis.element).coerceAtLeast(1L)
        lastScrollTimeMillis.element = now

        // Velocity is in pixels per millisecond. A faster scroll lowers the threshold from 100 to
        // 50. For example, a delta of -80 over 40 ms gives -2, so the threshold is 50 and the bars
        // hide. The same delta over 400 ms gives -0.2, so the threshold is 100 and nothing
        // changes.
        val velocity = delta / elapsed
        val threshold = if (abs(velocity) > 0.5f) 50f else 100f

        // The visibility flag makes each toggle fire once per direction. The vertical delta is
        // consumed only when bars toggle; otherwise Offset.Zero lets the child scroll normally.
        return when {
            delta < -threshold && tabBarVisible.element -> {
                tabBarVisible.element = false
                activity.binding!!.appBar.setExpanded(false, true)
                activity.hideTabBar(false)
                activity.hideBottomNavi()
                Offset(0f, delta)
            }
            delta > threshold && !tabBarVisible.element -> {
                tabBarVisible.element = true
                activity.binding!!.appBar.setExpanded(true, true)
                activity.hideTabBar(true)
                activity.showBottomNav()
                Offset(0f, delta)
            }
            else -> Offset.Zero
        }
    }
}
