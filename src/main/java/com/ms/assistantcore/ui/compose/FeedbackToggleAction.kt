/*
 * Click handler that toggles an upvote or a downvote on an answer, reports it through the view
 * model and flips the shared expanded flag.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.runtime.MutableState

import com.ms.assistantcore.nw.model.Message

class FeedbackToggleAction(
    private val answer: Message,
    private val model: MaGPTViewModel,
    private val expanded: MutableState<Boolean>,
    private val feedbackKind: Int,
) : () -> Unit {
    override fun invoke() {
        // 0 toggles the upvote, any other value toggles the downvote
        if (feedbackKind != 0) {
            answer.upvote = false
            // The label is chosen from the state before the flip. If the answer is already
            // downvoted, an empty string is sent and downvote becomes false. The opposite vote is
            // always cleared first.
            model.sendFeedBack(answer.id, if (!answer.downvote) "negative" else "")
            answer.downvote = !answer.downvote
        } else {
            answer.downvote = false
            model.sendFeedBack(answer.id, if (!answer.upvote) "positive" else "")
            answer.upvote = !answer.upvote
        }

        expanded.value = !expanded.value
    }
}
