/*
 * Handles swipe-to-refresh exactly as PullRefreshListener does. The fragment's currentHeader
 * chooses between the unread and the full conversation request, and each call gets that list's
 * current size and the string "0".
 */
package com.ms.engage.ui.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PullRefreshListenerAlt implements SwipeRefreshLayout.OnRefreshListener {
    public final MAChatListBaseFragment fragment;

    public PullRefreshListenerAlt(final MAChatListBaseFragment maChatListBaseFragment) {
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
