package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The event the server created, with its message for the user.
 */
@Serializable
data class CreateEventDetails(
    val id: String? = null,
    val name: String? = null,
    val success_msg: String? = null,
    val max_limit_message: String? = null
)
