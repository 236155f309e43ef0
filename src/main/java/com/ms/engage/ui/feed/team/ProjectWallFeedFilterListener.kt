/*
 * Handles a tap on one row of the recommended-feeds filter dialog by mapping the listener's fixed
 * option index to a FilterType on the given fragment. A changed mode is applied by assigning
 * filterMode, reloading through refreshFeeds(true), updating the label and showing the
 * swipe-refresh spinner, while an unchanged mode skips that work. Every path ends by dismissing
 * the dialog.
 */
package com.ms.engage.ui.feed.team

import android.view.View
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.feed.RecommendedFeedListFragment
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast

/**
 * option is the index of the tapped row: 0 selects All, 1 IMentions, 2 FeedCommentIPost, 3
 * ArchivedOnly, and any other value Unread.
 */
class ProjectWallFeedFilterListener(
    private val fragment: ProjectWallRecommendedFeedsFragment,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (option) {
            0 -> {
                // For All, only the refresh depends on a change; the preference write and cache
                // flag reset below run on every tap, even when All was already active.
                if (fragment.filterMode != RecommendedFeedListFragment.FilterType.All) {
                    fragment.filterMode = RecommendedFeedListFragment.FilterType.All
                    fragment.refreshFeeds(true)
                    fragment.updateFilterLabel()
                    // Setting isRefreshing by hand shows the spinner for the reload started above,
                    // without the user pulling to refresh.
                    fragment.mSwipeRefreshLayout.isRefreshing = true
                }
                // getFilterQueryValue is called after filterMode may have been reassigned, so the
                // stored value is taken with the selected mode in place.
                PulsePreferencesUtility.get(fragment.requireContext()).edit().putString("recommentded_filter_mode", fragment.getFilterQueryValue()).apply()
                Cache.refreshRecommendedFeedsRequestNotSent = false
                fragment.dismissFilterDialog()
            }
            1 -> {
                // For IMentions, FeedCommentIPost and Unread, the cache flag reset and the
                // preference write sit inside the change check, so reselecting the active mode
                // only closes the dialog.
                if (fragment.filterMode != RecommendedFeedListFragment.FilterType.IMentions) {
                    fragment.filterMode = RecommendedFeedListFragment.FilterType.IMentions
                    fragment.refreshFeeds(true)
                    fragment.updateFilterLabel()
                    fragment.mSwipeRefreshLayout.isRefreshing = true
                    Cache.refreshRecommendedFeedsRequestNotSent = false
                    PulsePreferencesUtility.get(fragment.requireContext()).edit().putString("recommentded_filter_mode", fragment.getFilterQueryValue()).apply()
                }
                fragment.dismissFilterDialog()
            }
            2 -> {
                if (fragment.filterMode != RecommendedFeedListFragment.FilterType.FeedCommentIPost) {
                    fragment.filterMode = RecommendedFeedListFragment.FilterType.FeedCommentIPost
                    fragment.refreshFeeds(true)
                    fragment.updateFilterLabel()
                    fragment.mSwipeRefreshLayout.isRefreshing = true
                    Cache.refreshRecommendedFeedsRequestNotSent = false
                    PulsePreferencesUtility.get(fragment.requireContext()).edit().putString("recommentded_filter_mode", fragment.getFilterQueryValue()).apply()
                }
                fragment.dismissFilterDialog()
            }
            3 -> {
                // Archived feeds need a network connection
                if (!Utility.isNetworkAvailable(fragment.requireContext())) {
                    MAToast.makeText(fragment.requireContext(), fragment.getString(R.string.no_network_connection), Toast.LENGTH_SHORT)
                    fragment.dismissFilterDialog()
                } else {
                    // Unlike the other options, ArchivedOnly neither writes the preference nor
                    // clears Cache.refreshRecommendedFeedsRequestNotSent.
                    if (fragment.filterMode != RecommendedFeedListFragment.FilterType.ArchivedOnly) {
                        fragment.filterMode = RecommendedFeedListFragment.FilterType.ArchivedOnly
                        fragment.refreshFeeds(true)
                        fragment.updateFilterLabel()
                        fragment.mSwipeRefreshLayout.isRefreshing = true
                    }
                    fragment.dismissFilterDialog()
                }
            }
            else -> {
                // Any option value outside 0 to 3 lands here and selects Unread.
                if (fragment.filterMode != RecommendedFeedListFragment.FilterType.Unread) {
                    fragment.filterMode = RecommendedFeedListFragment.FilterType.Unread
                    fragment.refreshFeeds(true)
                    fragment.updateFilterLabel()
                    fragment.mSwipeRefreshLayout.isRefreshing = true
                    Cache.refreshRecommendedFeedsRequestNotSent = false
                    PulsePreferencesUtility.get(fragment.requireContext()).edit().putString("recommentded_filter_mode", fragment.getFilterQueryValue()).apply()
                }
                fragment.dismissFilterDialog()
            }
        }
    }
}
