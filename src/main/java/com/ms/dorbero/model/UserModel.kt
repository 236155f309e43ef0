/*
 * Describes a user record serialized to and from JSON by kotlinx.serialization.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

    /**
     * Only id has no default, so decoding fails when that key is absent.
     */
    @Serializable
    data class UserModel(
        @SerialName("email_id")
        val email_id: String? = null,
        @SerialName("id")
        val id: Int,
        @SerialName("name")
        val name: String? = null,
        @SerialName("photo")
        val photo: String? = null
    )
