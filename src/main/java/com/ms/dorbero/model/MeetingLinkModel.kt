package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The answer to a request for an online meeting link.
 */
@Serializable
data class MeetingLinkModel(
    val status: Int? = null,
    val meeting_type: String? = null,
    val meeting_id: String? = null,
    val organizer_id: String? = null,
    val tenant_id: String? = null,
    val thread_id: String? = null,
    val message_id: String? = null,
    val join_url: String? = null
)
