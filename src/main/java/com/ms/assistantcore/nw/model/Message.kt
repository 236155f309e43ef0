/*
 * Models one chat exchange and folds answer updates into its bot reply. updatedMsg replaces the
 * bot text or creates the reply, stores the status, and on "completed" moves image content into
 * imageList.
 */
package com.ms.assistantcore.nw.model

import com.ms.assistantcore.util.ImageExtractor

data class Message(
    var id: Int,
    var bot_msg: MessageModel?,
    var conversation_id: Int,
    var downvote: Boolean,
    val updated_at: String,
    var upvote: Boolean,
    var user_msg: MessageModel?,
) {
    /**
     * Builds an empty exchange with no messages, no votes and a blank timestamp.
     */
    constructor(id: Int, sessionId: Int) : this(
        id,
        null,
        sessionId,
        false,
        "",
        false,
        null
    )

    fun updatedMsg(message: AnswerResponse){
        if (bot_msg!=null){
            bot_msg!!.dataGetAnswer.text=message.message
        }else{
            bot_msg=MessageModel(DataGetAnswer(
                null,
                null,
                null,
                message.message
            ),"")
        }
        bot_msg?.animationShow=true
        status=message.status
        // Once the answer is complete, image content is split into the image list and a tag
        if (message.status=="completed"){
            val text = bot_msg!!.dataGetAnswer.text
            if (ImageExtractor.isImageContent(text)){
                imageList=ImageExtractor.getImageList(text)
                bot_msg!!.dataGetAnswer.text=ImageExtractor.getImageTag(text)
            }
        }

    }

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, as they ignore
     * imageList.
     */
    var status:String=""

    var imageList: List<String>? = mutableListOf()

}
