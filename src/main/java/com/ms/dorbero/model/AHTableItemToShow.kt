/*
 * Carries a day name, date and hours as required strings, compared by value.
 */
package com.ms.dorbero.model

data class AHTableItemToShow (
    val dayName: String,
    val date: String,
    val hours: String,
)
