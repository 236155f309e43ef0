/*
 * Holds the decoded availability list; a missing last_week_availability key leaves it null rather
 * than empty.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LastWeekAvailabilityResponse(
    @SerialName("last_week_availability")
    val last_week_availability: ArrayList<LastWeekAvailabilityItem>? = null)
