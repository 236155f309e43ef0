package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The event as it is sent to create or edit it.
 */
@Serializable
data class CreateEditEventBasic(
    val id: String? = null,
    val name: String,
    val description: String? = null,
    val start_date: String,
    val end_date: String,
    val all_day: Boolean = false,
    val time_zone: String? = null,
    val event_location: String? = null,
    val conversation_id: String? = null
)
