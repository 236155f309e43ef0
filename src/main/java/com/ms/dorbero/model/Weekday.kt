/*
 * Describes a serializable weekday payload whose three optional lists map to the JSON keys
 * Schedule, ScheduleOtherStore and NonProductiveHours; any key absent from the input leaves its
 * list null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Weekday(
    @SerialName("Schedule")
    val scheduleArray: ArrayList<Schedule>? = null,
    @SerialName("ScheduleOtherStore")
    val scheduleOtherStoreArray: ArrayList<ScheduleOtherStore>? = null,
    @SerialName("NonProductiveHours")
    val nonProductiveHoursArray: ArrayList<NonProductiveHours>? = null
)
