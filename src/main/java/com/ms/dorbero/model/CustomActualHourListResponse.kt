/*
 * Decodes a reply that has an ms_response payload and ms_errors; a missing key leaves its field
 * null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomActualHourListResponse(
    @SerialName(value = "ms_response") val ms_response: ActualHoursResponse? = null,
    val ms_errors: MsErrors? = null
)
