package com.ms.engage.ui.task

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The rows of a task list that has no task to show (empty or failed): on servers from 18.0 the
 * filter chips first, so the filter that emptied the list can be changed, then [noRecordMsg].
 */
fun LazyListScope.TaskListLauncherCallback(
    post18_0: Boolean,
    current: Context,
    fromProject: Boolean,
    filterState: MutableState<String>,
    sortingState: MutableIntState,
    timePeriodState: MutableState<String>,
    selectedFromDate: MutableState<String>,
    selectedToDate: MutableState<String>,
    teamState: MutableIntState,
    selectedSpecificSelectedTeam: MutableState<String>,
    sortOrder: MutableIntState,
    startForFilterResult: ActivityResultLauncher<Intent>,
    noRecordMsg: String
) {
    if (post18_0) {
        item {
            FilterChips(
                true, current, fromProject, filterState, sortingState, timePeriodState,
                selectedFromDate, selectedToDate, teamState, selectedSpecificSelectedTeam,
                sortOrder, startForFilterResult, true
            )
        }
    }
    item {
        EmptyView(noRecordMsg)
    }
}
