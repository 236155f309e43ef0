/*
 * Decodes one availability item: role may be missing, but decoding fails without shift_date, which
 * has no default.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityItemDetailsModel(
    val role: String? = null,
    @SerialName("shift_date")
    val shiftDate: Int
)
