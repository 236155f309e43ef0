/*
 * Serializable request body wrapping one required event_members value, which has no default.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EventJoinRequest(val event_members:EventMembersJoinDetails)
