package com.ms.dorbero.ui.calendar

import com.ms.dorbero.model.ReminderMessage
import com.ms.dorbero.model.ReminderResponseDetails
import kotlinx.serialization.json.Json

private val reminderJson = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

/**
 * The reminder the server returned (its "reminder" object as text).
 */
fun parseReminderDetailsData(json: String): ReminderResponseDetails =
    reminderJson.decodeFromString(ReminderResponseDetails.serializer(), json)

/**
 * The message of a reminder answer that carries one instead of a reminder (an error).
 */
fun parseReminderMessage(json: String): ReminderMessage =
    reminderJson.decodeFromString(ReminderMessage.serializer(), json)
