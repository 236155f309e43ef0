package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The request to join an event, with the user's reason.
 */
@Serializable
data class EventMembersJoinDetails(
    val note: String
)
