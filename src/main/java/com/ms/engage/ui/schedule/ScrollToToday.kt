/*
 * Scrolls the week calendar to the week holding the device's current date.
 */
package com.ms.engage.ui.schedule

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import java.time.LocalDate

internal suspend fun scrollToToday(state: WeekCalendarState) {
    val today = LocalDate.now()
    state.scrollToWeek(today)
}
