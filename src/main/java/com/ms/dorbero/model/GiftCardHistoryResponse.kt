package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response envelope for the gift card redemption history: either the history
 * result or the errors reported by the server. Both fields are optional.
 */
@Serializable
internal data class GiftCardHistoryResponse(
    @SerialName("ms_response") val ms_response: RedemptionHistoryResponse? = null,
    val ms_errors: MsErrors? = null,
)
