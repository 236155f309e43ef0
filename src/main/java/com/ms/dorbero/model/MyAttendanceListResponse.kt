package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The user's attendance entries, one page of them, with the list's label.
 */
@Serializable
data class MyAttendanceListResponse(
    val attendance_details: AttendanceDetails
)
