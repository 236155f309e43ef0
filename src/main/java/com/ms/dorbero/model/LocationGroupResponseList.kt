/*
 * Wraps the list of location groups that a server answer carries.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationGroupResponseList(
    val location_groups: List<LocationGroupModel>? = null
)
