/*
 * Fills all available space and centers a single no-data message, read as a string resource
 * through the given fragment.
 */
package com.ms.engage.ui.trackers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ms.engage.R

class TrackerEmptyStateContent(val fragment: TrackerEntryFragment) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(fragment.getString(R.string.str_no_data_found))
        }
    }
}
