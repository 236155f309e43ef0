/*
 * Forwards a RecentSearchModel to the fragment's handleItemClick; type 0 and every other type take
 * the same path.
 */
package com.ms.engage.ui.search

/**
 * Consolidates simple Lambda function implementations.
 */
class RecentSearchCallback(private val fragment: SearchRecentListFragment, private val type: Int) : Function1<RecentSearchModel, Unit> {
    override fun invoke(value: RecentSearchModel) { when (type) {
        0 -> fragment.handleItemClick(value)
        else -> fragment.handleItemClick(value)
    } }
}
