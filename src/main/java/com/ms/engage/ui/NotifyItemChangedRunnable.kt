/*
 * Turns off the translated display of a comment or feed, blanks the stored translation and
 * refreshes that row in FeedsListRecyclerAdapter. The roles of owner and item swap with mode: mode
 * 1 expects the adapter as owner and a Comment as item, while any other mode expects a Feed as
 * owner and the adapter as item.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed

class NotifyItemChangedRunnable(val owner: Any?, val item: Any?, val position: Int, val mode: Int) :
    Runnable {
    /**
     * This constructor always selects mode 1, placing the adapter as owner and the comment as
     * item.
     */
    constructor(position: Int, comment: Comment, feedsListRecyclerAdapter: FeedsListRecyclerAdapter) : this(
        feedsListRecyclerAdapter,
        comment,
        position,
        1
    )

    override fun run() {
        when (mode) {
            1 -> {
                (item as Comment).isShowingTranslatedlText = false
                (item as Comment).commentTranslatedText = ""
                (owner as FeedsListRecyclerAdapter).notifyItemChanged(position)
            }
            else -> {
                (owner as Feed).isShowingTranslatedlText = false
                (owner as Feed).feedTranslatedText = ""
                (item as FeedsListRecyclerAdapter).notifyItemChanged(position)
            }
        }
    }
}
