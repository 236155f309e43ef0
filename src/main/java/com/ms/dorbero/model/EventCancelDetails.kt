package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The property name is the JSON key, so renaming personal_note changes the payload.
 */
@Serializable
data class EventCancelDetails(
    val personal_note: String//personal note for the event cancellation
)
