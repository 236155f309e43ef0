package com.ms.engage.ui.task

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import com.ms.engage.Cache.AdvancedTask
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ms.engage.R

/**
 * The rows of a task list: on servers from 18.0 the filter chips first, then one card per task
 * (opened through [startForResult]), then, while more pages may exist and nothing is loading, the
 * fetching-older row, which asks [loadMore] for the next page.
 */
fun LazyListScope.TaskListContent(
    isDataLoading: Boolean,
    list: ArrayList<AdvancedTask>,
    footer: Boolean,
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
    startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    loadMore: () -> Unit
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
    items(list.size) { index ->
        TaskItemsUI(list[index], startForResult)
    }
    if (footer && !isDataLoading) {
        item {
            Text(
                text = stringResource(R.string.fetching_older),
                textAlign = TextAlign.Center,
                color = colorResource(R.color.grey_about),
                modifier = Modifier.fillMaxWidth().padding(12.dp)
            )
            LaunchedEffect(list.size) { loadMore() }
        }
    }
}
