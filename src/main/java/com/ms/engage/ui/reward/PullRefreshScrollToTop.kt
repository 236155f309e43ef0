package com.ms.engage.ui.reward

import androidx.compose.foundation.lazy.LazyListState

/**
 * Same as scrollListToTop. It is used after a pull-to-refresh.
 */
suspend fun pullRefreshScrollToTop(listState: LazyListState) {
    listState.scrollToItem(0, 0) // Scroll to the top
}
