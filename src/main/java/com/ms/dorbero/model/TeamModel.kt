/*
 * Decodes a team from the serialized keys id and title; a missing title stays null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeamModel(
    @SerialName("id") val id: Int,
    @SerialName("title") val title: String? = null,
)
