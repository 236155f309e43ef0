/*
 * Holds an optional payload and optional errors; each defaults to null, so either may be absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EventDetailsResponse(
    val ms_response: MsEventDetailsResponse? = null,
    val ms_errors: MsErrors? = null
)
