/*
 * Drives a team list screen from a stream of list states. Each value is cast to MultipleListState,
 * and the matching branch shows or hides the loading indicator, search bar, list and header loader
 * on the MultipleTeamList it holds, then rebuilds the list from the model list that the state
 * refers to. The branches that build a list also clear the screen's loadingMore flag, and the
 * progress branch reads the model's page numbers. An all-teams result can start a second fetch for
 * my-site teams, which then arrives here as a later state.
 */
package com.ms.engage.ui.feed

import android.widget.Toast
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.feed.viewmodel.MultipleListState
import com.ms.engage.ui.hashtag.HeaderBarInterface
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.FlowCollector

class TeamListStateCollector(private val teamList: MultipleTeamList) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any value that is not a MultipleListState throws ClassCastException at this cast.
        when (val state = value as MultipleListState) {

            is MultipleListState.Progress -> {

                // Picks the page number of the list being shown. In my-site mode, tab 0 pages
                // through my-site teams and other tabs page through all teams; outside that mode,
                // only all-teams paging exists. For example, my-site mode on tab 1 with allPageNo
                // 3 gives 3, so no indicator appears.
                val pageNo = if (teamList.mySiteMode) {
                    if (teamList.currentSelectedTab == 0) {
                        teamList.model.mySitePageNo
                    } else {
                        teamList.model.allPageNo
                    }
                } else {
                    teamList.model.allPageNo
                }

                // Only the first page shows the full-screen indicator; later pages load without
                // it.
                if (pageNo == 1) {
                    teamList.binding.loadingIndicator.root.show()
                }
            }

            is MultipleListState.HeaderProgress -> {
                if (teamList.activity is HeaderBarInterface) {
                    (teamList.activity as HeaderBarInterface).getMAHeaderBar()
                        ?.showProgressLoaderInUI()
                }
            }

            is MultipleListState.Success -> {
                // The tabs are set up before the my-site list is built from the model.
                teamList.setUpTabsUI()
                teamList.binding.searchContainerBar.show()
                teamList.binding.loadingIndicator.root.hide()
                teamList.loadingMore = false
                teamList.buildTeamList(teamList.model.mySiteList)
            }

            is MultipleListState.AllTeamSuccess -> {
                // totalCount is a string. An empty value skips the header update, and a
                // non-numeric value makes toInt throw NumberFormatException.
                if (teamList.model.totalCount.isNotEmpty())
                    teamList.updateHeaderCount(teamList.model.totalCount.toInt())
                teamList.binding.fragmentReactionList.show()
                // Site admins on posts switch to their own site's teams
                if (ConfigurationCache.isUserSiteAdmin && state.feedCategory == "Posts") {
                    // Setting mySiteMode here makes later Progress and search states use the
                    // my-site page and list. Nothing is built in this branch, and the indicator is
                    // not hidden, so the screen waits for another state.
                    teamList.mySiteMode = true
                    teamList.model.selectedFilter = "my_site_teams"
                    teamList.model.getTeamList(teamList.feedId, "my_site_teams")
                } else {
                    teamList.mySiteMode = false
                    teamList.binding.searchContainerBar.show()
                    teamList.binding.loadingIndicator.root.hide()
                    teamList.loadingMore = false
                    teamList.buildTeamList(teamList.model.allTeamsList)
                }

            }

            is MultipleListState.AllTeamFetchHolderSuccess -> {
                teamList.binding.fragmentReactionList.show()
                teamList.binding.searchContainerBar.show()
                teamList.binding.loadingIndicator.root.hide()
                teamList.loadingMore = false
                // The state's isMoreDataAvailable flag goes along with the list, which Success
                // does not pass.
                teamList.buildTeamList(teamList.model.allTeamsList, state.isMoreDataAvailable)

            }

            is MultipleListState.AllSiteFetchHolderSuccess -> {
                teamList.binding.fragmentReactionList.show()
                teamList.binding.searchContainerBar.show()
                teamList.binding.loadingIndicator.root.hide()
                teamList.loadingMore = false
                teamList.buildTeamList(teamList.model.mySiteList, state.isMoreDataAvailable)
            }

            is MultipleListState.Error -> {
                teamList.binding.loadingIndicator.root.hide()
                if (teamList.activity is HeaderBarInterface) {
                    (teamList.activity as HeaderBarInterface).getMAHeaderBar()
                        ?.hideProgressLoaderInUI()
                }
                // With no adapter yet, the empty state replaces the list. Otherwise the current
                // rows stay, and MAToast.makeText is called with the malformed URL message.
                if (teamList.adapter == null) {
                    teamList.showEmptyState(true)
                } else {
                    MAToast.makeText(
                        teamList.requireContext(),
                        teamList.requireContext().getString(R.string.EXP_MALFORMED_URL),
                        Toast.LENGTH_LONG
                    )
                }
                teamList.binding.loadingIndicator.root.hide()
            }

            is MultipleListState.CacheModifier -> if (teamList.activity is EngageBaseActivity) {
                (teamList.activity as EngageBaseActivity).cacheModified(state.transaction)
            }

            is MultipleListState.EMPTY -> {
                if (teamList.activity is HeaderBarInterface) {
                    (teamList.activity as HeaderBarInterface).getMAHeaderBar()
                        ?.hideProgressLoaderInUI()
                }
            }

        }
    }
}
