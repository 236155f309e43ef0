/*
 * Animates the list to item index, shifted by offset pixels.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToIndex(listState: LazyListState, index: Int, offset: Int) {
    listState.animateScrollToItem(index, offset)
}
