/*
 * Serializable envelope with an optional attendance response and optional errors, both defaulting
 * to null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceConfigResponse(
    val ms_response: AttendanceResponse? = null,
    val ms_errors: MsErrors? = null
)
