/*
 * Serializable envelope where the JSON key ms_response fills ms_request, and either part defaults
 * to null when absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditAvailabilityResponse(
    @SerialName("ms_response") val ms_request: EditAvailabilityModelRes? = null,
    val ms_errors: MsErrors? = null
)
