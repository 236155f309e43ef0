package com.ms.dorbero.ui.calendar

/**
 * A tab of the calendar screens: its title and what it shows ("week_tab", "month_tab" or a custom
 * event setting's id).
 */
data class CalendarTabModel(
    val title: String,
    val source: String
)
