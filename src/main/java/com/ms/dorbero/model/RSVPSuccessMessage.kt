/*
 * Success text of an RSVP reply; decoding fails when the message field is missing.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class RSVPSuccessMessage(
    val message: String
)
