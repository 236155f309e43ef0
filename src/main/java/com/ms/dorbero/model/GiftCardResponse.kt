/*
 * Serializable wrapper with an optional TangoCard under ms_response and optional MsErrors under
 * ms_errors; missing keys decode as null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardResponse(
    @SerialName("ms_response")
    val ms_response: TangoCard? = null,
    @SerialName("ms_errors")
    val ms_errors: MsErrors? = null
)
