package com.ms.engage.callback

/**
 * Adds the current query and separate close handling for the expanded and collapsed search bar.
 */
interface SearchBarListenerV2 : SearchBarListener {
    val searchQuery: String
    /**
     *This method is called when close icon is clicked on SearchBarV2(Expand state)
     */
    fun cancelHandle()

    /**
     *This method is called when close icon is clicked on SearchBarV2(Collapse state)
     */
    fun clearSearchQuery()
}
