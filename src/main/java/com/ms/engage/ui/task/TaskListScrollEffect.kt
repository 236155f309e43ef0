package com.ms.engage.ui.task

import androidx.compose.foundation.lazy.LazyListState

/**
 * Resets the list to its first item, used after filters change so the new results start at the
 * top.
 */
class TaskListScrollEffect(private val rememberLazyListState: LazyListState) {
    // Scroll the list back to the top
    suspend operator fun invoke() {
        rememberLazyListState.scrollToItem(0)
    }
}
