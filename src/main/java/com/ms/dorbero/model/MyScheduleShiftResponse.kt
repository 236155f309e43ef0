/*
 * Holds a decoded schedule shift response, with the shift list, calendar summaries, time zone
 * settings and persistent text; @SerialName maps two snake_case JSON keys onto these properties.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode as an empty list or null.
 */
@Serializable
data class MyScheduleShiftResponse(
    val shifts: List<MyScheduleModel> = arrayListOf(),
    val week_wroking_hours: Int? = null,
    @SerialName("calendar_summary")
    val calendarSummary: List<CalendarSummary>? = arrayListOf(),
    @SerialName("last_updated_time")
    val lastupdatedtime: Int? = null,
    val location_time_zone: String? = null,
    val convert_to_location_time_zone: Boolean? = null,
    val persistent_text_position: String? = null,
    val persistent_text_schedule: String? = null,
)
