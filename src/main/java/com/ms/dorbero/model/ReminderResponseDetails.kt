/*
 * Holds one reminder record as a kotlinx.serialization data class, so the generated serializer
 * reads and writes it. Property names act as the serialized keys exactly as spelled, which means
 * renaming any property changes the key it maps to.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding fails when it is absent, while every other property defaults
 * to null and may be omitted. Dates, times and flags such as is_recurrence stay raw strings here,
 * with no parsing or checks.
 */
@Serializable
data class ReminderResponseDetails(
    val id: Int,
    val remind_date_type: String? = null,
    val remind_after_or_before: String? = null,
    val remind_occurrence_type_interval: Int? = null,
    val remind_occurrence_type: String? = null,
    val remind_date_type_source: String? = null,
    val reminder_date: String? = null,
    val reminder_hour: String? = null,
    val reminder_min: String? = null,
    val title: String? = null,
    val char_left: Int? = null,
    val color: String? = null,
    val is_recurrence: String? = null,
    val remind_recurrence_type: String? = null,
    val remind_recurrence_type_interval: Int? = null,
    val remind_recurrence_count_type: String? = null,
    val remind_recurrence_count: Int? = null,
    val remind_recurrence_end: String? = null,
    val ical: String? = null,
    val source: String? = null,
    val source_id: Int? = null,
    val original_id: String? = null,
    val relative_task_hour: String? = null,
    val relative_task_min: String? = null,
    val source_url: String? = null,
    val team_id: Int? = null,
    val success_message: String? = null,
    val timezone: String? = null,
    val remind_recurrence_weekly_day: List<String>? = null,
    val is_default: Boolean? = null,
    val reminder_time: String? = null,
    val relative_task_time: String? = null,
    val event_start_date: String? = null,
    val event_formatted_start_date: String? = null,
    val source_title: String? = null,
    val source_is_recurrence: Boolean? = null
)
