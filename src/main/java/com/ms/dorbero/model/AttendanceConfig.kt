/*
 * Describes attendance settings decoded with kotlinx.serialization, with each JSON key mapped onto
 * the property of the same name.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if attendance_reason, attendance_type or on_behalf_of is missing, because they
 * have no defaults; any missing string key becomes null.
 */
@Serializable
data class AttendanceConfig(
    @SerialName("attendance_label") val attendance_label: String? = null,
    @SerialName("attendance_reason") val attendance_reason : List<AttendanceReason> ,
    @SerialName("attendance_type") val attendance_type : List<AttendanceType>,
    @SerialName("desclaimer_text") val desclaimer_text: String? = null,
    @SerialName("enable_attendance") val enable_attendance: String? = null,
    @SerialName("on_behalf_of") val  on_behalf_of : Boolean,
    @SerialName("mobile_url") val mobile_url : String? = null,
    @SerialName("manager_label") val manager_label : String? = null,
    @SerialName("attendance_module_label")val attendance_module_label : String? = null,
)
