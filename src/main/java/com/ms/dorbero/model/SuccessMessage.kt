/*
 * Serializable wrapper for one optional message, null when the field is absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class SuccessMessage(
    val message: String? = null
)
