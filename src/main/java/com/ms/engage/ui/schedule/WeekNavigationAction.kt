package com.ms.engage.ui.schedule

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Moves the schedule's week strip: kind 0 (the week's title) back to the week of today, 1 the
 * previous week, any other kind the next week. Weeks outside the calendar's range are not reached.
 */
fun WeekNavigationAction(scope: CoroutineScope, state: WeekCalendarState, kind: Int) {
    val firstVisible = state.firstVisibleWeek.days.first().date
    val target = when (kind) {
        0 -> LocalDate.now()
        1 -> firstVisible.minusDays(7)
        else -> firstVisible.plusDays(7)
    }
    if (target.isBefore(state.startDate) && target.plusDays(6).isBefore(state.startDate)) return
    if (target.isAfter(state.endDate)) return
    scope.launch {
        state.animateScrollToWeek(target)
    }
}
