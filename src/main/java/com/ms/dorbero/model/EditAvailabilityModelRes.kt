/*
 * Serializable wrapper whose only field reads the JSON key availability_details.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EditAvailabilityModelRes(
    val availability_details: EditAvailabilityData,
)
