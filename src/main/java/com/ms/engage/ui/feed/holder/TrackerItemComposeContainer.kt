package com.ms.engage.ui.feed.holder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ms.engage.Cache.Feed

/**
 * The body of a tracker feed row: the tracker entry's fields as the entry shows them, with its
 * "view entry" link to the entry's details.
 */
@Composable
fun TrackerItemComposeContainer(feed: Feed) {
    Column(modifier = Modifier.fillMaxWidth()) {
        TrackerEntryUI(
            feed.extraPropertiesMap ?: LinkedHashMap(),
            feed.feedAdditionalInfoUrl?.takeIf { it.isNotEmpty() } ?: feed.trackerAdditionalInfoUrl ?: "",
            false,
            feed,
        )
    }
}
