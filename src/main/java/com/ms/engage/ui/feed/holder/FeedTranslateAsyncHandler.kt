/*
 * Receives the result of an asynchronous AWS Translate call for one feed and passes it to the
 * holder's handler after 500 ms. On failure it posts a DispatchTask with 12, and on success it
 * posts a FeedTaskRunnable2 with mode 1 that carries the result. In both cases the client is shut
 * down afterwards, so each client handles a single request.
 */
package com.ms.engage.ui.feed.holder

import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.services.translate.AmazonTranslateAsyncClient
import com.amazonaws.services.translate.model.TranslateTextRequest
import com.amazonaws.services.translate.model.TranslateTextResult
import com.ms.engage.Cache.Feed
import app.dispatch.DispatchTask

class FeedTranslateAsyncHandler(private val position: Int, private val feed: Feed, private val holder: BaseFeedHolder, private val client: AmazonTranslateAsyncClient) : AsyncHandler<TranslateTextRequest, TranslateTextResult> {

    override fun onError(e: Exception) {
        e.localizedMessage
        holder.handler.postDelayed(DispatchTask(feed, holder, position, 12), 500)
        client.shutdown()
    }

    override fun onSuccess(request: TranslateTextRequest?, translateTextResult: TranslateTextResult) {
        holder.handler.postDelayed(FeedTaskRunnable2(feed, translateTextResult, holder, position, 1), 500)
        client.shutdown()
    }
}
