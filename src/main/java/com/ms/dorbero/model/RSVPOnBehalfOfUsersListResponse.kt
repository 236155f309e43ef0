/*
 * Models the reply to an RSVP made for other users, carrying either a payload or an error block.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing when decoding.
 */
@Serializable
data class RSVPOnBehalfOfUsersListResponse(
    @SerialName("ms_response")
    val ms_response: RSVPOnBehalfOfUsersResponseList? = null,
    @SerialName("ms_errors")
    val ms_errors: MsErrors? = null
)
