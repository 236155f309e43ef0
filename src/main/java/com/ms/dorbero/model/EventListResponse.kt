package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of the calendar's events between two dates.
 */
@Serializable
data class EventListResponse(
    @SerialName("ms_response") val ms_response: EventList? = null,
    val ms_errors: MsErrors? = null
)

@Serializable
data class EventList(
    val events: List<Event> = arrayListOf(),
    val next_page: Int? = null
)
