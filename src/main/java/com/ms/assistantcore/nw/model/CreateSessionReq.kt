/*
 * Wraps a CreateSession under the ms_request key that Gson uses for the JSON body.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class CreateSessionReq(
    @SerializedName("ms_request") val ms_request: CreateSession
)
