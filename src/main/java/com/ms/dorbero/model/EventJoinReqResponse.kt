/*
 * Serializable response envelope whose success detail and errors are both nullable, defaulting to
 * null when absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EventJoinReqResponse(val ms_success:EventJoinReqResponseDetail? = null,val ms_errors:MsErrors? = null)
