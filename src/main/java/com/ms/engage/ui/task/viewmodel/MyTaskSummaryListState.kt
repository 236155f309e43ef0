/*
 * States a task summary list can report: loading, a list with a footer flag, a failure message, or
 * empty; MyTaskSummaryViewModel emits them.
 */
package com.ms.engage.ui.task.viewmodel

import com.ms.engage.ui.task.OverviewSummary

import java.util.ArrayList

sealed class MyTaskSummaryListState {
    class Success(val list: ArrayList<OverviewSummary>, var isFooterCall: Boolean) : MyTaskSummaryListState()

    class Failed(val msg: String) : MyTaskSummaryListState()

    data object Progress : MyTaskSummaryListState()

    data object EMPTY : MyTaskSummaryListState()
}
