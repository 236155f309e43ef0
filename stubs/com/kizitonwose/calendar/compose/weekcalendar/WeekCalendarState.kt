// Stand-in for calendar-compose's week calendar state (com.kizitonwose.calendar:compose), whose served
// build (2.5.0) is made for Compose 1.6 and stops under the app's Compose 1.7. Written from the app's
// calls: a lazy list of weeks over the served calendar-core/data models.
package com.kizitonwose.calendar.compose.weekcalendar

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import com.kizitonwose.calendar.core.Week
import com.kizitonwose.calendar.data.DataStore
import com.kizitonwose.calendar.data.getWeekCalendarAdjustedRange
import com.kizitonwose.calendar.data.getWeekCalendarData
import com.kizitonwose.calendar.data.getWeekIndex
import com.kizitonwose.calendar.data.getWeekIndicesCount
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The weeks from the one holding [startDate] to the one holding [endDate], each starting on
 * [firstDayOfWeek]; the list opens on the week of [firstVisibleWeekDate] unless [visibleItemState]
 * gives a list state to go on from.
 */
@Stable
class WeekCalendarState(
    val startDate: LocalDate,
    val endDate: LocalDate,
    firstVisibleWeekDate: LocalDate,
    val firstDayOfWeek: DayOfWeek,
    visibleItemState: LazyListState?,
) : ScrollableState {

    private val firstDayAdjusted: LocalDate = getWeekCalendarAdjustedRange(startDate, endDate, firstDayOfWeek).startDateAdjusted

    /** How many weeks the calendar holds. */
    internal val weekCount: Int = getWeekIndicesCount(firstDayAdjusted,
        getWeekCalendarAdjustedRange(startDate, endDate, firstDayOfWeek).endDateAdjusted)

    /** The week at each list index, made when first asked for. */
    internal val store = DataStore<Week> { offset -> getWeekCalendarData(firstDayAdjusted, offset, startDate, endDate).week }

    internal val listState: LazyListState = visibleItemState ?: LazyListState(firstVisibleItemIndex = indexOf(firstVisibleWeekDate))

    /** The week at the start of the viewport. */
    val firstVisibleWeek: Week
        get() = store[listState.firstVisibleItemIndex]

    /** The list index of the week holding [date], kept within the calendar. */
    private fun indexOf(date: LocalDate): Int = getWeekIndex(firstDayAdjusted, date).coerceIn(0, weekCount - 1)

    /** Shows the week holding [date] at once. */
    suspend fun scrollToWeek(date: LocalDate) = listState.scrollToItem(indexOf(date))

    /** Scrolls to the week holding [date]. */
    suspend fun animateScrollToWeek(date: LocalDate) = listState.animateScrollToItem(indexOf(date))

    override val isScrollInProgress: Boolean
        get() = listState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float = listState.dispatchRawDelta(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        listState.scroll(scrollPriority, block)
}

/** A week calendar state kept across recompositions while its range and first day stay the same. */
@Composable
fun rememberWeekCalendarState(
    startDate: LocalDate,
    endDate: LocalDate,
    firstVisibleWeekDate: LocalDate,
    firstDayOfWeek: DayOfWeek,
): WeekCalendarState = remember(startDate, endDate, firstDayOfWeek) {
    WeekCalendarState(startDate, endDate, firstVisibleWeekDate, firstDayOfWeek, null)
}
