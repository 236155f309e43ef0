/*
 * Decodes the JSON key ms_response into ms_request, alongside ms_errors; either one defaults to
 * null when absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AckResponse(
    @SerialName("ms_response")
    val ms_request: AckResponseModel? = null,
    val ms_errors: MsErrors? = null
)
