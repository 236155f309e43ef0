/*
 * Wraps the task navigation graph in an object that can be invoked with padding values, so it fits
 * anywhere composable content taking PaddingValues is expected. Each invocation builds a NavHost
 * that starts at the task list route and passes the captured onboarding settings to
 * OnBoardingPicker.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.ms.engage.ui.picker.OnBoardingPicker
import com.ms.engage.ui.task.viewmodel.OnBoardingJourneyViewModel
import com.ms.engage.widget.MAToolBar

// Padded content that hosts the task navigation graph, starting at the task list
class NavHostContent(
    private val navController: NavHostController,
    private val onBoardingWidgetId: String,
    private val adminMode: Boolean,
    private val viewModel: OnBoardingJourneyViewModel,
    private val userMode: Boolean,
    private val toolBar: MAToolBar,
    private val stage: String,
    private val status: String
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The caller's padding is applied to the whole host, so every screen in the graph is inset
        // by it.
        NavHost(
            navController = navController,
            startDestination = TaskNavList.TaskListView.route,
            modifier = Modifier.padding(paddingValues)
        ) {
            // Runs inside the NavHost builder, so the destinations it adds make up the graph, and
            // the start route must be among them.
            OnBoardingPicker(
                onBoardingWidgetId = onBoardingWidgetId,
                adminMode = adminMode,
                viewModel = viewModel,
                userMode = userMode,
                toolBar = toolBar,
                stage = stage,
                status = status
            )
        }
    }
}
