/*
 * Serializable tag mapping JSON keys id and name onto tagID and tagName, each nullable.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TagModel(

    @SerialName("id")
    val tagID: String? = null,
    @SerialName("name")
    val tagName: String? = null
)
