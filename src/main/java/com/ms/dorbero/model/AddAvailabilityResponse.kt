/*
 * Top-level reply whose result and MsErrors each default to null when missing from the JSON.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddAvailabilityResponse(
    @SerialName("ms_response")
    val ms_request: AddAvailabilityModelRes? = null,
    val ms_errors: MsErrors? = null
)
