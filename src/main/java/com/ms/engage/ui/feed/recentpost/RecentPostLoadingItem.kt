/*
 * Shows a fixed-size spinner as a lazy list item and calls onLoadMore when that item enters
 * composition, so reaching the end of the list requests the next page.
 */
package com.ms.engage.ui.feed.recentpost

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.engage.R

class RecentPostLoadingItem(val onLoadMore :  () -> Unit) {
    @Composable
    fun LazyItemScope.Render() {
        Box(
            modifier = Modifier
                .width(150.dp).height(134.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = colorResource(id = R.color.theme_color))
            // Request the next page once this loading item is composed
            LaunchedEffect(false) {
                // The constant key makes the effect run once each time the item enters
                // composition, not on recomposition. Scrolling it away and back calls onLoadMore
                // again.
                onLoadMore()
            }
        }
    }
}
