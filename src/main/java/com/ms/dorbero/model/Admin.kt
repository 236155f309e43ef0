/*
 * Serializable admin record whose fields all default to null, so missing JSON keys still decode.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class Admin(
    val email: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val photo: String? = null
)
