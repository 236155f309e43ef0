/*
 * Stores a tracker entry's properties, its info link, the dashboard flag, an optional feed and the
 * entry-action flag, and passes them unchanged and in the same order to TrackerEntryUI when
 * invoked.
 */
package com.ms.engage.ui.feed.holder

import androidx.compose.runtime.Composable
import com.ms.engage.Cache.Feed

/**
 * Wraps [TrackerEntryUI] as a `@Composable () -> Unit`.
 */
internal class TrackerEntryUiContent(
    private val extraProperties: LinkedHashMap<String, String>,
    private val additionalInfoUrl: String,
    private val isTrackerDashboard: Boolean,
    private val feed: Feed?,
    private val allowEntryActions: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TrackerEntryUI(extraProperties, additionalInfoUrl, isTrackerDashboard, feed, allowEntryActions)
    }
}
