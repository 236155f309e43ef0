/*
 * Decodes an availability list reply whose ms_response and ms_errors fields both default to null
 * when the JSON omits them.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityListResponse(
    @SerialName("ms_response")
    val ms_response: AvailabilityWeekListResponse? = null,
    @SerialName("ms_errors")
    val ms_errors: MsErrors? = null
)
