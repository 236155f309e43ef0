/*
 * Decodes the outer envelope holding ms_response and ms_errors, each defaulting to null when the
 * key is absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttendanceDetailsResponse(
    @SerialName("ms_response")
    val ms_response: AttendanceDetailsRes? = null,
    val ms_errors: MsErrors? = null
)
