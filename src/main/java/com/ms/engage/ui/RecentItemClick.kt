package com.ms.engage.ui

import com.ms.engage.Cache.RecentCache
import com.ms.engage.callback.SearchBarListener

/**
 * Implemented by a screen whose search page lists the recent searches (RecentSearchAdapter): a
 * picked search is run again, and "clear" empties the list.
 */
interface RecentItemClick {

    /** A recent search was picked; a screen with a search bar filters and searches it again. */
    fun onRecentItemClick(query: String) {
        val searchBar = this as? SearchBarListener ?: return
        searchBar.filterQuery(query)
        searchBar.searchOnServer(query)
    }

    /** A recent search was tapped in the list (RecentSearchAdapter): the screen searches it again. */
    fun searchItem(query: String) {
        onRecentItemClick(query)
    }

    /** The recent searches are forgotten. */
    fun onClearClick() {
        RecentCache.recentlySearchHints.clear()
    }
}
