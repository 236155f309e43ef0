/*
 * Deserializes the JSON "Employees" array; an absent key leaves the list null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityDetails(
    @SerialName("Employees")
    val Employees: ArrayList<AvailabilityEmployeeItem>? = null
)
