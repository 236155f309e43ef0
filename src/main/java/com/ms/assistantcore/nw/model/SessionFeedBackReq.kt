/*
 * Wraps feedback data under the "ms_request" key for Gson serialization.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class SessionFeedBackReq(
    @SerializedName("ms_request")
    val ms_request: SessionFeedBackData
)
