/*
 * Wraps a login request so Gson writes it under the ms_request JSON key.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class LoginReqModel(@SerializedName("ms_request") val ms_request: MsRequest)
