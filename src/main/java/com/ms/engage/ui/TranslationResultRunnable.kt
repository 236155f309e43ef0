/*
 * Applies a finished translation to a feed item, or to one of its comments, and refreshes that row
 * of the list. Each public constructor fixes the mode and the order of the stored arguments. The
 * comment constructor stores the adapter as subject and the comment as related, while the feed
 * constructor stores the feed as subject and the adapter as related. run casts subject and related
 * back in that same order.
 */
package com.ms.engage.ui

import com.amazonaws.services.translate.model.TranslateTextResult
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed

class TranslationResultRunnable private constructor(
    private val mode: Int,
    private val subject: Any,
    private val related: Any,
    private val result: TranslateTextResult?,
    private val position: Int
) : Runnable {

    /**
     * Mode 1 means a comment; the adapter goes first, so run must cast subject to the adapter.
     */
    constructor(comment: Comment, result: TranslateTextResult?, adapter: FeedsListRecyclerAdapter, position: Int) :
        this(1, adapter, comment, result, position)

    constructor(feed: Feed, result: TranslateTextResult?, adapter: FeedsListRecyclerAdapter, position: Int) :
        this(2, feed, adapter, result, position)

    override fun run() {
        when (mode) {
            1 -> {
                // Comment translated in the feed list
                val adapter = subject as FeedsListRecyclerAdapter
                val comment = related as Comment
                // The translated flag is set even when there is no result, so the row then shows
                // translated mode with null text.
                comment.isShowingTranslatedlText = true
                val translatedText = result?.getTranslatedText()
                // Newlines become HTML line breaks; for example "Hi\nthere" is stored as
                // "Hi<br>there".
                comment.commentTranslatedText =
                    if (result == null || translatedText == null) null
                    else translatedText.replace("\n", "<br>")
                // Only the row at the given position is refreshed.
                adapter.notifyItemChanged(position)
            }
            else -> {
                // Feed translated
                val feed = subject as Feed
                val adapter = related as FeedsListRecyclerAdapter
                // The feed branch follows the same rules as the comment branch: the flag is always
                // set, and a null result gives null text.
                feed.isShowingTranslatedlText = true
                val translatedText = result?.getTranslatedText()
                feed.feedTranslatedText =
                    if (result == null || translatedText == null) null
                    else translatedText.replace("\n", "<br>")
                adapter.notifyItemChanged(position)
            }
        }
    }
}
