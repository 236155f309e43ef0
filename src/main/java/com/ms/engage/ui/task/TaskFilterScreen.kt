/*
 * Builds the filter screen from a view model and five local states that mirror its picks. The
 * local states decide which row is marked and make the screen redraw, while the view model holds
 * what the activity sends back. The view model is filled and handed to the activity on first
 * composition, before any row is drawn, so it holds the starting choices even if nothing is
 * tapped. Every option click writes both the local state and the matching view model field, and
 * SectionTitle heads each group.
 */
package com.ms.engage.ui.task

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.AppResources
import com.ms.engage.Cache.TaskCache
import com.ms.engage.R
import com.ms.engage.ui.picker.SelectProjectDialog
import com.ms.engage.ui.task.viewmodel.TaskFilterViewModel
import com.ms.engage.utils.Constants

/**
 * The task list's filter and sort screen (servers from 18.0). It starts from the choices the list
 * sent ("filterState", "sortingState", "timePeriod", "selectedFromDate", "selectedToDate",
 * "teamState", "sortOrder", "selectedSpecificSelectedTeam") and keeps every pick in the screen's
 * view model, which Done sends back: which pending tasks, the sort and its direction, the time
 * period, and all teams or one team picked from the team list.
 */
@Composable
fun TaskFilterScreen(activity: TaskFilterActivity) {
    val viewModel: TaskFilterViewModel = viewModel()
    val filter = remember { mutableStateOf("") }
    val sorting = remember { mutableIntStateOf(0) }
    val sortOrder = remember { mutableIntStateOf(0) }
    val period = remember { mutableStateOf("") }
    val team = remember { mutableIntStateOf(0) }
    // Runs once for the composition's lifetime, and the trailing true is only the remembered
    // value. It sets activity.viewModel and copies the view model into the local states, so the
    // rows start marked with the current picks.
    remember {
        val extras = activity.intent.extras ?: Bundle()
        // Only a new view model (filter still empty) takes the extras; one that survived a
        // recreation keeps the user's picks.
        if (viewModel.selectedFilterState.isEmpty()) {
        // Missing extras fall back to pending tasks, sequence order, all periods, no custom dates,
        // all teams (0), order 0 and no picked team.
        viewModel.selectedFilterState = extras.getString("filterState", Constants.STR_PENDING_TASK)
        viewModel.selectedSortingState = extras.getInt("sortingState", TaskCache.SORT_BY_SEQUENCE)
        viewModel.selectedTimePeriodState = extras.getString("timePeriod", "")
        viewModel.selectedFromDatePicker = extras.getString("selectedFromDate", "")
        viewModel.selectedToDatePicker = extras.getString("selectedToDate", "")
        viewModel.selectedTeamState = extras.getInt("teamState", 0)
        viewModel.selectedSortOrderState = extras.getInt("sortOrder", 0)
        viewModel.updatedProject(extras.getString("selectedSpecificSelectedTeam", ""))
        }
        activity.viewModel = viewModel
        filter.value = viewModel.selectedFilterState
        sorting.intValue = viewModel.selectedSortingState
        sortOrder.intValue = viewModel.selectedSortOrderState
        period.value = viewModel.selectedTimePeriodState
        team.intValue = viewModel.selectedTeamState
        true
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        SectionTitle(stringResource(R.string.str_filter))
        listOf(
            Constants.STR_PENDING_TASK to stringResource(R.string.str_pending),
            Constants.MY_PENDING_TASK to stringResource(R.string.str_my_pending_tasks),
            Constants.ALL_PENDING_TASK to stringResource(R.string.str_all_pending_tasks),
        ).forEach { (value, label) ->
            OptionRow(label, filter.value == value) {
                // Writing only the view model would leave the mark on the old row, because these
                // rows read the local state.
                filter.value = value
                viewModel.selectedFilterState = value
            }
        }

        SectionTitle(stringResource(R.string.str_sort_by))
        listOf(
            TaskCache.SORT_BY_SEQUENCE to stringResource(R.string.str_sort_sequence),
            TaskCache.SORT_BY_PRIORITY to stringResource(R.string.str_sort_priority),
            TaskCache.SORT_BY_DUE_DATE to stringResource(R.string.str_due_date),
        ).forEach { (value, label) ->
            OptionRow(label, sorting.intValue == value) {
                sorting.intValue = value
                viewModel.selectedSortingState = value
            }
        }
        SortOptionsContent(sortOrder, viewModel)

        SectionTitle(stringResource(R.string.str_time_period))
        listOf(
            "" to stringResource(R.string.all),
            "THIS_WEEK" to stringResource(R.string.str_this_week),
            "LAST_WEEK" to stringResource(R.string.str_last_week),
            "THIS_MONTH" to stringResource(R.string.str_this_month),
            "LAST_MONTH" to stringResource(R.string.str_last_month),
        ).forEach { (value, label) ->
            OptionRow(label, period.value == value) {
                period.value = value
                viewModel.selectedTimePeriodState = value
                // Any period row, All included, drops a custom from/to range, so the list is
                // filtered by the period alone; for example, picking THIS_WEEK after a custom
                // range leaves THIS_WEEK with both dates empty.
                viewModel.selectedFromDatePicker = ""
                viewModel.selectedToDatePicker = ""
            }
        }

        SectionTitle(stringResource(R.string.str_filter_team))
        OptionRow(stringResource(R.string.str_all_teams), team.intValue == 0) {
            team.intValue = 0
            viewModel.selectedTeamState = 0
            // All teams also empties the activity's picked list and the view model's project, so
            // switching back to Specific team shows the prompt until a team is picked again.
            activity.clearSelectedProjectList()
            viewModel.updatedProject("")
        }
        OptionRow(stringResource(R.string.str_specific_team), team.intValue == 1) {
            // Specific team keeps any earlier pick and only adds the row below.
            team.intValue = 1
            viewModel.selectedTeamState = 1
        }
        if (team.intValue == 1) {
            // The picked team is kept as "id::name"; its name is shown.
            val picked = viewModel.selectedProject.value.substringAfter("::")
            Text(
                text = picked.ifEmpty { stringResource(R.string.str_specific_team) + " ..." },
                color = colorResource(AppResources.color.theme_color),
                fontSize = 15.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        val dialog = SelectProjectDialog()
                        // A MAX_SELECTION_COUNT of 1 limits the picker to one team, matching the
                        // single id::name value shown above.
                        dialog.arguments = Bundle().apply { putInt(SelectProjectDialog.MAX_SELECTION_COUNT, 1) }
                        dialog.show(activity.supportFragmentManager, "SelectProjectDialog")
                    }
                    .padding(start = 48.dp, top = 4.dp, bottom = 8.dp),
            )
        }
    }
}

/**
 * A group heading, semibold at 16 sp, with extra space above it to set it off from the previous
 * group's rows.
 */
@Composable
private fun SectionTitle(title: String) {
    Text(
        title,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        color = colorResource(R.color.black_dark),
        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
    )
}
