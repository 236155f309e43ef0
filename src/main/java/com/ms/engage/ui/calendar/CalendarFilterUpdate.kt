/*
 * Forwards the filter name to the view model, which must already exist, since !! throws otherwise.
 */
package com.ms.engage.ui.calendar

internal fun CalendarActivity.updateCalendarFilter(filterName: String) {
        calendarViewModel!!.updateFilterValue(filterName)
    }
