package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One part of a shift (its activity and hours).
 */
@Serializable
data class ShiftDetailsListItem(
    val title: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val color: String? = null
)
