/*
 * Serializable attendance details; decoding requires every field except attendance_module_label,
 * which defaults to null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceDetails(
    val label: String,
    val show_coworker: Boolean,
    val attendance_module_label: String? = null,
    val list: List<AttendanceListItem>
)
