package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response envelope for a meeting link request: either a meeting link result
 * or the errors reported by the server. Both fields are optional.
 */
@Serializable
internal data class GetMeetingLinkResponse(
    @SerialName("ms_response") val ms_response: MeetingLinkModel? = null,
    val ms_errors: MsErrors? = null,
)
