/*
 * Serializable reply wrapper: the ms_response payload and ms_errors are both optional, defaulting
 * to null when missing.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftDetailsResponse(
    @SerialName("ms_response") val msResponse: ShiftDetailsModel? = null,
    val ms_errors: MsErrors? = null
)
