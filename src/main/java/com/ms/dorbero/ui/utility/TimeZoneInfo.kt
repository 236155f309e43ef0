/*
 * Holds one time zone's display name, value, server zone and offset as strings.
 */
package com.ms.dorbero.ui.utility

data class TimeZoneInfo(
    val name: String,
    val value: String,
    val time_zone_server: String,
    val offset: String
)
