package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * One availability of a day: from start_date to end_date, of the type type_id. The indexes of the
 * times picked in the form are given as selectedStartTime and selectedEndTime and read and changed
 * as selectedFromTimeIndex and selectedUntilTimeIndex.
 */
@Serializable
data class LastWeekAvailabilityItem(
    var end_date: String? = null,
    val id: String? = null,
    val show_time: Boolean? = false,
    var start_date: String? = null,
    var title: String? = null,
    var type_id: String? = null,
    val selectedEndTime: Int = 0,
    val selectedStartTime: Int = 0
) {
    var selectedFromTimeIndex: Int = selectedStartTime

    var selectedUntilTimeIndex: Int = selectedEndTime
}
