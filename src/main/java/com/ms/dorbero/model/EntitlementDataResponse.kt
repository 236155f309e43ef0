/*
 * Decodes the "entitlement" key into an optional payload, left null when absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EntitlementDataResponse(
    @SerialName("entitlement")
    val entitlementDataResponse: EntitlementResponse? = null
)
