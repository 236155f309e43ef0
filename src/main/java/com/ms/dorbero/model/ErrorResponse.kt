/*
 * Serializable error reply whose error text and status, a string, are both required.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val error: String,
    val status: String
)
