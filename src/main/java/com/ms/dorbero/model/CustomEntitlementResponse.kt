/*
 * Decodes a reply that has an ms_response payload and ms_errors; each field stays null when its
 * key is absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomEntitlementResponse(

    @SerialName(value = "ms_response")
    val ms_response: EntitlementDataResponse? = null,

    val ms_errors: MsErrors? = null
)
