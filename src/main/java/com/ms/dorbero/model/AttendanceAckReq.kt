/*
 * Wraps an optional payload and optional errors, each null when absent from input.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttendanceAckReq(

    @SerialName("ms_response")
    val ms_request: AttendanceAckModel? = null,
    val ms_errors: MsErrors? = null
)
