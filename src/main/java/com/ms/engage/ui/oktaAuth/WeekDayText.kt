package com.ms.engage.ui.oktaAuth

import com.kizitonwose.calendar.core.WeekDay

// The parts of a week-calendar day's date, for building request dates ("year-month-day").

/** The year of this day's date. */
fun WeekDay.yearText(): Int = date.year

/** The month (1 to 12) of this day's date. */
fun WeekDay.monthText(): Int = date.monthValue

/** The day of the month of this day's date. */
fun WeekDay.dayText(): Int = date.dayOfMonth
