/*
 * Reloads schedule data for the week currently shown in a week calendar. On invoke it first sets
 * refreshingState to true. It then builds a from-date string and a to-date string from the first
 * and last days of the first visible week. Each string joins the year, month and day with "-"
 * separators. Both strings are passed to viewModel.getList, together with true as its first
 * argument.
 */
package com.ms.engage.ui.schedule

import androidx.compose.runtime.MutableState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.WeekDay

internal class WeekRefreshAction(
    private val viewModel: com.ms.engage.ui.schedule.viewmodel.MyScheduleViewModel,
    private val calendarState: WeekCalendarState,
    private val refreshingState: MutableState<Boolean>,
    // Every variant runs the same refresh of the visible week.
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // This is set before the dates are built and getList is called. This method only ever sets
        // the flag to true and never clears it.
        refreshingState.value = true
        // The year comes straight from firstVisibleWeek.days[0], while the month and the day come
        // through dayAt(calendarState, 0) cast to WeekDay.
        val fromDate = kotlinx.coroutines.flow.CommonHelpers.concat(
            com.ms.engage.ui.oktaAuth.BorderModifiers.yearOf(
                calendarState.firstVisibleWeek.days[0]
            ),
            "-",
            com.ms.engage.ui.oktaAuth.BorderModifiers.monthOf(
                com.ms.engage.ui.oktaAuth.BorderModifiers.dayAt(
                    calendarState,
                    0
                ) as WeekDay
            ),
            "-",
            com.ms.engage.ui.oktaAuth.BorderModifiers.dayOf(
                com.ms.engage.ui.oktaAuth.BorderModifiers.dayAt(
                    calendarState,
                    0
                ) as WeekDay
            )
        )
        // Index 6 is the last day of the seven-day week, so the two strings span the visible week
        // from its first day to its last. This string uses the same format as fromDate.
        val toDate = kotlinx.coroutines.flow.CommonHelpers.concat(
            com.ms.engage.ui.oktaAuth.BorderModifiers.yearOf(
                com.ms.engage.ui.oktaAuth.BorderModifiers.dayAt(
                    calendarState,
                    6
                ) as WeekDay
            ),
            "-",
            com.ms.engage.ui.oktaAuth.BorderModifiers.monthOf(
                com.ms.engage.ui.oktaAuth.BorderModifiers.dayAt(
                    calendarState,
                    6
                ) as WeekDay
            ),
            "-",
            com.ms.engage.ui.oktaAuth.BorderModifiers.dayOf(
                com.ms.engage.ui.oktaAuth.BorderModifiers.dayAt(
                    calendarState,
                    6
                ) as WeekDay
            )
        )
        viewModel.getList(true, fromDate, toDate)
    }
}
