/*
 * Wraps a reminder request under the JSON key ms_request for kotlinx serialization.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SetEditReminderModel(
    @SerialName("ms_request")
    val ms_request: SetEditReminderRequest
)
