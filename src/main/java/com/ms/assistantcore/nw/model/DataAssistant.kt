/*
 * Holds a list of Assistant items that Gson reads from the JSON key ai_assistant.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class DataAssistant(
    @SerializedName("ai_assistant") val assistants: List<Assistant>
)
