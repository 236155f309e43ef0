/*
 * Holds an optional date and hours pair as nullable strings for kotlinx serialization.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class ActualHoursModel(
    val date: String? = null,
    val hours: String? = null
)
