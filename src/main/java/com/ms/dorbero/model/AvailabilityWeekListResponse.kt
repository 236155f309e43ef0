/*
 * Wrapper whose JSON key availability decodes into AvailabilityResponse, left null when absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityWeekListResponse(
    @SerialName("availability")
    val availabilityResponse: AvailabilityResponse? = null,
)
