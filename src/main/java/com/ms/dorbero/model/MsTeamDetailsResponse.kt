/*
 * Holds the team a conversation details answer wraps, or null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class MsTeamDetailsResponse(
    val team: TeamDetails? = null
)
