/*
 * Every click opens task details for the post. Kinds 0 and 1 pass false, while kind 2 and any
 * other value pass true.
 */
package com.ms.engage.ui.feed.holder

import android.view.View
import com.ms.engage.Cache.Feed

/**
 * Click router for [TaskFeedHolder].
 * Delegates to [TaskFeedHolder.openTaskDetails].
 */
class TaskFeedClickListener(
    @JvmField val holder: TaskFeedHolder,
    @JvmField val feed: Feed,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> holder.openTaskDetails(feed, false)
            1 -> holder.openTaskDetails(feed, false)
            2 -> holder.openTaskDetails(feed, true)
            else -> holder.openTaskDetails(feed, true)
        }
    }
}
