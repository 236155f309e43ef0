/*
 * Refreshes the chat list on a pull-down gesture. A currentHeader of 0 re-requests unread
 * conversations, and any other value re-requests all conversations; either request passes its
 * list's current size and "0".
 */
package com.ms.engage.ui.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MAChatListBaseFragment fragment;
    public PullRefreshListener(final MAChatListBaseFragment maChatListBaseFragment) {
        this.fragment = maChatListBaseFragment;
    }

    @Override
    public final void onRefresh() {
        if (fragment.currentHeader == 0) {
            fragment.requestUnreadConversations(MAChatListBaseFragment.getAllUnreadConversations().size(), "0");
        } else {
            fragment.requestConversations(MAChatListBaseFragment.getAllConversations().size(), "0");
        }
    }
}
