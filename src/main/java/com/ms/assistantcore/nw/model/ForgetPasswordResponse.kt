/*
 * Gson reads the ms_response JSON object into this single field.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class ForgetPasswordResponse(
    @SerializedName("ms_response")
    val ms_response : MsResponseForget
)
