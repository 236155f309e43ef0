/*
 * Holds one answer reply; message, isQuestion and msgId can change, the other fields cannot.
 */
package com.ms.assistantcore.nw.model

data class AnswerResponse(
    var message:String,
    val session_id:String,
    val status:String,
    val transaction_id:String,
    var isQuestion: Boolean = false,
    var msgId:Int=0
)
