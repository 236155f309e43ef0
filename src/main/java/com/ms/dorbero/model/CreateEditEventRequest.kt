/*
 * Serializable wrapper placing one CreateEditEventBasic under the serialized key event.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateEditEventRequest(
    val event:CreateEditEventBasic
)
