package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * A reminder as it is sent to create or update it; the names follow the reminder the server
 * returns (ReminderResponseDetails).
 */
@Serializable
data class SetReminderRequestData(
    val source_id: String,
    val id: String,
    val source: String,
    val reminder_type: String,
    val title: String,
    val remind_date_type: String,
    val reminder_date: String,
    val reminder_time: String,
    val color: String,
    val is_recurrence: String,
    val remind_recurrence_type_interval: String,
    val remind_recurrence_type: String,
    val remind_recurrence_count_type: String,
    val remind_recurrence_count: String,
    val remind_recurrence_end: String,
    val relative_task_time: String,
    val relative_task_unit: String,
)
