/*
 * Holds the attendance_details JSON object, whose co-worker list is decoded by
 * CoworkerDetailsList.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoworkerDetails(
    @SerialName("attendance_details")
    val attendance_details: CoworkerDetailsList
)
