/*
 * Drives the recent and saved search list screen by publishing SearchListState values through a
 * StateFlow. It loads the lists on creation, and server results come back through the
 * cache-modified callback. searchRecentLists shows cached lists at once and fetches only while the
 * shared MASearchView.isRecentReqSend flag is unset; with an empty cache or on refresh it shows
 * progress and always fetches. Results for request types 702 (list) and 704 (clear) become states
 * inside viewModelScope coroutines, and responses already marked handled are skipped.
 */
package com.ms.engage.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.Cache
import com.ms.engage.utils.RequestUtility

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class RecentSearchViewModel : ViewModel(), ICacheModifiedListener {

    private val mutableUiState = MutableStateFlow<SearchListState>(SearchListState.EMPTY)
    val uiState: StateFlow<SearchListState> = mutableUiState

    init {
        // The first load counts as a non-refresh call, so cached lists can appear with no spinner.
        searchRecentLists(false)
    }

    override fun cacheModified(transaction: MTransaction): MResponse {
        val mResponse = transaction.mResponse
        val requestType = transaction.requestType
        if (!mResponse.isHandled) {
            if (mResponse.isError) {
                var errorMessage: String? = mResponse.errorString
                val code = mResponse.code
                if (code != null)
                    if (code.trim { it <= ' ' }.isNotEmpty() && mResponse.code.equals("1003", ignoreCase = true))
                        errorMessage = null

                // Only the 704 failure branch uses errorMessage; a 702 failure discards it.
                when (requestType) {
                    // recent search list request
                    702 -> {
                        viewModelScope.launch {
                            // A failed list fetch empties both caches and emits an empty
                            // SuccessRecent rather than an Error state.
                            Cache.recentSearch.clear()
                            Cache.savedSearch.clear()
                            mutableUiState.value = SearchListState.SuccessRecent(Cache.recentSearch, Cache.savedSearch)
                        }
                    }

                    // clear recent searches request
                    704 -> {
                        viewModelScope.launch {
                            // On the 704 failure path, a "1003" code or a missing errorString
                            // yields an empty error message.
                            mutableUiState.value = SearchListState.Error(errorMessage ?: "")
                        }
                    }
                }
            } else {
                when (requestType) {
                    // recent search list request
                    702 -> {
                        viewModelScope.launch {
                            // When both lists come back empty, the hint state is shown in place of
                            // two empty lists.
                            if (Cache.recentSearch.isEmpty() && Cache.savedSearch.isEmpty()) {
                                showHint()
                            } else {
                                mutableUiState.value = SearchListState.SuccessRecent(Cache.recentSearch, Cache.savedSearch)
                            }
                        }
                    }

                    // clear recent searches request
                    704 -> {
                        viewModelScope.launch {
                            // Only recent searches are cleared; saved searches stay and are still
                            // passed along with ClearRecent.
                            Cache.recentSearch.clear()
                            mutableUiState.value = SearchListState.ClearRecent(Cache.recentSearch, Cache.savedSearch)
                        }
                    }
                }
            }
        }
        // The response is returned unchanged, whether or not a branch matched.
        return mResponse
    }

    fun clearRecentSearch() {
        // The outcome arrives later in cacheModified as request type 704.
        RequestUtility.clearRecentSearch(this)
    }

    fun searchRecentLists(fromRefresh: Boolean) {
        val emptyRecent = Cache.recentSearch.isEmpty()
        // With a non-empty cache and no refresh, the cached lists show at once, and a fetch is
        // sent only if the shared flag is false. The flag is then set, and nothing here resets it.
        if (!emptyRecent && !fromRefresh) {
            mutableUiState.value = SearchListState.SuccessRecent(Cache.recentSearch, Cache.savedSearch)
            if (!MASearchView.isRecentReqSend) {
                RequestUtility.getRecentSearch(this)
                MASearchView.isRecentReqSend = true
            }
        } else {
            // An empty cache on first load shows Progress, while a pull-to-refresh shows
            // ProgressSwipe. Both paths fetch regardless of the flag.
            if (!fromRefresh) {
                mutableUiState.value = SearchListState.Progress
            } else {
                mutableUiState.value = SearchListState.ProgressSwipe
            }
            RequestUtility.getRecentSearch(this)
        }
    }

    fun showHint() {
        mutableUiState.value = SearchListState.HintSearch
    }
}
