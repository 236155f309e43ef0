/*
 * Reads the id argument of the task list destination and trims it before use. It then passes that
 * id, with the toolbar, controller, selection state, enabled flag, launcher and view model it
 * holds, to TaskListUI.
 */
package com.ms.engage.ui.task

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ms.engage.ui.task.viewmodel.TaskListViewModel
import com.ms.engage.widget.MAToolBar

internal class TaskListRouteContent(
    private val toolBar: MAToolBar,
    private val navController: NavHostController,
    private val selectedState: MutableState<String>,
    private val enabled: Boolean,
    private val resultLauncher: ActivityResultLauncher<*>,
    private val viewModel: TaskListViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // The id argument must exist, because a missing one makes !! throw NullPointerException.
        val rawId = navBackStackEntry.arguments?.getString("id")!!
        // Only the part before the first "||" is used as the id
        val id =
            if (rawId.contains("||")) {
                // For example, "42||x" gives "42", and "||x" gives an empty id.
                rawId.split("||")[0]
            } else {
                rawId
            }
        // The launcher is held with a star type and cast here, so callers must pass a launcher
        // built for Intent input.
        @Suppress("UNCHECKED_CAST")
        TaskListUI(id, toolBar, navController, selectedState, enabled, resultLauncher as ActivityResultLauncher<Intent>, viewModel)
    }
}
