/*
 * Opens a feed from the moderation screen, with the destination chosen by mode. Mode 0 shows the
 * feed by feedId in FeedDetailsView. Any other mode shows the post by postId in
 * NewReaderPostDetailActivity, adding moderation and review extras. Both paths set
 * isActivityPerformed on the activity before starting the screen.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Intent
import com.ms.engage.ui.FeedDetailsView
import com.ms.engage.ui.NewReaderPostDetailActivity
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails

internal class OpenFeedAction(
    private val activity: UACApprovalActionActivity,
    private val feed: UACApprovalFeedDetails,
    private val mode: Int,
) : () -> Unit {

    override fun invoke(): Unit = when (mode) {
        0 -> {
            val feedIntent = Intent(activity, FeedDetailsView::class.java)
            feedIntent.putExtra("feedId", feed.feedId)
            activity.isActivityPerformed = true
            activity.startActivity(feedIntent)
        }
        else -> {
            val postDetails = Intent(activity, NewReaderPostDetailActivity::class.java)
            postDetails.putExtra("id", feed.postId)
            // The post type and every flag below are fixed for each opened post; only the id
            // varies with the feed.
            postDetails.putExtra("post_type", "P")
            postDetails.putExtra("showHeaderBar", true)
            postDetails.putExtra("isFromModeration", true)
            postDetails.putExtra("isForReview", true)
            postDetails.putExtra("extraParams", "for_moderation=true")
            activity.isActivityPerformed = true
            activity.startActivity(postDetails)
        }
    }
}
