/*
 * Successful RSVP detail, where success must be present but transaction_id may be omitted.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class RSVPResponseDetail(
	val transaction_id: String? = null,
	val success: RSVPSuccessMessage
)
