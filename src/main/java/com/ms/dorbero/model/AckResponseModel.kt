/*
 * Wraps a required attendance_details object, connecting the envelope's ms_request to its message
 * and status.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AckResponseModel(
    val attendance_details: AckResponseData
)
