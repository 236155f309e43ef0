/*
 * Gson maps the chat-name edit to the ms_request JSON key.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class EditSessionReq(
    @SerializedName("ms_request")
    val ms_request: EditMsRequest,
)
