package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The team (conversation) an event belongs to.
 */
@Serializable
data class TeamDetails(
    val id: String? = null,
    val name: String? = null,
    val is_secret: Boolean? = false,
    val members_count: Int? = null,
    val team_image_url: String? = null
)
