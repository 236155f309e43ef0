/*
 * Stores a store's task counts, labels, sort option, sub-filter and click handler, and replays
 * them into StoreView each time it is invoked.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.Composable

import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel

internal class StoreViewLambda(
    private val viewModel: MyTaskSummaryViewModel,
    private val status: String,
    private val placeName: String,
    private val total: Int,
    private val ownerName: String,
    private val open: Int,
    private val closed: Int,
    private val priority: Int,
    private val sortOption: Int,
    private val subFilter: String,
    private val clickListener: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, and several are Ints, so if the order drifts from StoreView's
        // signature the values get swapped without any compile error.
        StoreView(
            viewModel,
            status,
            placeName,
            total,
            ownerName,
            open,
            closed,
            priority,
            sortOption,
            subFilter,
            clickListener,
        )
    }
}
