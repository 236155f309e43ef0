/*
 * Serializable request body carrying a list of availability edits.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditUserAvailabilityReq(
    @SerialName("user_availability")
    val ms_request: ArrayList<EditAvailabilityDataModel>,
)
