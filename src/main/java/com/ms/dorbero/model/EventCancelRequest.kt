package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * Nests the details under an "event" key, and the note has no default.
 */
@Serializable
data class EventCancelRequest(
    val event: EventCancelDetails//event property, having personal note details for cancellation
)
