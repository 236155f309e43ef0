/*
 * Immutable recent-search entry whose four-field equality drives the adapter's content diff.
 */
package com.ms.engage.ui.search

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RecentSearchModel(
    val title: String,
    val query: String,
    val isAdmin: Boolean,
    val url: String
)
