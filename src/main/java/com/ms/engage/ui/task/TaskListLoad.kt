package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.viewmodel.TaskListViewModel

/**
 * Reloads the task list of [itemId] from the server with the list's current choices (filter,
 * sort, period and its dates, team and order), keeping the list on screen while it loads.
 */
suspend fun loadTaskListState(
    vModel: TaskListViewModel,
    context: Context,
    itemId: String,
    filterState: MutableState<String>,
    sortingState: MutableIntState,
    timePeriodState: MutableState<String>,
    selectedFromDate: MutableState<String>,
    selectedToDate: MutableState<String>,
    teamState: MutableIntState,
    selectedSpecificSelectedTeam: MutableState<String>,
    sortOrder: MutableIntState,
) {
    vModel.getTaskList(
        context, itemId,
        filterState.value,
        sortingState.intValue,
        timePeriodState.value,
        getFormattedFromDate(selectedFromDate, timePeriodState, vModel.sdf),
        getFormattedToDate(selectedToDate, timePeriodState, vModel.sdf),
        teamState.intValue, getTeamID(selectedSpecificSelectedTeam, teamState),
        sortOrder.intValue, true
    )
}
