/*
 * Deletes a comment from an idea campaign detail screen when tapped: it asks the fragment to send
 * the delete request for the held comment, then closes the fragment's dialog.
 */
package app.listeners

import android.view.View
import com.ms.engage.Cache.Comment
import com.ms.engage.ui.ideas.fragments.IdeaCampaignDetailFragment

class CommentDeleteClickListener : View.OnClickListener {
    val fragment: IdeaCampaignDetailFragment
    val feed: Comment
    val isFeedComment: Boolean
    val ids: Int

    constructor(
        fragment: IdeaCampaignDetailFragment,
        feed: Comment,
        isFeedComment: Boolean,
        ids: Int
    ) {
        this.fragment = fragment
        this.feed = feed
        this.isFeedComment = isFeedComment
        this.ids = ids
    }

    override fun onClick(view: View?) {
        when (ids) {
            0 -> {
                // The request is sent before the dialog is dismissed; a null dialog skips the
                // dismiss but not the request.
                fragment.sendDeleteFeedComment(feed, isFeedComment)
                fragment.dialog?.dismiss()
            }
            else -> {
                fragment.sendDeleteFeedComment(feed, isFeedComment)
                fragment.dialog?.dismiss()
            }
        }

    }

}
