/*
 * Wraps AddAvailabilityData under the key availability_details, a required field with no default.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AddAvailabilityModelRes(
    val availability_details: AddAvailabilityData
)
