/*
 * Innermost payload, holding a message string and an integer status; both have no defaults, so
 * decoding requires them.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AckResponseData(
    val message: String,
    val status: Int)
