/*
 * Bundles the view model with the shared filter, sort, date and team states so pull to refresh can
 * request the task list again. The states are read when invoke runs, not when the object is built,
 * so each refresh uses the latest filter choices. The date and team values pass through the same
 * helpers as every other request path.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.viewmodel.TaskListViewModel

class TaskListStateEffect(
    private val model: TaskListViewModel,
    private val context: Context,
    private val id: String,
    private val filterState: MutableState<String>,
    private val sortingState: MutableIntState,
    private val timePeriodState: MutableState<String>,
    private val selectedFromDate: MutableState<String>,
    private val selectedToDate: MutableState<String>,
    private val teamState: MutableIntState,
    private val selectedSpecificSelectedTeam: MutableState<String>,
    private val sortOrder: MutableIntState
) {

    /**
     * Differs from the load-more and initial requests only in the trailing flags.
     */
    operator fun invoke() {
        model.getTaskList(
            context,
            id,
            filterState.value,
            sortingState.intValue,
            timePeriodState.value,
            getFormattedFromDate(selectedFromDate, timePeriodState, model.sdf),
            getFormattedToDate(selectedToDate, timePeriodState, model.sdf),
            teamState.intValue,
            getTeamID(selectedSpecificSelectedTeam, teamState),
            sortOrder.intValue,
            false,
            true,
            false)
    }
}
