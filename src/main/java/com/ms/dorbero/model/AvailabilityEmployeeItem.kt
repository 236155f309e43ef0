package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * One employee's availability on a day, as the store's availability list shows it. A row made
 * only to show the date (no employee) has type_id -1 and isDateRow true.
 */
@Serializable
data class AvailabilityEmployeeItem(
    val availabilityDate: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val type_id: Int? = -1,
    val status: Int? = 0,
    val title: String? = null,
    val user_id: String? = null,
    val user_name: String? = null,
    val userImage: String? = null,
    val note: String? = null,
    val isDateRow: Boolean = false
)
