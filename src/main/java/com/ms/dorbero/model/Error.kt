/*
 * Serializable error with required message; code and details default to null, so input may omit
 * them.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val message: String,
    val code: Int?= null,
    val details: String? = null,
)
