/*
 * Holds a week record exchanged as JSON through kotlinx.serialization.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding still succeeds when keys are absent; the nullable flags
 * start as false, not null.
 */
@Serializable
data class WeekDayItem(
    @SerialName("start_week")
    val start_week: String? = null,
    @SerialName("end_week")
    val end_week: String? = null,
    @SerialName("week_num")
    val week_num: String? = null,
    @SerialName("last_week")
    val last_week: Boolean? = false,
    @SerialName("is_availability_present")
    val is_availability_present: Boolean? = false
)
