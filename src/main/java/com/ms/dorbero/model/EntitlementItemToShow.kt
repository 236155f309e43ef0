/*
 * Groups a code, hours and tooltip, all held as strings.
 */
package com.ms.dorbero.model

data class EntitlementItemToShow(
    val nonProductiveCode: String,
    val hours: String,
    val tooltip: String
)
