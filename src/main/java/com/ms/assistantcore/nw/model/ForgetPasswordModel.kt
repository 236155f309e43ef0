/*
 * Gson maps this wrapper's single field to the ms_request JSON key.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class ForgetPasswordModel(
    @SerializedName("ms_request")
    val ms_request: MsRequestForgetPassword,
)
