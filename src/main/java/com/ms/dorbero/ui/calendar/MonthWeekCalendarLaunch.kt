/*
 * Moves a week or month calendar by one page with animation, on the given coroutine scope. Action
 * 0 goes back and any other value goes forward. isWeekView picks which state scrolls. invoke
 * returns as soon as the coroutine is launched.
 */
package com.ms.dorbero.ui.calendar

import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MonthWeekCalendarLaunch(
    val coroutineScope: CoroutineScope,
    val isWeekView: Boolean,
    val weekState: WeekCalendarState,
    val monthState: CalendarState,
    val action: Int
) : () -> Unit
{
    override fun invoke() {
        when (action) {
            // Scrolls the visible calendar back by one week or one month
            0 -> coroutineScope.launch {
                if (isWeekView) {
                    // Stepping one day before the first visible day lands inside the previous
                    // week, so the scroll moves by exactly one week whatever weekday the weeks
                    // start on.
                    val targetDate = weekState.firstVisibleWeek.days.first().date.minusDays(1)
                    weekState.animateScrollToWeek(targetDate)
                } else {
                    monthState.animateScrollToMonth(monthState.firstVisibleMonth.yearMonth.previousMonth)
                }
            }

            // Scrolls the visible calendar forward by one week or one month
            else -> coroutineScope.launch {
                if (isWeekView) {
                    // One day past the last visible day falls in the next week.
                    val targetDate = weekState.firstVisibleWeek.days.last().date.plusDays(1)
                    weekState.animateScrollToWeek(targetDate)
                } else {
                    // The target comes from the first visible month, so only one step is taken per
                    // invoke.
                    monthState.animateScrollToMonth(monthState.firstVisibleMonth.yearMonth.nextMonth)
                }
            }
        }
    }
}
