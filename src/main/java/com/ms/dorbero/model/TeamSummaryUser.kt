package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A team member in a team's shift summary.
 */
@Serializable
data class TeamSummaryUser(
    val id: String? = null,
    val name: String? = null,
    val photo: String? = null
)
