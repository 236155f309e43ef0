/*
 * Request body that nests an EventRequest under the required JSON key ms_request.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RSVPRequest(
    @SerialName( "ms_request" )
    val ms_request: EventRequest
)
