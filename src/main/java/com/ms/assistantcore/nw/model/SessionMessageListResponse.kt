/*
 * Gson reads the "ms_response" object into a MessageList value named data.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class SessionMessageListResponse(
    @SerializedName("ms_response") val data: MessageList
)
