/*
 * Holds the single event a details answer wraps, or null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class MsEventDetailsResponse(
    val event: MSEventDetails? = null
)
