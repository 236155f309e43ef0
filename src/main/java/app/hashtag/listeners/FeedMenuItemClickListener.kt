/*
 * Routes a tap in the feed options menu of a BaseHashTagFeedFragment to the matching fragment
 * action. Each row's view tag holds the string resource id of its label, and that id, not the row
 * position, picks the branch. Join and both like labels open the details view. Each matched branch
 * first closes feedMenuDialog, and a tag that matches no label does nothing.
 */
package app.hashtag.listeners

import android.view.View
import android.widget.AdapterView
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.hashtag.fragment.BaseHashTagFeedFragment
import com.ms.engage.utils.UiUtility

class FeedMenuItemClickListener(val fragment: BaseHashTagFeedFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, i: Int, l: Long) {
        val tag = view.tag as Int
        if (tag == R.string.str_join || tag == R.string.str_answer_like || tag == R.string.str_comment_like) {
            fragment.feedMenuDialog!!.dismiss()
            fragment.openDetailsView()
        } else if (tag == R.string.str_view_link) {
            fragment.feedMenuDialog!!.dismiss()
            fragment.openFeedLink()
        } else if (tag == R.string.str_delete) {
            fragment.feedMenuDialog!!.dismiss()
            fragment.handleDeleteFeed()
        } else if (tag == R.string.str_flag_this_feed) {
            fragment.feedMenuDialog!!.dismiss()
            UiUtility.handleFlagThisFeed(fragment.activity, "3", fragment.feed!!.feedId, fragment.activity as BaseActivity, fragment.feed!!.convId
           )
        } else if (tag == R.string.str_hide_feed) {
            fragment.feedMenuDialog?.dismiss()
            fragment.sendHideFeedRequest()
        }
    }
}
