/*
 * Serializable envelope that nests a CreateEditEventRequest under the serialized key ms_request.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateEditEventModel(
    val ms_request:CreateEditEventRequest
)
