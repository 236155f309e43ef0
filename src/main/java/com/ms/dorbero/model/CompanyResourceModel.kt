package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * A bookable resource (a company location, an item of another category or a reservable space).
 * The pickers put a "Select" entry with id -1 first.
 */
@Serializable
data class CompanyResourceModel(
    val id: Int,
    val resource_type: String? = null,
    val name: String? = null,
    val description: String? = null
)
