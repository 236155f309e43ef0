/*
 * Handles the states of a team search shown on a MultipleTeamList. Progress hides the list card
 * behind the indicator. Success either starts a fresh search, or fills the list from the model's
 * search results. Errors and empty results show the empty state. The screen's editQuery holds the
 * latest typed text, and searchQueryRequest holds the text last sent. The searching flag is
 * cleared on an error and on a final success, and the query given to the constructor is passed
 * unchanged to the follow-up search.
 */
package com.ms.engage.ui.feed

import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.feed.viewmodel.MultipleListState
import com.ms.engage.ui.hashtag.HeaderBarInterface
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import kotlinx.coroutines.flow.FlowCollector

class TeamSearchStateCollector(private val teamList: MultipleTeamList,  private val query:String) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (val state = value as MultipleListState) {

            // No results: the header loader and the indicator go and the empty state shows, but
            // searching is left as it was.
            MultipleListState.EMPTY -> {
                if (teamList.activity is HeaderBarInterface) {
                    (teamList.activity as HeaderBarInterface).getMAHeaderBar()
                        ?.hideProgressLoaderInUI()
                }
                teamList.showEmptyState(true)
                teamList.binding.loadingIndicator.root.hide()
            }

            is MultipleListState.CacheModifier -> if (teamList.activity is EngageBaseActivity) {
                (teamList.activity as EngageBaseActivity).cacheModified(state.transaction)
            }

            is MultipleListState.Error -> {
                teamList.searching = false
                teamList.binding.loadingIndicator.root.hide()
                if (teamList.activity is HeaderBarInterface) {
                    (teamList.activity as HeaderBarInterface).getMAHeaderBar()
                        ?.hideProgressLoaderInUI()
                }
                teamList.showEmptyState(true)
            }

            is MultipleListState.HeaderProgress -> {
                if (teamList.activity is HeaderBarInterface) {
                    (teamList.activity as HeaderBarInterface).getMAHeaderBar()
                        ?.showProgressLoaderInUI()
                }
            }


            // Unlike the list collector, this hides the list card and shows the indicator on every
            // Progress, without checking a page number.
            MultipleListState.Progress -> {
                teamList.binding.listCard.hide()
                teamList.binding.loadingIndicator.root.show()
            }

            is MultipleListState.Success -> {
                // The query changed while this search ran: search again with the latest text
                if (teamList.editQuery.isNotEmpty() && teamList.editQuery != teamList.searchQueryRequest) {
                    // The text is recorded as requested before the search is cleared and rerun, so
                    // the next Success compares against it. For example, if ab is typed while a is
                    // running, ab is sent, and the list is built only when the Success for ab
                    // arrives with matching values.
                    teamList.searchQueryRequest = teamList.editQuery
                    teamList.model.clearSearch()
                    teamList.model.searchTeamList(teamList.feedId, teamList.editQuery, query)
                } else {
                    // If editQuery is empty, only the indicator is hidden; nothing is built, and
                    // the list card stays as Progress left it.
                    teamList.searching = false
                    teamList.binding.loadingIndicator.root.hide()
                    if (teamList.editQuery.isNotEmpty()) {
                        teamList.binding.listCard.show()
                        teamList.loadingMore = false
                        // Only my-site mode on tab 0 shows my-site matches; every other case shows
                        // all-site matches.
                        if (teamList.mySiteMode) {
                            if (teamList.currentSelectedTab == 0) {
                                teamList.buildTeamList(teamList.model.mySiteSearchList)
                            } else {
                                teamList.buildTeamList(teamList.model.allSiteSearchList)
                            }
                        } else {
                            teamList.buildTeamList(teamList.model.allSiteSearchList)
                        }

                        // requireActivity throws IllegalStateException when the screen has no
                        // activity, unlike the activity checks in the other branches.
                        val activity = teamList.requireActivity()
                        if (activity is HeaderBarInterface) {
                            activity.getMAHeaderBar()
                                ?.hideProgressLoaderInUI()
                        }
                    }
                }
            }

            is MultipleListState.AllTeamFetchHolderSuccess -> {
                // Later pages of a search add all-site matches, with the page's own more-data
                // flag.
                teamList.binding.fragmentReactionList.show()
                teamList.binding.searchContainerBar.show()
                teamList.binding.loadingIndicator.root.hide()
                teamList.loadingMore = false
                teamList.buildTeamList(teamList.model.allSiteSearchList, state.isMoreDataAvailable)
            }

            is MultipleListState.AllSiteFetchHolderSuccess -> {
                // The my-site counterpart builds from the my-site search results instead.
                teamList.binding.fragmentReactionList.show()
                teamList.binding.searchContainerBar.show()
                teamList.binding.loadingIndicator.root.hide()
                teamList.loadingMore = false
                teamList.buildTeamList(teamList.model.mySiteSearchList, state.isMoreDataAvailable)
            }

            else -> {}
        }
    }


}
