/*
 * Adds exactly one item to a lazy list, chosen by kind: 0 gives an error state item, and any other
 * value gives the schedule section.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.lazy.LazyListScope

import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel

class ScheduleListContent(
    private val viewModel: CustomScheduleViewModel,
    private val repo: CustomScheduleRepo,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            // ErrorStateItem is built, then invoked with this item scope.
            0 -> scope.item { ErrorStateItem(viewModel, repo)(this) }
            else -> scope.item { ScheduleSectionContent(viewModel, repo) }
        }
    }
}
