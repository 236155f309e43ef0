/*
 * Runs until its coroutine is cancelled, checking every new layout of a lazy list and asking for
 * more items while the view model's allItemsLoaded flag is false.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

suspend fun observeLoadMore(
    listState: LazyListState,
    viewModel: CalenderViewModel,
    onLoadMore: () -> Unit
) {
    // Requests the next page once the last item of the list becomes visible.
    snapshotFlow { listState.layoutInfo }
        .collect { layoutInfo ->
            val totalItems = layoutInfo.totalItemsCount
            val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
            // An empty list gives a null lastItem against -1, so nothing fires; onLoadMore can
            // fire on each layout change while the end stays visible.
            if (lastItem?.index == totalItems - 1 && viewModel.allItemsLoaded.value.not()) {
                onLoadMore()
            }
        }
}
