/*
 * Wraps a question, which may be a DataQuestionImage, under the ms_request key.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class GetAnswerReqModel(
    @SerializedName("ms_request")
    val msRequest: DataQuestion,
)
