/*
 * Describes an attendance type for kotlinx serialization; id, isTimeRequired and numberOfDays have
 * no defaults, so decoding fails without them, and numberOfDays is kept as text.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceType(
    val description: String? = null,
    val id: Int,
    val isTimeRequired: Boolean,
    val name: String? = null,
    val numberOfDays: String
)
