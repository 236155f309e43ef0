/*
 * Response envelope that decodes an AddAttendanceModelRes from ms_response and MsErrors from
 * ms_errors, with each left null when its key is absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddAttendanceResponse(
    @SerialName("ms_response")
    val ms_request: AddAttendanceModelRes? = null,
    @SerialName("ms_errors")
    val ms_errors: MsErrors? = null,
)
