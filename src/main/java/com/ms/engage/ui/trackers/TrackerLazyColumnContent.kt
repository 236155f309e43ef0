/*
 * Shows a loading list: a full-size LazyColumn with 5.dp top and bottom padding that holds a
 * single shimmer placeholder item.
 */
package com.ms.engage.ui.trackers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TrackerLazyColumnContent {

    @Composable
    operator fun ColumnScope.invoke() {
        LazyColumn(contentPadding = PaddingValues(top = 5.dp, bottom = 5.dp),
            reverseLayout = false,
            modifier = Modifier
                .fillMaxSize(),
            content = {
                item {
                    // with brings the object's LazyItemScope extension into reach, because it can
                    // only be called with the item's scope as receiver.
                    with(ShimmerPlaceholderItem) { invoke() }
                }
            }
        )

    }
}
