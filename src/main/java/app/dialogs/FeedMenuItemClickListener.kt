/*
 * Turns a tap in the feed's action menu into a fragment action. It reads the action from the
 * tapped row view's tag, not from the index or id arguments. Each branch closes the fragment's
 * dialog before starting the action.
 */
package app.dialogs

import android.view.View
import android.widget.AdapterView
import com.ms.engage.R
import com.ms.engage.ui.feed.greeting.BaseGreetingFeedFragment
import com.ms.engage.utils.UiUtility

/*
 * Handles a pick in the feed's action menu; each row's tag is the string
 * resource id of its action.
 */
class FeedMenuItemClickListener(val fragment: BaseGreetingFeedFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(p: AdapterView<*>, v: View, index: Int, id: Long) {
        // Throws if a row has no tag or a tag that is not an Int.
        val pos = v.tag as Int
        // A tag that matches none of the branches does nothing and leaves the menu open.
        if (pos == R.string.str_join || pos == R.string.str_answer_like || pos == R.string.str_comment_like) {
            fragment.dialog!!.dismiss()
            fragment.openDetailsView()
        } else if (pos == R.string.str_view_link) {
            fragment.dialog!!.dismiss()
            fragment.openFeedLink()
        } else if (pos == R.string.str_delete) {
            fragment.dialog!!.dismiss()
            fragment.handleDeleteFeed()
        } else if (pos == R.string.str_flag_this_feed) {
            fragment.dialog!!.dismiss()
            // Here the feed must be non-null, or the !! throws before the flag flow starts.
            UiUtility.handleFlagThisFeed(
                fragment.parentActivity, "3",
                fragment.feed!!.feedId,
                fragment.parentActivity,
                fragment.feed!!.convId
            )
        } else if (pos == R.string.str_hide_feed) {
            // Unlike the branches above, a null dialog is skipped here, and the hide request is
            // still sent.
            fragment.dialog?.dismiss()
            fragment.sendHideFeedRequest()
        }
    }
}
