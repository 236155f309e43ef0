/*
 * Gson envelope whose ms_response key holds PromptData, which is null when that key is absent.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class PromptResponse(
    @SerializedName("ms_response")
    val data: PromptData?,
)
