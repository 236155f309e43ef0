/*
 * Kotlinx-serializable envelope holding an optional StoreScheduleResponse under ms_response and
 * optional MsErrors, both null when the key is missing.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomScheduleListResponse(
    @SerialName("ms_response") val ms_response: StoreScheduleResponse? = null,
    val ms_errors: MsErrors? = null
)
