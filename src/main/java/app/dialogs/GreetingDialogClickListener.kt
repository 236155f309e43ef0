package app.dialogs

import android.content.DialogInterface
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.feed.greeting.BaseGreetingFeedFragment
import com.ms.engage.utils.RequestUtility
import com.ms.engage.Cache.FeedsCache

/*
 * Dialog button handler for a greeting feed: [kind] 0 opens the chosen link,
 * 1 sends the delete request, any other value drops the feed from the cache
 * and rebuilds the list.
 */
class GreetingDialogClickListener(
    val fragment: BaseGreetingFeedFragment,
    val kind: Int,
) : DialogInterface.OnClickListener {
    /**
     * which is the button or item index chosen in the dialog.
     */
    override fun onClick(di: DialogInterface, which: Int) {
        when (kind) {
            0 -> fragment.openLink(which)
            1 -> {
                // Dismiss first so the progress dialog shown next is not stacked under this one.
                di.dismiss()
                // Clearing the selection to -1 prevents a later click from acting on the deleted
                // row.
                fragment.selPosition = -1
                ProgressDialogHandler.show(
                    fragment.parentActivity,
                    fragment.getString(R.string.processing_str), true, false, "3")
                // The feed is marked as updating before the request so the list can reflect the
                // pending delete; a null feed throws here.
                FeedsCache.getInstance().updateIsUpdatingFlag(fragment.feed!!.feedId.toString(), true)
                RequestUtility.sendDeleteFeedRequest(fragment.feed, fragment.parentActivity)
            }
            else -> {
                // Any failure while deleting or rebuilding is only logged; the dialog is still
                // dismissed below.
                try {
                    FeedsCache.getInstance().deleteFeed(fragment.feed!!.feedId)
                    fragment.setListData(false)
                    fragment.buildListView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                di.dismiss()
            }
        }
    }
}
