/*
 * Handles buttons in feed dialogs, with kind choosing the behaviour. Kind 0 removes the selected
 * feed locally and refreshes the list. Kind 1 starts a server delete behind a progress dialog. Any
 * other kind forwards the tapped button index to the fragment. Every branch reads shared state
 * from the fragment, mainly selectedFeed and pendingPosition.
 */
package com.ms.engage.ui.feed

import android.content.DialogInterface
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.RequestUtility

class FeedDialogClickListener2(
    val fragment: BaseFeedsListFragment,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> { // removes the feed from the cache
                try {
                    // The feed is marked seen before it is deleted from the cache, so unseen
                    // bookkeeping for pendingPosition runs while the feed still exists.
                    if (fragment.selectedFeed!!.isUnseen) {
                        fragment.markSeen(fragment.pendingPosition)
                    }
                    val tempCache = FeedsCache.getInstance()
                    tempCache.deleteFeed(fragment.selectedFeed!!.feedId)
                    if (fragment.getParentActivity() != null) {
                        // The list is rebuilt from the cache using the activity's current filter,
                        // so the deleted feed drops out.
                        fragment.setFeedListByFilter(fragment.parentActivity!!.selectedFilterPosition)
                    }
                    fragment.updateUI(true)
                } catch (ignored: Exception) {
                    // Any exception in the removal steps is printed and swallowed, so the dialog
                    // below is still dismissed.
                    ignored.printStackTrace()
                }
                dialog.dismiss()
            }

            1 -> { // sends the delete request
                dialog.dismiss()
                // Clearing pendingPosition before the request starts stops a later result handler
                // from treating a row position as pending.
                fragment.pendingPosition = -1
                ProgressDialogHandler.show(
                    fragment.parentActivity,
                    fragment.getString(R.string.processing_str),
                    true,
                    false,
                    "3"
                )
                val tempCache = FeedsCache.getInstance()
                // The feed is flagged as updating in the cache before the delete request is sent.
                tempCache.updateIsUpdatingFlag(fragment.selectedFeed!!.feedId, true)
                RequestUtility.sendDeleteFeedRequest(fragment.selectedFeed, fragment.parentActivity)
            }

            else -> { // option chosen in the dialog
                fragment.onOptionSelected(which)
            }
        }
    }
}
