/*
 * Binds a feed item that carries integration data. After the shared BaseFeedHolder binding, it
 * fills the integration layout from the feed's extraPropertiesMap and decides whether the
 * view-post button appears.
 */
package com.ms.engage.ui.feed.holder

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.Feed
import com.ms.engage.databinding.ZendDeskItemsBinding
import com.ms.engage.utils.hide
import com.ms.engage.utils.makeThemeColor
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

/**
 * Passes the binding's footer layout, header layout and menu view to BaseFeedHolder, together with
 * the shared listeners, handler and RecyclerView.
 */
@StabilityInferred(parameters = 0)
class ZendDeskHolder(
    val binding: ZendDeskItemsBinding,
    context: Context,
    isFromProject: Boolean,
    listener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity,
    contextMenuListener: View.OnCreateContextMenuListener
) : BaseFeedHolder(
    binding.root,
    binding.smContentView.feedFooterLayout,
    binding.smContentView.feedHeaderLayout,
    binding.smMenuView,
    context,
    isFromProject,
    listener,
    longClickListener,
    handler,
    recyclerView,
    activity,
    contextMenuListener
) {

    override fun onBind(feed: Feed, pos: Int) {
        super.onBind(feed, pos)

        val mExtraPropertiesMap = feed.extraPropertiesMap
        setDataForIntegrationItem(mExtraPropertiesMap, binding.smContentView.integrationFeedLayout, false)

        // Holders are reused across items, so each bind sets the button's visibility explicitly.
        // Category 18 hides the button, and every other category gives it the theme colour, binds
        // its click listener to this pos and shows it.
        if (feed.intCategory == 18) {
            binding.smContentView.viewPostBtn.hide()
        }
        else{
            binding.smContentView.viewPostBtn.makeThemeColor()
            // Hands the clicked item's position to the shared listener
            binding.smContentView.viewPostBtn.setOnClickListener { view ->
                view.tag = pos
                listener.onClick(view)
            }
            binding.smContentView.viewPostBtn.show()

        }
    }
}
