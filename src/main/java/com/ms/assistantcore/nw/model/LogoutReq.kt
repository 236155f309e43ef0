/*
 * Wraps a logout payload under the ms_request JSON key for Gson.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class LogoutReq(
    @SerializedName("ms_request")
    val ms_request: MsRequestLogout
)
