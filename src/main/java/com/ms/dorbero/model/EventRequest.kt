package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * Request body wrapping the details of a single event.
 */
@Serializable
data class EventRequest(
    val event: EventDetails,
)
