/*
 * Holds a decoded schedule reply, where ms_response and ms_errors stay null whenever their JSON
 * keys are missing.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyScheduleListResponse(
    @SerialName("ms_response")
    val ms_response: MyScheduleShiftResponse? = null,
    val ms_errors: MsErrors? = null
)
