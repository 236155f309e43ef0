package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * A group of office locations an event can be shown to. The picker puts a "Select" entry with id
 * -1 first.
 */
@Serializable
data class LocationGroupModel(
    val id: Int,
    val name: String? = null,
    val description: String? = null
)
