package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The team's shifts of a day grouped by activity.
 */
@Serializable
data class TeamShiftSummaryResponse(
    @SerialName("ms_response") val msResponse: List<TeamShiftSummary>? = null,
    val ms_errors: MsErrors? = null
)
