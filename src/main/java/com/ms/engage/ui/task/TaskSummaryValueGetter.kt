package com.ms.engage.ui.task

import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel

/** Reads one value of the task summary view model; [value] selects which one. */
class TaskSummaryValueGetter(private val viewModel: MyTaskSummaryViewModel, private val value: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Values 0 to 3 name fixed fields, and any other value falls back to widgetTitle.
        return when (value) {
            0 -> viewModel.isOrderByDialogShown
            1 -> viewModel.isFilterDialogShown
            2 -> viewModel.startDate
            3 -> viewModel.endDate
            else -> viewModel.widgetTitle
        }
    }
}
