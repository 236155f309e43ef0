package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The store's schedule for a week: the weeks one may pick (each [start, end, week number]) and
 * the employees' shifts of the week. With no shifts the server sends a messagecode.
 */
@Serializable
data class StoreScheduleListResponse(
    @SerialName("weeks") val scheduleWeekArray: ArrayList<ArrayList<String>>? = null,
    @SerialName("week_data") val scheduleWeeksData: StoreScheduleWeekData? = null,
    val messagecode: String? = null
)

/**
 * The employees of the store with their shifts in the picked week.
 */
@Serializable
data class StoreScheduleWeekData(
    val employees: List<MyStoreScheduleModel>? = null
)
