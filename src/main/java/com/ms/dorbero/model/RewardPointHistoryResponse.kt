/*
 * Kotlinx-serializable envelope for a reward point history reply; payload and error fields each
 * become null when their JSON key is missing.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardPointHistoryResponse(
    @SerialName("ms_response") val ms_response: RewardPointResponse? = null,
    val ms_errors: MsErrors? = null
)
