/*
 * Receives the asynchronous result of translating one feed item for the feed list adapter, posting
 * every outcome to the adapter's handler after 500 ms. The class is internal, so only this module
 * can create it. Errors schedule a row refresh through NotifyItemChangedRunnable, with an extra
 * argument of 2. Successes hand the result to TranslationResultRunnable.
 */
package com.ms.engage.ui

import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.services.translate.model.TranslateTextRequest
import com.amazonaws.services.translate.model.TranslateTextResult
import com.ms.engage.Cache.Feed

internal class FeedTranslateHandler(val position: Int, val feed: Feed, val adapter: FeedsListRecyclerAdapter):
    AsyncHandler<TranslateTextRequest, TranslateTextResult> {
    override fun onError(e: Exception) {
        e.localizedMessage
        adapter.handler.postDelayed(NotifyItemChangedRunnable(feed, adapter, position, 2), 500L)
    }

    override fun onSuccess(
        request: TranslateTextRequest,
        translateTextResult: TranslateTextResult
    ) {
        adapter.handler.postDelayed(TranslationResultRunnable(feed, translateTextResult, adapter, position), 500L)
    }
}
