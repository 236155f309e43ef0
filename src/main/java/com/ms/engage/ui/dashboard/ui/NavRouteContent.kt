package com.ms.engage.ui.dashboard.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ms.engage.ui.dashboard.viewmodels.GovernanceItem
import com.ms.engage.ui.schedule.AddAvailabilityDetails
import com.ms.engage.ui.schedule.AttendanceTypeList
import com.ms.engage.ui.schedule.ShowScheduleItem
import com.ms.engage.ui.schedule.TeamSummaryListDetails
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel
import com.ms.engage.ui.schedule.viewmodel.AddAvailabilityViewModel
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryViewModel
import com.ms.engage.ui.task.RegionTaskPreview
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.MenuBottomSheet
import com.ms.engage.widget.MainMenuGrid
import com.ms.dorbero.model.MyScheduleModel
import com.ms.engage.ui.schedule.CreateAttendanceActivity

/** List item showing the governance entry at the given index. */
fun governanceListItem(
    items: ArrayList<GovernanceItem>,
    selectedItem: MutableState<GovernanceItem?>,
    showDialog: MutableState<Boolean>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    GovernanceListUi.GovernanceItem(items[index], selectedItem, showDialog)
}

/** Route content for the team summary details; reads "activityName" and "count" from the entry arguments. */
fun teamSummaryDetailsRoute(
    navController: NavHostController,
    viewModel: TeamShiftSummaryViewModel,
    title: String,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val activityName = entry.arguments?.getString("activityName") ?: ""
    val count = entry.arguments?.getString("count") ?: ""
    TeamSummaryListDetails(navController, viewModel, title, activityName, count)
}

/** Route content for the attendance type list. */
fun attendanceTypeRoute(
    navController: NavHostController,
    viewModel: AddAttendanceViewModel,
    activity: CreateAttendanceActivity,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AttendanceTypeList(navController, viewModel, activity)
}

/** Route content for the availability details; reports `true` to [onShown] after composing them. */
fun addAvailabilityRoute(
    navController: NavHostController,
    viewModel: AddAvailabilityViewModel,
    onShown: (Boolean) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AddAvailabilityDetails(navController, viewModel)
    onShown(true)
}

/** List item showing the schedule entry at the given index. */
fun scheduleListItem(
    onClick: () -> Unit,
    schedules: ArrayList<MyScheduleModel>,
    viewModel: ScheduleItemViewModel,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ShowScheduleItem(onClick, schedules[index], viewModel)
}

/** Route content for the region task preview. */
fun regionTaskPreviewRoute(
    navController: NavHostController,
    toolBar: MAToolBar,
    previewState: MutableState<Boolean>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    RegionTaskPreview(navController, toolBar, previewState)
}

/** Route content for the main menu grid of [sheet]. */
fun mainMenuRoute(
    menuItems: ArrayList<Any>,
    navController: NavHostController,
    sheet: MenuBottomSheet,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val dialog = sheet.dialog
    val megaMenuFlow = sheet.isMegaMenuFlow
    MainMenuGrid(menuItems, dialog, navController, megaMenuFlow, sheet)
}
