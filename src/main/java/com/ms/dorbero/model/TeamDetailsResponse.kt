/*
 * Serializable wrapper pairing an optional team-details payload with optional errors; either or
 * both may be null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamDetailsResponse(val ms_response: MsTeamDetailsResponse? = null,
                               val ms_errors: MsErrors? = null)
