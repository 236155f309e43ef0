package com.ms.engage.ui.reward

import androidx.compose.foundation.lazy.LazyListState

/**
 * Jumps to the first item with no offset and no animation.
 */
suspend fun scrollListToTop(listState: LazyListState) {
    listState.scrollToItem(0, 0) // Scroll to the top
}
