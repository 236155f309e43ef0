/*
 * Holds one schedule entry decoded from JSON, mapping snake_case keys onto properties and nesting
 * lists of shift activities and shift detail items.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Break, date, start, end and total time have no defaults, so decoding fails if any is missing,
 * while every other field falls back to null.
 */
@Serializable
data class MyScheduleModel(
    val role: String? = null,
    @SerialName("shift_type") val shiftType: String? = null,
    @SerialName("shift_break_time") val shiftBreakTime: Int,
    @SerialName("shift_date") val shiftDate: Int,
    @SerialName("shift_end_time") val shiftEndTime: String,
    @SerialName("shift_location") val shiftLocation: String? = null,
    @SerialName("shift_start_time") val shiftStartTime: String,
    @SerialName("shift_total_time") val shiftTotalTime: Int,
    @SerialName("shift_ids") val shiftIds: String? = null,
    @SerialName("is_swap") val isSwap: Boolean? = null,
    @SerialName("is_payable") val isPayable: Boolean? = null,
    val work_type: String? = null,
    @SerialName("activity_list") val activityList: List<ShiftActivity>? = null,
    val shift_details: List<ShiftDetailsListItem>? = null,
)
