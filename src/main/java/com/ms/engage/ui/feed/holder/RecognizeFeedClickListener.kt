/*
 * Kind 0 opens FeedDetailsView for the post's feedId. Every other kind opens the story through
 * UiUtility.openShowMyStory with the host activity.
 */
package com.ms.engage.ui.feed.holder

import android.content.Intent
import android.view.View
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.FeedDetailsView
import com.ms.engage.utils.UiUtility

/**
 * Click router for [RecognizeHolder]: open the feed details or show my story.
 */
class RecognizeFeedClickListener(
    @JvmField val holder: RecognizeHolder,
    @JvmField val feed: Feed,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // This path casts holder.context to BaseActivity to set isActivityPerformed before
                // starting. The story path uses holder.activity instead.
                val intent = Intent(holder.context, FeedDetailsView::class.java)
                intent.putExtra("feedId", feed.feedId)
                (holder.context as BaseActivity).isActivityPerformed = true
                holder.context.startActivity(intent)
            }
            else -> UiUtility.openShowMyStory(holder.activity as BaseActivity, feed)
        }
    }
}
