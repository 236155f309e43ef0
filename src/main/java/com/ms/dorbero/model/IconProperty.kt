/*
 * Serializable icon styling where the JSON key class maps to className, since class is a Kotlin
 * keyword; missing keys decode as null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IconProperty(
    val color: String? = null,
    @SerialName("background_color")
    val background_color: String? = null,
    @SerialName("class")
    val className: String? = null
)
