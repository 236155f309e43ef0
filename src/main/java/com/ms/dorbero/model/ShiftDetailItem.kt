package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an individual shift or break item.
 */
@Serializable
data class ShiftDetailItem(
    val end: String,
    @SerialName("is_break") val isBreak: Boolean,
    val location: String? = "",
    val start: String,
    @SerialName("total_duration") val totalDuration: Int,
    val type: String,
    @SerialName("work_type") val workType: String? = "",
    @SerialName("location_name") val location_name: String? = null,
)
