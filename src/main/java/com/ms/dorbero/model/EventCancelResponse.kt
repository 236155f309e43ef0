package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a body missing either one still decodes.
 */
@Serializable
data class EventCancelResponse(
    @SerialName("ms_response")
    val ms_response: EventCancelResponseDetail? = null,//holds information about the cancelled event
    val ms_errors: MsErrors? = null// holds error information if any occur during the cancellation process
)
