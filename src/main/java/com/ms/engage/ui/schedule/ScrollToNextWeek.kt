/*
 * Moves the week calendar one week past its first visible day.
 */
package com.ms.engage.ui.schedule

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState

internal suspend fun scrollToNextWeek(state: WeekCalendarState) {
    val nextWeekDay = state.firstVisibleWeek.days.first().date.plusDays(7)
    state.scrollToWeek(nextWeekDay)
}
