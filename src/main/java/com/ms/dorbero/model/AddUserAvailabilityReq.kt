/*
 * Request body carrying a list of per-day availability entries for serialization.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is read and written under the JSON key user_availability, not ms_request.
 */
@Serializable
data class AddUserAvailabilityReq(
    @SerialName(value = "user_availability")
    val ms_request:ArrayList<DayAvailabilityDataModel>
)
