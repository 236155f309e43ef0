/*
 * Wraps the value serialized under the key actual_hours; the property stays null when that key is
 * absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActualHoursResponse(
    @SerialName("actual_hours") val actualHoursResponse: ActualHoursListResponse? = null
)
