package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The users attending an event.
 */
@Serializable
data class EventAttendingUsersResponse(
    @SerialName("users") val usersList: List<EventAttendingUser>? = null,
    val ms_errors: MsErrors? = null
)
