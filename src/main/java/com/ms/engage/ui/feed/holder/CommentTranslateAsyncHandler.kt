/*
 * Receives the result of an asynchronous AWS Translate call for one comment and passes it to the
 * holder's handler after 500 ms. On failure it posts a DispatchTask with 11, and on success it
 * posts a FeedTaskRunnable2 with mode 0 that carries the result. In both cases the client is shut
 * down afterwards, so each client serves a single request.
 */
package com.ms.engage.ui.feed.holder

import app.dispatch.DispatchTask
import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.services.translate.AmazonTranslateAsyncClient
import com.amazonaws.services.translate.model.TranslateTextRequest
import com.amazonaws.services.translate.model.TranslateTextResult
import com.ms.engage.Cache.Comment

class CommentTranslateAsyncHandler(private val holder: BaseFeedHolder, private val comment: Comment, private val position: Int, private val client: AmazonTranslateAsyncClient) : AsyncHandler<TranslateTextRequest, TranslateTextResult> {
    override fun onError(e: Exception) {
        e.localizedMessage
        holder.handler.postDelayed(DispatchTask(comment, holder, position, 11), 500)
        client.shutdown()
    }

    override fun onSuccess(request: TranslateTextRequest?, translateTextResult: TranslateTextResult) {
        holder.handler.postDelayed(FeedTaskRunnable2(comment, translateTextResult, holder, position, 0), 500)
        client.shutdown()
    }
}
