/*
 * Builds the task summary screen as a pull-to-refresh list over MyTaskSummaryViewModel. The screen
 * composable copies the activity's extras into remembered states, hands the view model and widget
 * values to the activity and the view model, then asks for the first page. The view model's
 * uiState picks a spinner, an empty or failure message, or the list. The first load, a pull and
 * the footer all call getTaskSummaryList with the same filter, sort, date and sub-filter states,
 * and differ only in the two leading flags. Rows read their data back from the Success state by
 * index, and SummaryShareBar and parseColor turn percentages and server colours into the bar.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.R
import com.ms.engage.ui.dashboard.ui.ProgressBarUi
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryListState
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel

/**
 * The task summary screen of [activity]: one row per project with its status and the shares of
 * overdue, pending and completed tasks, paged ten at a time, refreshed by a pull. The filter, sort
 * and date range start from the activity's extras.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TaskSummaryComposable(activity: TaskSummaryActivity) {
    // Comes from the nearest view model owner, so it survives recomposition; the launched effect
    // below also stores it on the activity.
    val viewModel: MyTaskSummaryViewModel = viewModel()
    // Remembered without keys, so these states take the activity's due-date filter and dates once,
    // on first composition; later changes to those activity fields are not picked up here.
    val selectedFilter = remember { mutableStateOf(activity.dueDateFilter) }
    // Stays empty until something sets it; the header then shows the all-time label.
    val selectedFilterText = remember { mutableStateOf("") }
    // The sort is kept as the text of the view model's integer sorting, because the list calls
    // take it as a String.
    val selectedSortOption = remember { mutableStateOf(viewModel.selectedSorting.intValue.toString()) }
    val startDate = remember { mutableStateOf(activity.startDate) }
    val endDate = remember { mutableStateOf(activity.endDate) }
    // Drives the pull indicator: a pull sets it to true, and each non-progress state below sets it
    // back to false.
    val refreshing = remember { mutableStateOf(false) }
    val refreshScope = rememberCoroutineScope()
    // Read from the activity on every recomposition, not remembered.
    val subFilter = activity.subFilter

    // Keyed on Unit, so it runs once while the screen stays in composition. The widget values and
    // dates are given to the view model before the first getTaskSummaryList call.
    LaunchedEffect(Unit) {
        activity.viewModel = viewModel
        viewModel.isMobileWidget = activity.isMobileWidget
        viewModel.widgetId = activity.widgetId
        viewModel.startDate.value = startDate.value
        viewModel.endDate.value = endDate.value
        // First load: both leading flags are false; a pull passes true as the first flag and the
        // footer passes true as the second.
        viewModel.getTaskSummaryList(
            false, false, selectedFilter.value, selectedSortOption.value,
            startDate.value, endDate.value, subFilter
        )
    }

    // The refresh callback is RefreshTasksAction, built from the same state holders the first load
    // used.
    val pullRefreshState = rememberPullRefreshState(
        refreshing.value,
        RefreshTasksAction(
            refreshScope, refreshing, viewModel, selectedFilter, selectedSortOption,
            startDate, endDate, subFilter
        )
    )
    // Collected here so that every new ui state recomposes the screen and selects a branch below.
    val state = viewModel.uiState.collectAsState().value
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.screen_bg))
            .pullRefresh(pullRefreshState)
    ) {
        // Progress leaves refreshing untouched. Every other branch writes false during
        // composition, so the pull indicator hides as soon as a result, an empty list or a failure
        // arrives.
        when (state) {
            MyTaskSummaryListState.Progress -> ProgressBarUi()
            MyTaskSummaryListState.EMPTY -> {
                refreshing.value = false
                EmptyView(stringResource(R.string.str_no_data_found))
            }
            is MyTaskSummaryListState.Failed -> {
                refreshing.value = false
                // A failure shows the state's own message in the same empty view.
                EmptyView(state.msg)
            }
            is MyTaskSummaryListState.Success -> {
                refreshing.value = false
                // The list content comes from MyTaskSummaryLazyListBuilder, given the states that
                // the header, rows and footer need.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = MyTaskSummaryLazyListBuilder(
                        state, selectedFilterText, viewModel.isFilterDialogShown, viewModel, subFilter,
                        activity, selectedFilter, selectedSortOption, startDate, endDate
                    )
                )
            }
        }
        // Placed after the content inside the Box, so it draws on top of whichever branch is
        // shown.
        PullRefreshIndicator(
            refreshing.value,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            colorResource(R.color.gray_holo_light),
            colorResource(R.color.pull_to_refresh)
        )
    }
}

/** The pull-to-refresh load: page one again with the current filter, sort and dates. */
fun pullRefreshStateRefresh(
    refreshing: MutableState<Boolean>,
    viewModel: MyTaskSummaryViewModel,
    selectedFilter: MutableState<String>,
    selectedSortOption: MutableState<String>,
    startDate: MutableState<String>,
    endDate: MutableState<String>,
    subFilter: String
) {
    // Set before the request so the indicator shows at once; the screen's state branches turn it
    // off again.
    refreshing.value = true
    // The first flag is true here, unlike in the first load and the footer request.
    viewModel.getTaskSummaryList(
        true, false, selectedFilter.value, selectedSortOption.value,
        startDate.value, endDate.value, subFilter
    )
}

