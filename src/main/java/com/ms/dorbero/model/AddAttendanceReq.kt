/*
 * Serializes an optional AddAttendanceModel under the key ms_response, and it defaults to null
 * when absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddAttendanceReq(
    @SerialName("ms_response")
    val ms_request: AddAttendanceModel? = null,
)
