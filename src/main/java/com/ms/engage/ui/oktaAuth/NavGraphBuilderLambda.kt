package com.ms.engage.ui.oktaAuth

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.ms.engage.ui.task.TaskListRouteContent
import com.ms.engage.ui.task.TaskNavList
import com.ms.engage.ui.task.viewmodel.TaskListViewModel
import com.ms.engage.widget.MAToolBar

/**
 * Builds the task navigation graph: the task list route, whose "id" argument starts at
 * [initialFilter] and whose content is the task list of [viewModel] in the [roleState] view.
 */
class NavGraphBuilderLambda(
    private val resultLauncher: ActivityResultLauncher<*>,
    private val roleState: MutableState<String>,
    private val navController: NavHostController,
    private val viewModel: TaskListViewModel,
    private val toolBar: MAToolBar,
    private val initialFilter: String,
    private val showAll: Boolean,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(
            TaskNavList.TaskListView.route,
            listOf(navArgument("id") {
                type = NavType.StringType
                defaultValue = initialFilter
            }),
            content = { TaskListRouteContent(toolBar, navController, roleState, showAll, resultLauncher, viewModel)(this, it) }
        )
    }
}
