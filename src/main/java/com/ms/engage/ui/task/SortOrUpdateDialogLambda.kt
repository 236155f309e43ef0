package com.ms.engage.ui.task

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Kind 0 shows the sort dialog; any other value, including negatives, falls through to the
 * last-updated dialog.
 */
internal class SortOrUpdateDialogLambda(
    private val state: MutableState<*>,
    private val dismiss: Function1<*, Unit>,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            // The sort dialog holds the sort (Int) and hands it on; the last-updated one holds the
            // period text and hands on whether it may close.
            0 -> ShowSortDialog(state as MutableState<Int>, dismiss as (Int) -> Unit)
            else -> ShowLastUpdatedTask(state as MutableState<String>, dismiss as (Boolean) -> Unit)
        }
    }
}
