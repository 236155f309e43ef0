/*
 * Top-level reply; ms_response and ms_errors default to null, so either key may be omitted.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoworkerResponse(
    @SerialName("ms_response")
    val ms_response: CoworkerDetails?=null,
    @SerialName("ms_errors")
    val ms_errors: MsErrors?=null
)
