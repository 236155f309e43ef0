/*
 * Decodes a response envelope whose payload and errors are both optional; either becomes null when
 * its key is missing.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityEmployeeListResponse(
    @SerialName("ms_response")
    val ms_response: AvailabilityDetailsResponse? = null,
    val ms_errors: MsErrors? = null
)
