/*
 * Serializable record of one shift activity, with every field kept as a plain string.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class ShiftActivity(
    val color: String,
    val time: String,
    val title: String
)
