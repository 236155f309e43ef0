/*
 * Receives the asynchronous result of translating one comment and hands it to the feed list
 * adapter. Both outcomes post a runnable to the adapter's handler with a 500 ms delay, so the row
 * is updated from that handler's thread and not from the thread that calls back. A failure only
 * refreshes the row through NotifyItemChangedRunnable. A success passes the translation result,
 * the comment and its position to TranslationResultRunnable.
 */
package com.ms.engage.ui

import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.services.translate.model.TranslateTextRequest
import com.amazonaws.services.translate.model.TranslateTextResult
import com.ms.engage.Cache.Comment

class CommentTranslateHandler(val position: Int, val comment: Comment, val adapter:FeedsListRecyclerAdapter) :
    AsyncHandler<TranslateTextRequest, TranslateTextResult> {
    override fun onError(e: Exception) {
        e.localizedMessage
        adapter.handler.postDelayed(NotifyItemChangedRunnable(position, comment, adapter), 500L)
    }

    override fun onSuccess(
        request: TranslateTextRequest,
        translateTextResult: TranslateTextResult
    ) {
        adapter.handler.postDelayed(TranslationResultRunnable(comment, translateTextResult, adapter, position), 500L)
    }
}
