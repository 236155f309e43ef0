/*
 * Forwards a swipe-to-refresh to the chat list's conversation reload; both type branches make the
 * same call.
 */
package com.ms.engage.ui.chat

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshDispatchListener(private val fragment: MANewChatListFragment, private val type: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (type) {
            0 -> fragment.refreshConversationData()
            else -> fragment.refreshConversationData()
        }
    }
}
