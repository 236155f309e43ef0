package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's attendance entries, one page of them.
 */
@Serializable
data class MyAttendanceListResponse(
    val attendance: List<AttendanceListItem>? = null,
    val total_count: Int? = null
)
