/*
 * Serializable pair of hours and a non-productive code, both nullable and defaulting to null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AHNonProductiveHours(
    val hours: String? = null,
    val nonProductiveCode: String? = null,
)
