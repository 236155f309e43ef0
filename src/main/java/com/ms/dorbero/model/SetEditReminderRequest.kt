/*
 * Carries one reminder payload, serialized under the property name reminder.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
public data class SetEditReminderRequest(
    val reminder: SetReminderRequestData
)
