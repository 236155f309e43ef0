package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The online meeting created for an event (Zoom or Microsoft Teams).
 */
@Serializable
data class MeetingResponseJson(
    val meeting_type: String? = null,
    val meeting_id: String? = null,
    val organizer_id: String? = null,
    val tenant_id: String? = null,
    val thread_id: String? = null,
    val message_id: String? = null,
    val join_url: String? = null
)
