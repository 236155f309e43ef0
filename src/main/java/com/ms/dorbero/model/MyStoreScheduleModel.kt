/*
 * Holds one shift entry read from JSON with kotlinx.serialization, matching each snake_case key to
 * a Kotlin property.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with a null default may be left out of the input. shiftBreakTime, shiftDate,
 * shiftEndTime, shiftStartTime, shiftTotalTime and userId have no default, so decoding fails if
 * any of them is missing.
 */
@Serializable
data class MyStoreScheduleModel(
    @SerialName("image_url")
    val imageUrl: String?=null,
    @SerialName("role")
    val role: String? = null,
    @SerialName("shift_break_time")
    val shiftBreakTime: Int,
    @SerialName("shift_date")
    val shiftDate: Int,
    @SerialName("shift_end_time")
    val shiftEndTime: String,
    @SerialName("shift_location")
    val shiftLocation: String?=null,
    @SerialName("shift_start_time")
    val shiftStartTime: String,
    @SerialName("shift_total_time")
    val shiftTotalTime: Int,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("user_name")
    val userName: String?=null,
    @SerialName("shift_type")
    val shiftType: String?=null,
    @SerialName("shift_ids")
    val shiftIds: String?= null,
    @SerialName("is_swap")
    val isSwap: Boolean?=null,
    @SerialName("activity_list")
    val activityList: List<ShiftActivity>? = null
)
