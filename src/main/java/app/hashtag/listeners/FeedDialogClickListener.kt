/*
 * Reacts to a tap in a feed dialog owned by a BaseHashTagFeedFragment, and kind picks the action.
 * Kind 0 hands the tapped index to the fragment. Kind 1 drops the selected feed from FeedsCache
 * and redraws the list. Any other kind starts a server delete of that feed.
 */
package app.hashtag.listeners

import android.content.DialogInterface
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.hashtag.fragment.BaseHashTagFeedFragment
import com.ms.engage.utils.RequestUtility

class FeedDialogClickListener(val fragment: BaseHashTagFeedFragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> fragment.onOptionSelected(i)
            1 -> {
                // Any failure in this block, such as a null selectedFeed, is only logged, and the
                // dialog is still dismissed below.
                try {
                    FeedsCache.getInstance().deleteFeed(fragment.selectedFeed!!.feedId)

                    fragment.setListData(false)
                    fragment.buildListView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                di.dismiss()
            }
            else -> {
                di.dismiss()

                fragment.pendingPosition = -1
                ProgressDialogHandler.show(fragment.activity, fragment.getString(R.string.processing_str), true, false, "3")
                FeedsCache.getInstance().updateIsUpdatingFlag(fragment.selectedFeed!!.feedId, true)

                RequestUtility.sendDeleteFeedRequest(fragment.selectedFeed, fragment.activity as BaseActivity)
            }
        }
    }
}
