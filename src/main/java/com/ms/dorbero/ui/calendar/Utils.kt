package com.ms.dorbero.ui.calendar

import com.kizitonwose.calendar.compose.CalendarLayoutInfo
import com.kizitonwose.calendar.core.CalendarMonth

/**
 * The months shown whole in the viewport, in order: a last month running past the viewport's end
 * and a first month starting before its start are left out (VisibleMonthSupplier).
 */
val CalendarLayoutInfo.completelyVisibleMonths: List<CalendarMonth>
    get() {
        val visibleItemsInfo = visibleMonthsInfo.toMutableList()
        if (visibleItemsInfo.isEmpty()) return emptyList()
        val lastItem = visibleItemsInfo.last()
        val viewportSize = viewportEndOffset + viewportStartOffset
        if (lastItem.offset + lastItem.size > viewportSize) {
            visibleItemsInfo.removeAt(visibleItemsInfo.lastIndex)
        }
        val firstItem = visibleItemsInfo.firstOrNull()
        if (firstItem != null && firstItem.offset < viewportStartOffset) {
            visibleItemsInfo.removeAt(0)
        }
        return visibleItemsInfo.map { it.month }
    }
