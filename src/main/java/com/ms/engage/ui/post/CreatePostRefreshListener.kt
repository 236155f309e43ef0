/*
 * Forwards a swipe-to-refresh gesture straight to the owning screen's onRefresh.
 */
package com.ms.engage.ui.post

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CreatePostRefreshListener(
    val screen: CreatePostConfigurationScreen,
): SwipeRefreshLayout.OnRefreshListener
{
    override fun onRefresh()
    {
        screen.onRefresh()
    }
}
