/*
 * Non-null display form of non-productive hours with a tooltip. Unlike AHNonProductiveHours, it is
 * not marked serializable.
 */
package com.ms.dorbero.model

data class AHNonProductiveItemToShow(
    val nonProductiveCode: String,
    val hours: String,
    val tooltip: String,
)
