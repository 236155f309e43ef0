package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * The "ms_errors" part of a response: the server's error, absent when the call succeeded. The
 * repositories build one themselves for a failed request, with success false.
 */
@Serializable
data class MsErrors(
    val error: Error? = null,
    val success: Boolean? = null
)
