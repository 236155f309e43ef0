// Stand-in for calendar-compose's layout info (com.kizitonwose.calendar:compose), which the served build
// for Compose 1.6 can't give under the app's Compose 1.7. Written from the app's calls.
package com.kizitonwose.calendar.compose

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import com.kizitonwose.calendar.core.CalendarMonth

/** The month calendar's list layout, with the month each visible item shows. */
class CalendarLayoutInfo(info: LazyListLayoutInfo, private val month: (Int) -> CalendarMonth) :
    LazyListLayoutInfo by info {

    /** The visible items, in order, each with its month. */
    val visibleMonthsInfo: List<CalendarItemInfo>
        get() = visibleItemsInfo.map { CalendarItemInfo(it, month(it.index)) }
}

/** One visible month: where its item lies and the month it shows. */
class CalendarItemInfo(info: LazyListItemInfo, val month: CalendarMonth) : LazyListItemInfo by info
