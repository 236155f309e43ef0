/*
 * Binds a tracker-type feed entry by hosting Compose content inside a recycled row. onBind lets
 * the base holder fill the shared parts, then disposes any composition left by an earlier feed and
 * sets new TrackerItemComposeContainer content for this feed.
 */
package com.ms.engage.ui.feed.holder

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import com.ms.engage.Cache.Feed
import com.ms.engage.databinding.TrackerFeedItemBinding
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

class TrackerFeedHolder(
    val binding: TrackerFeedItemBinding,
    context: Context,
    isFromProject: Boolean,
    listener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity,
    contextMenuListener: View.OnCreateContextMenuListener
) : BaseFeedHolder(binding.root, binding.smContentView.feedFooterLayout,
    binding.smContentView.feedHeaderLayout,  binding.smMenuView,context,isFromProject, listener, longClickListener, handler, recyclerView, activity,contextMenuListener) {

    override fun onBind(feed: Feed, pos: Int) {
        // Layout is requested before binding so the recycled row is measured again for the new
        // feed.
        binding.root.requestLayout()
        super.onBind(feed, pos)
        binding.smContentView.composeView.disposeComposition()
        // The safe call skips the layout request when the ComposeView has no child.
        binding.smContentView.composeView.getChildAt(0)?.requestLayout()
        binding.smContentView.composeView.setContent {
            TrackerItemComposeContainer(feed = feed)
        }
    }
}
