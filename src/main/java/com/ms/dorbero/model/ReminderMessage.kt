/*
 * Serializable model holding one required message string, so decoding input without that field
 * fails.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class ReminderMessage(
    val message: String
)
