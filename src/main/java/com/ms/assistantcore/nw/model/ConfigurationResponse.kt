/*
 * Wraps an MsResponseConfig that Gson reads from the JSON key ms_response.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class ConfigurationResponse(
    @SerializedName("ms_response") val ms_response: MsResponseConfig
)
