/*
 * Moves the week calendar one week back, seven days before its first visible day.
 */
package com.ms.engage.ui.schedule

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState

internal suspend fun scrollToPreviousWeek(state: WeekCalendarState) {
    val previousWeekDay = state.firstVisibleWeek.days.first().date.minusDays(7)
    state.scrollToWeek(previousWeekDay)
}
