/*
 * Serializable wrapper for an edit-event reply; the result and errors both default to null when
 * absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EditEventResponse(
    val ms_response: EditEventModelRes? = null,
    val ms_errors: MsErrors? = null,
)
