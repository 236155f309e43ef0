/*
 * Wraps the "availability_details" JSON object for kotlinx.serialization decoding; it is null when
 * that key is absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityDetailsResponse(
    @SerialName("availability_details")
    val availabilityDetailsResponse: AvailabilityDetails? = null
)
