/*
 * Shows the cached chat mention messages in a swipe-to-refresh list for MentionsMessagesActivity.
 * On first display it either builds the list straight from the cache or asks for page 1. The host
 * activity calls buildList once a response arrives, and a pull to refresh asks for page 1 again.
 * The adapter is created once and then refilled on each build.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.LayoutMentionMessagesListBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding

class MentionMessagesFragment : BaseFragmentBinding(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onAttach only when the host is a MentionsMessagesActivity; initUI, buildList and
     * onRefresh read it for the context and the conversationId.
     */
    lateinit var parentActivity: MentionsMessagesActivity
    var isRefresh: Boolean = false

    /**
     * Filled by getLayoutView; every other method dereferences it with !!, so the layout must be
     * inflated before any of them runs.
     */
    var binding: LayoutMentionMessagesListBinding? = null
    var adapter: MentionMessagesAdapter? = null
    @SuppressLint("NotifyDataSetChanged")
    fun buildList() {
        binding!!.progress.hide()
        binding!!.swipeRefreshLayout.setRefreshing(false)
        if (Cache.chatMentionMessages.isEmpty()) {
            // The empty message puts the mention notification label into the generic "no
            // available" format string.
            binding!!.emptyText.text = String.format(getString(R.string.str_format_no_available), getString(R.string.preference_mention_updates_notification))

            binding!!.layoutEmptyText.show()
        } else {
            binding!!.layoutEmptyText.hide()
            // The adapter receives a new list copied from the cache rather than the cache
            // collection itself.
            val list = ArrayList<ChatNotificationModel>()
            list.addAll(Cache.chatMentionMessages)
            // The layout manager and adapter are set up on the first non-empty build only; later
            // builds reuse the adapter and only replace its data. The third constructor argument
            // is always true here, because this branch runs only with a non-empty cache.
            if (adapter == null) {
                val layoutManager = LinearLayoutManager(parentActivity)
                binding!!.mentionsMessagesRecycler.layoutManager = layoutManager
                adapter = MentionMessagesAdapter(parentActivity, parentActivity, !list.isEmpty(),
                    MentionActionFunction(this, 0))
                binding!!.mentionsMessagesRecycler.adapter = adapter
            }
            // A partial page means there is nothing more to load
            adapter?.isFooter = list.size % 20 == 0
            // With the footer rule above, 40 items keep the footer (40 % 20 == 0) and 45 items
            // drop it; the list is then fully redrawn.
            adapter?.setData(list)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LayoutMentionMessagesListBinding.inflate(inflater, container, false)
        setBinding(binding!!)
        return binding!!.root
    }

    override fun initUI() {
        UiUtility.setSwipeRefreshLayoutColor(binding!!.swipeRefreshLayout, context)
        // The refresh gesture posts onRefresh to the layout's queue instead of running it inside
        // the listener callback.
        binding!!.swipeRefreshLayout.setOnRefreshListener { binding!!.swipeRefreshLayout.post { onRefresh() } }

        MAThemeUtil.setProgressBarColor(binding!!.progress)
        // The bar stays visible until buildList hides it; with an empty cache that happens only
        // after the page 1 response arrives.
        binding!!.progress.show()
        if (Cache.chatMentionMessages.isNotEmpty()) {
            buildList()
        } else {
            RequestUtility.getChatMentionsList(parentActivity, parentActivity.conversationId, 1)
        }
    }

    override fun onAttach(context: Context) {
            super.onAttach(context)
            if (context is MentionsMessagesActivity)
                this.parentActivity = context
    }
    override fun onRefresh() {
        binding!!.swipeRefreshLayout.post(Runnable {
            // Shows the spinner and flags a refresh, then asks for page 1; buildList clears the
            // spinner when the result is built.
            binding!!.swipeRefreshLayout.setRefreshing(true)
            isRefresh = true
            RequestUtility.getChatMentionsList(parentActivity, parentActivity.conversationId, 1)
        })
    }
}
