/*
 * Renders the body of the retake history screen as a composable that takes the scaffold's inner
 * padding, picking the content by the runtime type of historyState. Progress shows a LazyColumn
 * built by LazyColumnContent(1), and any unmatched state shows one built by LazyColumnContent(2).
 * EMPTY shows the empty view, and Success shows the retake list whose items come from
 * RetakeListLambda with kind 0.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class CourseRetakeListContent(private val historyState: CourseRetakeHistoryListState, private val listState: LazyListState, private val sizeState: MutableState<Boolean>) : @androidx.compose.runtime.Composable (PaddingValues) -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke(innerPadding: androidx.compose.foundation.layout.PaddingValues) {
        Box(modifier = Modifier.padding(innerPadding)) {
            if (historyState is CourseRetakeHistoryListState.Progress) {
                LazyColumn { LazyColumnContent(1)(this) }
            } else if (historyState is CourseRetakeHistoryListState.EMPTY) {
                CourseRetakeHistoryListEmptyView()
            } else if (historyState is CourseRetakeHistoryListState.Success) {
                // Success writes false into the shared sizeState during composition, before the
                // list is laid out.
                sizeState.value = false
                // remember is keyed on historyState, so the item lambda is rebuilt only when a
                // different state object arrives, and listState keeps the scroll position across
                // recompositions.
                LazyColumn(
                    state = listState,
                    content = remember(historyState) { RetakeListLambda(historyState, 0) },
                )
            } else {
                LazyColumn { LazyColumnContent(2)(this) }
            }
        }
    }
}
