/*
 * Serializable record of a space resource, with a no-argument constructor giving default values.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
class SpaceResource(
    val id: Int,
    val name: String,
    val image: String,
    val resource_type: String,
) {
    constructor() : this(0, "", "", "")
}
