package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * One availability of a day: from start_date to end_date, of the type type_id. The two indexes
 * are the times picked in the form.
 */
@Serializable
data class LastWeekAvailabilityItem(
    val end_date: String? = null,
    val id: String? = null,
    val show_time: Boolean? = false,
    val start_date: String? = null,
    val title: String? = null,
    val type_id: String? = null,
    var selectedEndTime: Int = 0,
    var selectedStartTime: Int = 0
)
