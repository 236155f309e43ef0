/*
 * Wraps the answer payload that Gson reads from the ms_response JSON key.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class GetAnswerResponse(@SerializedName("ms_response") val msResponse: AnswerResponseData)
