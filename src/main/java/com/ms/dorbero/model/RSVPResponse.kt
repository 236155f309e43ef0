/*
 * Decoded RSVP reply holding a response detail, errors, or both, each null when the JSON omits it.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RSVPResponse(
    @SerialName("ms_response") val ms_response: RSVPResponseDetail? = null,
    val ms_errors: MsErrors? = null
)
