package com.ms.engage.ui.picker

import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.ms.engage.R
import com.ms.engage.ui.task.LoadOnBoardingModule
import com.ms.engage.ui.task.MyStaffTaskListUI
import com.ms.engage.ui.task.OnBoardingItemStage
import com.ms.engage.ui.task.TaskNavList
import com.ms.engage.ui.task.viewmodel.OnBoardingJourneyViewModel
import com.ms.engage.widget.MAToolBar

/**
 * The onboarding destination of the task graph (the task list route): in [adminMode] the
 * manager's onboarding module of the widget [onBoardingWidgetId] with [stage] open; in [userMode]
 * the staff's task list at the stage [stage] and the status [status].
 */
fun NavGraphBuilder.OnBoardingPicker(
    onBoardingWidgetId: String,
    adminMode: Boolean,
    viewModel: OnBoardingJourneyViewModel,
    userMode: Boolean,
    toolBar: MAToolBar,
    stage: String,
    status: String,
) {
    composable(TaskNavList.TaskListView.route) {
        if (adminMode) {
            LoadOnBoardingModule(toolBar, "00", true, onBoardingWidgetId, stage, viewModel, false)
        } else if (userMode) {
            val all = stringResource(R.string.all)
            MyStaffTaskListUI(toolBar, OnBoardingItemStage(stage, all, true), OnBoardingItemStage(status, all, true))
        }
    }
}
