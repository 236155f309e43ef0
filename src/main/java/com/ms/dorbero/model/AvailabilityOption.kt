/*
 * Holds one availability option decoded from JSON, with every field nullable and given a default
 * when its key is absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityOption(
    @SerialName("show_time") val show_time: Boolean? = false,
    @SerialName("title") val title: String? = null,
    @SerialName("type_id") val type_id: String? = null,
    @SerialName("icon") val icon: String? = null,
    @SerialName("color") val iconColor: String? = null
)
