/*
 * Serializable response envelope with an optional shift payload and optional errors, both
 * defaulting to null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyStoreScheduleListResponse(
    @SerialName("ms_response") val ms_response: MyStoreScheduleShiftResponse? = null,
    val ms_errors: MsErrors? = null,
)
