/*
 * Carries a message and integer status, nested as availability_details inside
 * AddAvailabilityModelRes.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AddAvailabilityData(
    val message: String,
    val status: Int
)
