/*
 * Wraps the assistant payload, which Gson reads from the ms_response key.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class AssistantModel(
    @SerializedName("ms_response")
    val data: DataAssistant
)
