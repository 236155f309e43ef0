/*
 * Serializable record of a resource's id, name, image and type.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class OtherResource(
    val id: Int,
    val name: String,
    val image: String,
    val resource_type: String
) {
    /**
     * No-argument form: zero id and empty strings, since the primary constructor has no defaults.
     */
    constructor() : this(0, "", "", "")
}
