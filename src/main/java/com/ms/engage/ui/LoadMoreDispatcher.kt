/*
 * Forwards a list's load-more event to the fragment picked by kind: 0 expects a
 * ColleagueAwardsListViewFragment, any other kind a MediaHashtagsFragment. A mismatched fragment
 * throws ClassCastException.
 */
package com.ms.engage.ui

import androidx.fragment.app.Fragment
import com.ms.engage.widget.recycler.OnLoadMoreListener

class LoadMoreDispatcher(
    private val kind: Int,
    private val fragment: Fragment
) : OnLoadMoreListener {
    override fun onLoadMore() {
        when (kind) {
            0 -> (fragment as ColleagueAwardsListViewFragment).onLoadMore()
            else -> (fragment as MediaHashtagsFragment).sendRequest()
        }
    }
}
