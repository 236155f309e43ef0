package com.ms.engage.ui.task

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Kind 0 shows the sort dialog; any other value, including negatives, falls through to the
 * last-updated dialog.
 */
internal class SortOrUpdateDialogLambda(
    private val state: MutableState<Boolean>,
    private val dismiss: (Boolean) -> Unit,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> ShowSortDialog(state, dismiss)
            else -> ShowLastUpdatedTask(state, dismiss)
        }
    }
}
