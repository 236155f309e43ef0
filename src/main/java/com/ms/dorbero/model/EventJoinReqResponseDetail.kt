/*
 * Serializable success payload with an optional transaction id and message, each defaulting to
 * null.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EventJoinReqResponseDetail(val transaction_id:String? = null,val success:SuccessMessage? = null)
