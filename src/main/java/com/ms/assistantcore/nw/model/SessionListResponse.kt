/*
 * Gson reads the "ms_response" object into a SessionData value named data.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class SessionListResponse(
    @SerializedName("ms_response") val data: SessionData
)
