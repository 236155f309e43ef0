/*
 * Serializable attendance reason; imageUrl defaults to null, so input without it still decodes.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceReason(
    val id: Int,
    val imageUrl: String? = null,
    val name: String
)
