/*
 * Routes a dialog click by the `kind` value fixed at construction, acting on the fragment's
 * current `feed` and `feedPosition`. Kind 0 shows a progress dialog, marks the feed as updating in
 * FeedsCache and sends a server delete request. Kind 1 passes the clicked index to the fragment.
 * Any other kind removes the feed from the local cache and rebuilds the list.
 */
package com.ms.engage.ui.feed.questions

import android.content.DialogInterface
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.RequestUtility

class QuestionsDialogClickListener(private val fragment: BaseQuestionsFeedListFragment, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                di.dismiss()
                if (fragment.feed != null){
                    fragment.feedPosition = -1
                    ProgressDialogHandler.show(
                        fragment.parentActivity,
                        fragment.getString(R.string.processing_str),
                        true,
                        false,
                        "3"
                    )
                    // Marks the feed as updating in FeedsCache before the delete request is
                    // queued; nothing in this listener clears the flag afterwards.
                    FeedsCache.getInstance().updateIsUpdatingFlag(fragment.feed.feedId, true)
                    fragment.feed?.let { RequestUtility.sendDeleteFeedRequest(it,fragment.parentActivity) }
                }
            }
            1 -> {
                // Only the raw index `i` is passed on, so the fragment decides what each dialog
                // item means.
                fragment.onDialogItemSelected(i)
            }
            else -> {
                // The feed is marked seen at its stored position before `deleteFeed` removes it.
                // Any exception is printed and swallowed, so the dialog below is still dismissed.
                try {
                    if (fragment.feed.isUnseen)
                        fragment.markFeedAsSeen(fragment.feedPosition)
                    FeedsCache.getInstance().deleteFeed(fragment.feed.feedId)
                    fragment.buildFeedsList(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                di.dismiss()
            }
        }
    }
}
