/*
 * Redemption reply envelope holding the response body or the errors, each null when its JSON key
 * is absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostRedemptionResponse(
    @SerialName("ms_response")
    val ms_response: PostRedemptionResponseMS? = null,
    val ms_errors: MsErrors? = null
)
