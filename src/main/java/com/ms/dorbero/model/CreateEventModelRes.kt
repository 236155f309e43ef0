/*
 * Serializable holder whose only property, event, carries a CreateEventDetails object.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateEventModelRes(
    val event: CreateEventDetails
)
