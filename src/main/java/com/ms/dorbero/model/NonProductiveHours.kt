/*
 * Holds one non-productive hours entry as optional strings, each defaulting to null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class NonProductiveHours(
    val hours: String? = null,
    val nonProductiveCode: String? = null,
    val changedDateTime: String? = null
)