/** The header above the rows: the chosen filter; a tap asks for the filter dialog. */
@Composable
fun TaskSummaryOptionsHeader(
    selectedFilterText: MutableState<String>,
    isFilterDialogShown: MutableState<Boolean>,
    viewModel: MyTaskSummaryViewModel
) {
    // An empty filter text, as on first composition, reads as the all-time label.
    val text = selectedFilterText.value.ifEmpty { stringResource(R.string.str_all_time) }
    // The whole row is clickable; a tap only sets the shared isFilterDialogShown flag to true.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { isFilterDialogShown.value = true }
            .padding(horizontal = 15.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(R.string.str_filter) + ": " + text,
            fontSize = 14.sp,
            color = colorResource(R.color.black)
        )
        // The widget title appears only when the view model holds a non-empty one.
        if (viewModel.widgetTitle.value.isNotEmpty()) {
            Text(text = viewModel.widgetTitle.value, fontSize = 14.sp, color = colorResource(R.color.grey_about))
        }
    }
}

/** One project's row, read from the list the view model shows. */
@Composable
fun TaskListItemUI(
    index: Int,
    viewModel: MyTaskSummaryViewModel,
    subFilter: String,
    context: Context,
    selectedFilter: MutableState<String>
) {
    // Reads the list from the current ui state instead of taking the item as a parameter. Nothing
    // is drawn when the state is not Success, or when index falls outside the list, for instance
    // after a refresh has shortened it.
    val list = (viewModel.uiState.collectAsState().value as? MyTaskSummaryListState.Success)?.list ?: return
    if (index !in list.indices) return
    val item = list[index]
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardWhite))
    ) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the name take the room left beside the status text.
                Text(
                    text = item.projectName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.black),
                    modifier = Modifier.weight(1f)
                )
                // No status text is shown for an empty status. Its colour comes from the view
                // model's fetchTaskStatusColor, with grey_about used when that colour text does
                // not parse.
                if (item.status.isNotEmpty()) {
                    Text(
                        text = item.status,
                        fontSize = 12.sp,
                        color = parseColor(viewModel.fetchTaskStatusColor(item.status), colorResource(R.color.grey_about))
                    )
                }
            }
            // The owner line is shown only when the owner name is non-empty.
            if (item.ownerName.isNotEmpty()) {
                Text(text = item.ownerName, fontSize = 13.sp, color = colorResource(R.color.grey_about))
            }
            // The count followed by the str_tasks text, so a count of 12 reads as 12 and then that
            // word.
            Text(
                text = "${item.taskCount} " + stringResource(R.string.str_tasks),
                fontSize = 13.sp,
                color = colorResource(R.color.black)
            )
            // Shares are given in the order overdue, pending, completed. Each server colour falls
            // back to red, yellow or green when it is blank or does not parse.
            SummaryShareBar(
                listOf(
                    item.overduePercent to parseColor(viewModel.overDueColor.value, Color.Red),
                    item.pendingPercent to parseColor(viewModel.pendingColor.value, Color.Yellow),
                    item.completedPercent to parseColor(viewModel.completedColor.value, Color.Green)
                )
            )
        }
    }
}

/** After the rows: while more pages may exist, the fetching-older footer loads the next one. */
@Composable
fun TaskSummaryItemsComposable(
    state: MyTaskSummaryListState.Success,
    viewModel: MyTaskSummaryViewModel,
    selectedFilter: MutableState<String>,
    selectedSortOption: MutableState<String>,
    startDate: MutableState<String>,
    endDate: MutableState<String>,
    subFilter: String
) {
    // Nothing is shown or requested unless the Success state says another page may follow.
    if (!state.isFooterCall) return
    Text(
        text = stringResource(R.string.fetching_older),
        fontSize = 14.sp,
        color = colorResource(R.color.grey_about),
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    )
    LaunchedEffect(state.list.size) {
        // Asked once per page: the next request goes out only when a new page has arrived.
        state.isFooterCall = false
        // The second flag true marks a next-page request; the filter, sort and dates are read from
        // their states at the moment the effect runs.
        viewModel.getTaskSummaryList(
            false, true, selectedFilter.value, selectedSortOption.value,
            startDate.value, endDate.value, subFilter
        )
    }
}

/** A bar split in the given shares (percent) with their colours. */
@Composable
internal fun SummaryShareBar(shares: List<Pair<Int, Color>>) {
    // The light grey background shows through wherever no share is drawn.
    Row(modifier = Modifier.fillMaxWidth().height(8.dp).background(colorResource(R.color.gray_holo_light))) {
        // Negative shares count as zero in the total, and the loop below skips them too.
        val total = shares.sumOf { it.first.coerceAtLeast(0) }
        // With no positive share, the bar stays plain grey.
        if (total == 0) return@Row
        shares.forEach { (percent, color) ->
            if (percent > 0) {
                // Each positive share gets a layout weight equal to its percent.
                Box(Modifier.weight(percent.toFloat()).fillMaxSize().background(color))
            }
        }
        // A blank filler takes the rest up to 100, so the weights read as percent of the full
        // width. For example, 20, 30 and 10 total 60, leaving a filler of weight 40 and boxes of
        // 20%, 30% and 10%. Above 100 there is no filler and the shares scale to fill the bar, so
        // 60, 60 and 0 give two halves.
        if (total < 100) {
            Box(Modifier.weight((100 - total).toFloat()).fillMaxSize())
        }
    }
}

/** A server colour such as "#E53935"; [fallback] when it is blank or not a colour. */
internal fun parseColor(value: String, fallback: Color): Color =
    runCatching { Color(android.graphics.Color.parseColor(value.trim())) }.getOrDefault(fallback)
