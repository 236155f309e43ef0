/*
 * Holds the recurrence settings of an event reminder as a serializable record.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * With the default Json settings, remind_recurrence_end and is_recurrence must be present because
 * they have no defaults, while every other property falls back to null when absent.
 */
@Serializable
data class EventReminderRecurrenceModel(
    val remind_recurrence_type_interval: String? =null,
    val remind_recurrence_count: Int? =null,
    val remind_recurrence_end: String?,
    val remind_recurrence_count_type: String? =null,
    val remind_recurrence_type: String? = null,
    val day_of_week:Map<String,List<Int>>? = null,
    val remind_recurrence_monthly_type:String? = null,
    val remind_recurrence_weekly_day: List<String>? = null,
    val is_recurrence: Boolean,
    val old_tz_week_obj:String? = null,
    val remind_recurrence_on_date:String? = null
)
