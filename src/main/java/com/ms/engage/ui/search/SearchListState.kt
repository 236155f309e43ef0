/*
 * Models a search list screen as a sealed set of states: type-ahead rows with their query
 * (optionally with federated responses), recent and saved search lists, an error message, and
 * row-less progress, empty and hint markers.
 */
package com.ms.engage.ui.search

import com.ms.engage.model.FederatedResponse

sealed class SearchListState {
    /** The type-ahead rows a state carries; null for states without rows. */
    val data: java.util.ArrayList<TypeAhead>?
        get() = when (this) {
            is Success -> list
            is SuccessFederated -> list
            else -> null
        }

    data class Success(val list: java.util.ArrayList<TypeAhead>, val query: String) : SearchListState()

    data class SuccessFederated(val list: java.util.ArrayList<TypeAhead>, val federatedResponse: java.util.ArrayList<FederatedResponse>?, val query: String) : SearchListState()

    /**
     * The data getter returns null for this state and for ClearRecent, so callers read rows from
     * recentList and savedList instead.
     */
    data class SuccessRecent(val recentList: java.util.ArrayList<RecentSearchModel>, val savedList: java.util.ArrayList<RecentSearchModel>) : SearchListState()

    data class ClearRecent(val recentList: java.util.ArrayList<RecentSearchModel>, val savedList: java.util.ArrayList<RecentSearchModel>) : SearchListState()

    data class Error(val e: String) : SearchListState()

    data object Progress : SearchListState()

    data object ProgressSwipe : SearchListState()

    data object EMPTY : SearchListState()

    data object HintSearch : SearchListState()
}
