/*
 * Serializable reply holding an event payload and/or errors; a field missing from the input
 * decodes as null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateEventResponse(
    val ms_response: CreateEventModelRes? = null,
    val ms_errors: MsErrors? = null
)
