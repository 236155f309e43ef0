package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One day of the schedule's calendar strip: the date and how many shifts it has.
 */
@Serializable
data class CalendarSummary(
    val date: String? = null,
    val count: Int? = 0
)
