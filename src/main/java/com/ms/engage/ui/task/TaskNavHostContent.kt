/*
 * Hosts the task navigation graph inside the padding that a scaffold supplies, by turning
 * paddingValues into a Modifier on the NavHost. The graph itself is built by NavGraphBuilderLambda
 * from the same launcher, role state, controller, view model, toolbar, initial filter and showAll
 * flag that this class holds. roleState is read while composing, so a change to its value
 * recomposes the host.
 */
package com.ms.engage.ui.task

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.ms.engage.ui.oktaAuth.NavGraphBuilderLambda
import com.ms.engage.ui.task.viewmodel.TaskListViewModel
import com.ms.engage.widget.MAToolBar

internal class TaskNavHostContent(
    private val resultLauncher: ActivityResultLauncher<*>,
    private val roleState: MutableState<String>,
    private val navController: NavHostController,
    private val viewModel: TaskListViewModel,
    private val toolBar: MAToolBar,
    private val initialFilter: String,
    private val showAll: Boolean,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        val paddingModifier = Modifier.padding(paddingValues)
        val startRoute = if (roleState.value == "user" || showAll) {
            TaskNavList.TaskListView.route
        } else {
            TaskNavList.TaskListView.route
        }
        // startRoute is the first destination shown, and the routes available from it are defined
        // by the NavGraphBuilderLambda instance passed as builder.
        NavHost(
            navController,
            startRoute,
            paddingModifier,
            builder = NavGraphBuilderLambda(
                resultLauncher,
                roleState,
                navController,
                viewModel,
                toolBar,
                initialFilter,
                showAll,
            ),
        )
    }
}
