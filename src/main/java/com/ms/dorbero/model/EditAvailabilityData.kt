/*
 * Serializable pair of a text message and an integer status code.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EditAvailabilityData(
    val message:String,
    val status:Int
)
