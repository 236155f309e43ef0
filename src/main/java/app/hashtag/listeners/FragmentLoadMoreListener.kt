/*
 * Forwards a RecyclerView load-more event to one of two fragment types, chosen by kind, and fails
 * with a cast error if the fragment is not of that type.
 */
package app.hashtag.listeners

import androidx.fragment.app.Fragment
import com.ms.engage.ui.hashtag.fragment.HashTagsDetailsFragment
import com.ms.engage.ui.trackers.CommentListView
import com.ms.engage.ui.trackers.CommentViewModel
import com.ms.engage.widget.recycler.OnLoadMoreListener

/** Routes a RecyclerView "load more" event to the owning fragment's module-specific logic. */
class FragmentLoadMoreListener(private val kind: Int, private val fragment: Fragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        when (kind) {
            0 -> (fragment as HashTagsDetailsFragment).sendRequest()
            else -> {
                val commentListView = fragment as CommentListView
                // Comments are fetched in pages of 20
                var page = commentListView.commentList.size / 20
                val model: CommentViewModel = commentListView.commentViewModel
                val trackerId = commentListView.trackerId
                val trackerEntryID = commentListView.trackerEntryID
                page++
                model.getFeedCommentMore(trackerId, trackerEntryID, page)
            }
        }
    }
}
