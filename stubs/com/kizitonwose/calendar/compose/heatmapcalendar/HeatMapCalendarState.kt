// Stand-in for calendar-compose's heat-map calendar state (com.kizitonwose.calendar:compose), whose served
// build (2.5.0) is made for Compose 1.6 and stops under the app's Compose 1.7. Written from the app's
// calls: the months of a heat map over the served calendar-core/data models.
package com.kizitonwose.calendar.compose.heatmapcalendar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.data.DataStore
import com.kizitonwose.calendar.data.getHeatMapCalendarMonthData
import com.kizitonwose.calendar.data.getMonthIndex
import com.kizitonwose.calendar.data.getMonthIndicesCount
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * The months from [startMonth] to [endMonth] as heat-map columns of weeks starting on
 * [firstDayOfWeek]; the list opens on [firstVisibleMonth] unless [visibleItemState] gives a list
 * state to go on from.
 */
@Stable
class HeatMapCalendarState(
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    firstVisibleMonth: YearMonth,
    val firstDayOfWeek: DayOfWeek,
    visibleItemState: LazyListState?,
) {
    /** The month at each list index, made when first asked for. */
    internal val store = DataStore<CalendarMonth> { offset ->
        getHeatMapCalendarMonthData(startMonth, offset, firstDayOfWeek).calendarMonth
    }

    internal val listState: LazyListState = visibleItemState ?: LazyListState(
        firstVisibleItemIndex = getMonthIndex(startMonth, firstVisibleMonth).coerceIn(0, getMonthIndicesCount(startMonth, endMonth) - 1)
    )
}

/** The week a heat-map day belongs to. */
class HeatMapWeek(val days: List<CalendarDay>)
