/*
 * Draws the retake list row at index by casting historyState to Success and passing that list
 * entry to ShowHistory. Any other state type fails the cast.
 */
package com.ms.engage.ui.learns

class RetakeHistoryItemContent(private val historyState: CourseRetakeHistoryListState) : @androidx.compose.runtime.Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        var pos = index
        val model = (historyState as CourseRetakeHistoryListState.Success).list[pos]
        ShowHistory(model = model)
    }
}
