/*
 * Serializable start and end dates with hours; decoding requires all four fields, since none has a
 * default.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateEventSelectTime(
    val start_date: String,
    val start_hour: StartHour,
    val end_date: String,
    val end_hour: EndHour,
)
