/*
 * Holds one day's name, date and hours as required strings, compared by value.
 */
package com.ms.dorbero.model

data class AHProductiveItemToShow (
    val dayName: String,
    val date: String,
    val hours: String,
)
