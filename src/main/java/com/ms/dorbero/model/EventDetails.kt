/*
 * Serializable record of a user ID, RSVP, note and behalf member IDs, each a plain string.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EventDetails(
    val user_id: String,
    val rsvp: String,
    val note: String,
    val rsvp_behalf_members_ids: String
)
