// Stand-in for calendar-compose's month calendar state (com.kizitonwose.calendar:compose), whose served
// build (2.5.0) is made for Compose 1.6 and stops under the app's Compose 1.7. Written from the app's
// calls: a lazy list of months over the served calendar-core/data models.
package com.kizitonwose.calendar.compose

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.data.DataStore
import com.kizitonwose.calendar.data.getCalendarMonthData
import com.kizitonwose.calendar.data.getMonthIndex
import com.kizitonwose.calendar.data.getMonthIndicesCount
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * The months from [startMonth] to [endMonth], their weeks starting on [firstDayOfWeek] (a month's
 * last row filled with the next month's days); the list opens on [firstVisibleMonth] unless
 * [visibleItemState] gives a list state to go on from.
 */
@Stable
class CalendarState(
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    firstVisibleMonth: YearMonth,
    val firstDayOfWeek: DayOfWeek,
    visibleItemState: LazyListState?,
) : ScrollableState {

    private val monthCount: Int = getMonthIndicesCount(startMonth, endMonth)

    /** The month at each list index, made when first asked for. */
    internal val store = DataStore<CalendarMonth> { offset ->
        getCalendarMonthData(startMonth, offset, firstDayOfWeek, OutDateStyle.EndOfRow).calendarMonth
    }

    internal val listState: LazyListState = visibleItemState ?: LazyListState(firstVisibleItemIndex = indexOf(firstVisibleMonth))

    /** The month at the start of the viewport. */
    val firstVisibleMonth: CalendarMonth
        get() = store[listState.firstVisibleItemIndex]

    /** Where the months shown are laid out in the viewport. */
    val layoutInfo: CalendarLayoutInfo
        get() = CalendarLayoutInfo(listState.layoutInfo) { index -> store[index] }

    /** The list index of [month], kept within the calendar. */
    private fun indexOf(month: YearMonth): Int = getMonthIndex(startMonth, month).coerceIn(0, monthCount - 1)

    /** Scrolls to [month]. */
    suspend fun animateScrollToMonth(month: YearMonth) = listState.animateScrollToItem(indexOf(month))

    override val isScrollInProgress: Boolean
        get() = listState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float = listState.dispatchRawDelta(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        listState.scroll(scrollPriority, block)
}
