/*
 * Serializable activity summary of team users; property names are used directly as serialized
 * keys.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamShiftSummary(
    val activity_name: String,
    val total_count: Int? = null,
    val list: List<TeamSummaryUser>,
)
