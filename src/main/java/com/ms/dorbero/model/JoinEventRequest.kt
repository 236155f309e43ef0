/*
 * Wraps an EventJoinRequest in a kotlinx-serialization body under the key "ms_request".
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JoinEventRequest(
    @SerialName("ms_request")
    val ms_request: EventJoinRequest
)
