package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls [listState] to an item (index, pixel offset past its start) in [scope], without waiting
 * for the animation.
 */
class ScrollToIndexAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (Int, Int) -> Unit {
    override fun invoke(index: Int, offset: Int) {
        scope.launch { scrollToIndex(listState, index, offset) }
    }
}
