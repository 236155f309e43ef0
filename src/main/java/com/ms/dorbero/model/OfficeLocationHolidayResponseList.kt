/*
 * Holds the office locations inside a holiday-list payload.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing office_locations key yields null, not an empty list.
 */
@Serializable
 data class OfficeLocationHolidayResponseList(
    @SerialName("office_locations")
    val office_locations: List<OfficeLocation>? = null
)
