/*
 * Holds an id and message that kotlinx.serialization can encode and decode.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceAckModel(
    val id: String,
    val message: String
)
