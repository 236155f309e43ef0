/*
 * Wraps an AddAttendanceData under the required JSON key attendance_details for kotlinx
 * serialization.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddAttendanceModelRes(
    @SerialName("attendance_details")
    val attendance_details: AddAttendanceData,
)
