/*
 * Serializable wrapper holding one start time string.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartHour(
    @SerialName("start_time(5i)") val start_time: String,
)
