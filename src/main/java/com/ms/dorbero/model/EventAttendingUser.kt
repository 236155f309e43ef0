package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * A user who answered an event's RSVP.
 */
@Serializable
data class EventAttendingUser(
    val id: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val rsvp: String? = null
)
