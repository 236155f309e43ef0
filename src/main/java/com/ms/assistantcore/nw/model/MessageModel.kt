/*
 * Gson-mapped message: the JSON "data" field fills dataGetAnswer, and animationShow is body state
 * outside the constructor.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class MessageModel(
    @SerializedName("data")
    val dataGetAnswer: DataGetAnswer,
    val data_type: String,
) {
    var animationShow: Boolean = false
}
