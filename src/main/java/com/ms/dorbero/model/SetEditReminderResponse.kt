/*
 * Holds a reply's optional ms_response and ms_errors; a key absent from the JSON decodes to null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SetEditReminderResponse(
    @SerialName("ms_response")
    val ms_response: SetEditReminderResponseModel? = null,
    @SerialName("ms_errors")
    val ms_errors: MsErrors? = null
)
