/*
 * Gson maps the JSON key ms_response onto the camel-case msResponse property holding the session
 * reply.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class CreateSessionResponseModel (
    @SerializedName("ms_response") val msResponse: CreateSessionResponse
)
