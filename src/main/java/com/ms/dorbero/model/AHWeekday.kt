/*
 * Serializable weekday date, day and hours, each nullable and defaulting to null, so missing keys
 * decode fine.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AHWeekday (
    val date: String? = null,
    val day: String? = null,
    val hours: String? = null,
)
