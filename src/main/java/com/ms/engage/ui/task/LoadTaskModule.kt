package com.ms.engage.ui.task

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import com.ms.engage.ui.task.viewmodel.TaskListViewModel
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.widget.MAToolBar

/**
 * The task list of the project [projID] ("" for the user's own tasks) shown on its own, outside
 * the task screen's navigation: the view (user or manager) is the one last chosen, and the filter
 * screen opens through [startForFilterResult].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoadTaskModule(
    headerBar: MAToolBar,
    projID: String,
    fromProject: Boolean,
    startForFilterResult: ActivityResultLauncher<*>,
    vModel: TaskListViewModel,
) {
    val context = LocalContext.current
    val currentView = remember {
        mutableStateOf(
            PulsePreferencesUtility.get(context).getString(OnBoardingTaskListActivity.CURRENT_VIEW, OnBoardingTaskListActivity.USER)
                ?: OnBoardingTaskListActivity.USER
        )
    }
    TaskListUI(projID, headerBar, rememberNavController(), currentView, fromProject, startForFilterResult as ActivityResultLauncher<Intent>, vModel)
}
