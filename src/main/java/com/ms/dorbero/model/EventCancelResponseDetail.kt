/*
 * Serializable holder for one message string; its snake_case property name becomes the serialized
 * key.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EventCancelResponseDetail(
        val success_msg: String
)
