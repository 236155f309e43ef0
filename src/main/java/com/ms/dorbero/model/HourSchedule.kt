/*
 * Plain holder for a year, week number, weekday list and non-productive hours list, all nullable.
 */
package com.ms.dorbero.model

import java.util.ArrayList

data class HourSchedule(
    val year: String? = null,
    val weekNumber: String? = null,
    val weekdayArray: ArrayList<AHWeekday>? = null,
    val nonProductiveArray: ArrayList<AHNonProductiveHours>? = null
)
