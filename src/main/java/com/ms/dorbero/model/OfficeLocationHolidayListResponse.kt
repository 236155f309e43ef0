/*
 * Envelope for a decoded holiday-list reply, holding a payload and an error block.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so absent JSON keys decode without failing.
 */
@Serializable
 data class OfficeLocationHolidayListResponse(
     @SerialName("ms_response")
     val ms_response: OfficeLocationHolidayResponseList? = null,

     @SerialName("ms_errors")
     val ms_errors: MsErrors? = null
)
