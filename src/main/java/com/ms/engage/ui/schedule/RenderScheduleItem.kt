package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.WeekDay
import com.ms.dorbero.model.MyScheduleModel
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.schedule.viewmodel.MyScheduleViewModel
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.ui.schedule.viewmodel.ShiftListState

/** A week day as the schedule requests take it: year-month-day, unpadded ("2024-3-7"). */
private fun requestDate(day: WeekDay): String = "${day.date.year}-${day.date.monthValue}-${day.date.dayOfMonth}"

/**
 * The list of the selected schedule tab for the visible week of [state]. The user's own shifts
 * ("my_shift") are loaded for the week each time it changes (from the cache the first time, fresh
 * afterwards) and listed; a shift tapped loads its details into [itemViewModel] and is reported
 * to [activity] as shown. A failed load offers a refresh of the week. A tab this screen has no list
 * for, or an empty week, sets [showNoData]. [tabs] takes the configured tabs the first time.
 */
@Composable
fun RenderScheduleItem(
    listState: LazyListState,
    tabs: SnapshotStateList<ScheduleTabModel>,
    tabIndex: MutableState<Int>,
    itemViewModel: ScheduleItemViewModel,
    state: WeekCalendarState,
    isFirstTime: MutableState<Boolean>,
    activity: ScheduleActivity,
    showNoData: MutableState<Boolean>,
) {
    if (tabs.isEmpty() && ConfigurationCache.ScheduleTabsArraylist.isNotEmpty()) {
        tabs.addAll(ConfigurationCache.ScheduleTabsArraylist)
    }
    val source = tabs.getOrNull(tabIndex.value)?.source ?: "my_shift"
    if (source != "my_shift") {
        showNoData.value = true
        return
    }
    val viewModel: MyScheduleViewModel = viewModel()
    val refreshing = remember { mutableStateOf(false) }
    LaunchedEffect(state.firstVisibleWeek) {
        val days = state.firstVisibleWeek.days
        viewModel.getList(!isFirstTime.value, requestDate(days.first()), requestDate(days.last()))
    }
    when (val shifts = viewModel.stateExpose.collectAsState().value) {
        is ShiftListState.ShowList -> ShiftList(shifts.list, listState, itemViewModel, activity, showNoData)
        is ShiftListState.RefreshList -> ShiftList(shifts.list, listState, itemViewModel, activity, showNoData)
        is ShiftListState.Failed -> LazyColumn(state = listState) {
            item(content = { ScheduleEmptyStateItem(viewModel, state, refreshing)(this) })
        }
        is ShiftListState.Process -> Box(modifier = Modifier.fillMaxWidth().padding(20.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = colorResource(AppResources.color.theme_color))
        }
        else -> showNoData.value = true
    }
}

@Composable
private fun ShiftList(
    shifts: List<MyScheduleModel>,
    listState: LazyListState,
    itemViewModel: ScheduleItemViewModel,
    activity: ScheduleActivity,
    showNoData: MutableState<Boolean>,
) {
    showNoData.value = shifts.isEmpty()
    LazyColumn(state = listState) {
        items(shifts) { shift ->
            ShowScheduleItem({ activity.composeShown(true) }, shift, itemViewModel)
        }
    }
}
