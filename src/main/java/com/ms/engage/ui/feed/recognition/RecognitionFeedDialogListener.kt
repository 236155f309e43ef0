/*
 * Handles a button press in a dialog raised by the recognition feed fragment. The action fixed at
 * construction decides which branch runs, and the pressed button index matters only in the
 * fallback branch. Both delete paths act on fragment.feed.
 */
package com.ms.engage.ui.feed.recognition

import android.content.DialogInterface

import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.RequestUtility

class RecognitionFeedDialogListener(
    private val fragment: BaseRecognitionFeedListFragment,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // action 0 removes the feed locally, 1 sends the delete request, anything else forwards the choice
        when (action) {
            0 -> {
                try {
                    val recognitionFeed = fragment.feed
                    // An unseen feed is marked seen at selectedPosition before it is removed from
                    // the cache and the list is rebuilt.
                    if (recognitionFeed.isUnseen) {
                        fragment.markFeedAsSeen(fragment.selectedPosition)
                    }
                    FeedsCache.getInstance().deleteFeed(fragment.feed.feedId)
                    fragment.buildFeedsList(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
                // The selection is cleared before the request goes out.
                fragment.selectedPosition = -1
                ProgressDialogHandler.show(
                    fragment.parentActivity,
                    fragment.getString(R.string.processing_str),
                    true,
                    false,
                    "3"
                )
                // The feed is flagged as updating in the cache before the delete request is sent.
                FeedsCache.getInstance().updateIsUpdatingFlag(fragment.feed.feedId, true)
                RequestUtility.sendDeleteFeedRequest(fragment.feed, fragment.parentActivity)
            }

            else -> fragment.onDialogItemSelected(which)
        }
    }
}
