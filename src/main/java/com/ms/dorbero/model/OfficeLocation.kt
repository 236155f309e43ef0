/*
 * Serializable set of optional text labels and a title, each null when missing from decoded input.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class OfficeLocation(
    val date_label: String? = null,
    val day_label: String? = null,
    val time_label: String? = null,
    val title: String? = null,
    val today_label: String? = null
)
