/*
 * Wraps one AttendanceDetailsModel under the attendance_details key for kotlinx serialization.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceDetailsRes(
    val attendance_details: AttendanceDetailsModel,
)
