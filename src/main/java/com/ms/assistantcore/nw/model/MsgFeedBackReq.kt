/*
 * Gson request body that wraps feedback data under the ms_request key.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class MsgFeedBackReq(
    @SerializedName("ms_request")
    val ms_request: FeedBackData
)
