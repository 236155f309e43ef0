/*
 * Serializable model of a reminder response whose reminder is left as raw, untyped JSON.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class SetEditReminderResponseModel(
    val reminder: JsonElement
)
