/*
 * Serializable wrapper whose StoreSchedule key carries the schedule list response.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreScheduleResponse(
    @SerialName("StoreSchedule") val storeScheduleResponse: StoreScheduleListResponse? = null,
)
