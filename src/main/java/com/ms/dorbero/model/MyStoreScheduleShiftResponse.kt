/*
 * Describes a store schedule payload decoded with kotlinx.serialization, mapping the JSON keys
 * onto typed fields, most of them nullable.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyStoreScheduleShiftResponse(
    val shifts: List<MyStoreScheduleModel> = ArrayList(),
    @SerialName("calendar_summary")
    val calendarSummary: List<CalendarSummary>? = ArrayList(),
    @SerialName("work_hours_this_week")
    val workHoursThisWeek: String? = "0",
    @SerialName("last_updated_time")
    val lastupdatedtime: Int? = null,
    val location_time_zone: String? = null,
    val convert_to_location_time_zone: Boolean? = null,
    val persistent_text_position: String? = null,
    val persistent_text_schedule: String? = null
)
