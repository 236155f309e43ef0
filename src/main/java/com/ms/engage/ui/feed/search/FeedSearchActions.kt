package com.ms.engage.ui.feed.search

import android.content.Intent
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.FeedDetailsView

/** A feed found by the search was tapped: its details open over [activity]. */
fun onFeedListItemClicked(activity: BaseActivity, feed: Feed) {
    val intent = Intent(activity, FeedDetailsView::class.java)
    intent.putExtra("feedId", feed.feedId)
    activity.isActivityPerformed = true
    activity.startActivity(intent)
}
