/*
 * Updates the MultipleUserList screen from each MultipleListState it receives. Progress states
 * show loaders. Error and EMPTY clear the searching flag and show the empty state. Success either
 * starts a fresh search or renders the results. Cache changes go to the hosting
 * EngageBaseActivity.
 */
package com.ms.engage.ui.feed

import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.feed.viewmodel.MultipleListState
import com.ms.engage.ui.hashtag.HeaderBarInterface
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the UI of [MultipleUserList] for each emitted [MultipleListState].
 */
class MultipleUserListStateCollector(
    val userList: MultipleUserList
) : FlowCollector<MultipleListState> {
	override suspend fun emit(state: MultipleListState) {
        when (state) {
            is MultipleListState.Success -> {
                // A Success for an older query triggers a new search instead of rendering. For
                // example, editQuery "ann" with searchQueryRequest "an" records "ann" and searches
                // again. When that search succeeds, the two match and the else branch renders the
                // results.
                if (userList.editQuery.isNotEmpty() && userList.editQuery != userList.searchQueryRequest) {
                    userList.searchQueryRequest = userList.editQuery
                    userList.model.clearSearch()
                    userList.model.searchUserList(userList.feedId, userList.editQuery)
                } else {
                    userList.isSearching = false
                    userList.binding.loadingIndicator.root.hide()
                    // With an empty query, a Success only hides the loader and clears isSearching;
                    // the list card is neither shown nor rebuilt.
                    if (userList.editQuery.isNotEmpty()) {
                        userList.binding.listCard.show()
                        userList.isLoadingMore = false
                        // The list is rebuilt from the model's allSiteSearchList, after
                        // isLoadingMore is reset for the next page request.
                        userList.builduserList(userList.model.allSiteSearchList)
                        (userList.requireActivity() as? HeaderBarInterface)?.getMAHeaderBar()
                            ?.hideProgressLoaderInUI()
                    }
                }
            }
            is MultipleListState.Progress -> {
                // Progress swaps the visible list for the inline loader; the header loader is
                // handled separately by HeaderProgress.
                userList.binding.listCard.hide()
                userList.binding.loadingIndicator.root.show()
            }
            is MultipleListState.HeaderProgress -> {
                // The header loader is shown only when the host activity implements
                // HeaderBarInterface.
                if (userList.activity is HeaderBarInterface) {
                    (userList.activity as? HeaderBarInterface)?.getMAHeaderBar()
                        ?.showProgressLoaderInUI()
                }
            }
            is MultipleListState.Error -> {
                userList.isSearching = false
                userList.binding.loadingIndicator.root.hide()
                if (userList.activity is HeaderBarInterface) {
                    (userList.activity as? HeaderBarInterface)?.getMAHeaderBar()
                        ?.hideProgressLoaderInUI()
                }
                // Error and EMPTY both end by showing the empty state, after the inline loader is
                // hidden and isSearching is cleared.
                userList.updateEmptyState(true)
            }
            is MultipleListState.CacheModifier -> {
                // The state's transaction is forwarded to cacheModified only when the host is an
                // EngageBaseActivity; otherwise it is dropped.
                if (userList.activity is EngageBaseActivity) {
                    (userList.activity as? EngageBaseActivity)
                        ?.cacheModified((state).transaction)
                }
            }
            MultipleListState.EMPTY -> {
                if (userList.activity is HeaderBarInterface) {
                    (userList.activity as? HeaderBarInterface)?.getMAHeaderBar()
                        ?.hideProgressLoaderInUI()
                }
                userList.isSearching = false
                userList.updateEmptyState(true)
                userList.binding.loadingIndicator.root.hide()
            }
            else -> {}
        }

    }
}
