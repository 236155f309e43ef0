/*
 * Decoded availability payload; JSON keys week and weekDays fill weeksArray and weekDaysArray.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take defaults: null, or false for last_week_availability.
 */
@Serializable
data class AvailabilityResponse(
    val availabilityOptions : ArrayList<AvailabilityOption>? = null,
    val info_txt : String? = null,
    val last_week_availability: Boolean? = false,
    @SerialName("week")
    val weeksArray : ArrayList<WeekDayItem>? = null,
    @SerialName("weekDays")
    val weekDaysArray : ArrayList<String>? = null,
)
