/*
 * Pairs an optional last-week availability payload with optional errors; an absent JSON key leaves
 * either null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LastWeekAvailabilityListResponse(
    @SerialName("ms_response")
    val ms_response: LastWeekAvailabilityResponse? = null,
    val ms_errors: MsErrors? = null)
