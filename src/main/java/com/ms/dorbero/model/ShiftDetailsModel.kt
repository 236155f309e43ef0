/*
 * Holds one user's shift record decoded with kotlinx.serialization, mapping the snake_case JSON
 * keys to Kotlin properties through SerialName. Properties with defaults may be missing from the
 * input, but those without one must be present.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName

/**
 * Parameters without defaults, including nullable shiftType and statusexpiretime, are required:
 * decoding throws if their key is missing. Nested ShiftDetailItem and ShiftActivity types must
 * also be serializable for this class to compile.
 */
@kotlinx.serialization.Serializable
data class ShiftDetailsModel(
    val role: String? = null,
    @SerialName("shift_date")
    val shiftDate: Int,
    @SerialName("shift_details")
    val shiftDetails: List<ShiftDetailItem>,
    @SerialName("shift_total_time")
    val shiftTotalTime: Int,
    @SerialName("shift_type")
    val shiftType: String?,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("user_name")
    val userName: String? = null,
    @SerialName("do_not_disturb")
    val donotdisturb:Boolean,
    @SerialName("status_expire_time")
    val statusexpiretime:String?,
    @SerialName("last_updated_time") val lastupdatedtime: Int? = null,
    @SerialName("shift_start_date")
    val shiftStartDate: Int? = null,
    @SerialName("shift_end_date")
    val shiftEndDate: Int? = null,
    @SerialName("is_payable")
    val isPayable: Boolean? = null,
    @SerialName("activity_list") val activityList: List<ShiftActivity>? = null,
    @SerialName("location_time_zone") val location_time_zone: String? = null,
    @SerialName("convert_to_location_time_zone") val convert_to_location_time_zone: Boolean? = null,
    @SerialName("persistent_text_position") val persistent_text_position: String? = null,
    @SerialName("persistent_text_schedule") val persistent_text_schedule: String? = null,
)
