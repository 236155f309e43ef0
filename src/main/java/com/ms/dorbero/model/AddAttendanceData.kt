/*
 * Kotlinx-serializable holder of a reference number, an Int field and a nullable reminder.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AddAttendanceData(
    val reference_number: String,
    val request_raised_on: Int,
    val reminder: String?
)
