/*
 * Serializable message and status strings with no defaults, so decoding fails when either is
 * absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class Access (
    val message: String,
    val status: String
)
