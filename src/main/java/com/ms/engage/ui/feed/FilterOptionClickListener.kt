/*
 * Maps a filter option's index to a feed filter type. When the network is available and the choice
 * differs from the current filter, it switches the fragment's filter, reloads the feeds and shows
 * the refresh spinner. The filter dialog is dismissed on every path.
 */
package com.ms.engage.ui.feed

import android.view.View
import android.widget.Toast

import com.ms.engage.R
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast

/**
 * Click listener for filter dialog options (e.g. All, Unread, MyPinned, IMentions, FeedComment, Archived).
 * See Also:
 * [RecommendedFeedListFragment.FilterType]
 */
class FilterOptionClickListener(
    val fragment: RecommendedFeedListFragment,
    val filterIndex: Int
) : View.OnClickListener {

	override fun onClick(v: View) {
        with(fragment) {
            // Any index outside 0..4, including a negative one, falls through to ArchivedOnly; for
            // example, index 7 selects ArchivedOnly.
            val newMode = when (filterIndex) {
                0 -> RecommendedFeedListFragment.FilterType.All
                1 -> RecommendedFeedListFragment.FilterType.Unread
                2 -> RecommendedFeedListFragment.FilterType.MyPinned
                3 -> RecommendedFeedListFragment.FilterType.IMentions
                4 -> RecommendedFeedListFragment.FilterType.FeedCommentIPost
                else -> RecommendedFeedListFragment.FilterType.ArchivedOnly
            }

            // When offline, filterMode stays unchanged and no reload happens; the dialog still
            // closes.
            if (!Utility.isNetworkAvailable(requireContext())) {
                MAToast.makeText(
                    requireContext(),
                    getString(R.string.no_network_connection),
                    Toast.LENGTH_SHORT
                )
                dismissFilterDialog()
            } else {
                // Picking the filter that is already active skips the reload and the label update.
                if (filterMode != newMode) {
                    // filterMode is assigned before refreshFeeds(true) and updateFilterLabel() are
                    // called, so both run with the new mode in place.
                    filterMode = newMode
                    refreshFeeds(true)
                    updateFilterLabel()
                    mSwipeRefreshLayout?.isRefreshing = true
                }
                dismissFilterDialog()
            }
        }
    }
}
