/*
 * Holds the payload of that RSVP reply: a transaction id and the affected users.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * transaction_id is read from the JSON key ms_response, while users keeps its own name.
 */
@Serializable
data class RSVPOnBehalfOfUsersResponseList(
    @SerialName("ms_response")
    val transaction_id: String? = null,
    val users: List<UserModel>? = null
)
