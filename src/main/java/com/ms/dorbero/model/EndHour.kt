/*
 * Maps the serialized key end_time(5i) onto the end_time string property.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EndHour(
    @SerialName("end_time(5i)") val end_time: String
)
