package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A color one can pick for an event or reminder: its name and hex code.
 */
@Serializable
data class ColorItem(
    val name: String,
    val code: String
)
