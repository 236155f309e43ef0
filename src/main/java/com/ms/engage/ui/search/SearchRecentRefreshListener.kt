/*
 * On swipe-to-refresh, launches the fragment's suspending refreshSearchRecentList in the
 * fragment's lifecycleScope, so the work is cancelled when that lifecycle is destroyed.
 */
package com.ms.engage.ui.search

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

/**
 * Consolidates simple anonymous SwipeRefreshLayout.OnRefreshListener implementations.
 */
class SearchRecentRefreshListener(private val fragment: SearchRecentListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() { fragment.lifecycleScope.launch { fragment.refreshSearchRecentList() } }
}
