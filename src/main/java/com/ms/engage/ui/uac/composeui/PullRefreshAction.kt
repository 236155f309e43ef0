/*
 * Runs a pull-to-refresh as a no-argument function object. Each call launches a coroutine in
 * refreshScope and, by the fixed screen index, calls one module's UI-state function with the same
 * refreshing flag, view model and action type. All inputs are fixed at construction, so one
 * instance repeats the same refresh every time it is invoked, and each call starts a separate
 * coroutine.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.MutableState
import com.ms.engage.ui.uac.viewmodel.UACModuleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * refreshing is a Compose MutableState passed through unchanged, so any composable reading it
 * recomposes when its value changes.
 */
class PullRefreshAction(
    val refreshScope: CoroutineScope,
    val refreshing: MutableState<Boolean>,
    val viewModelRem: UACModuleViewModel,
    val actionType: String,
    val screen: Int,
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, and cancelling refreshScope cancels this coroutine.
        refreshScope.launch {
            // screen selects which module's refresh runs; any other value refreshes todos
            when(screen) {
                0 -> ApprovalsComposeUIState(
                    refreshing =  refreshing,
                    viewModel = viewModelRem,
                    actionType = actionType,
                )
                1 -> CoursesComposeUIState(
                    refreshing =  refreshing,
                    viewModel = viewModelRem,
                    actionType = actionType,
                )
                2 ->  EventsComposeUIState (
                    refreshing =  refreshing,
                    viewModel = viewModelRem,
                    actionType = actionType,
                )
                3 ->  PollsComposeUIState(
                    refreshing =  refreshing,
                    viewModel = viewModelRem,
                    actionType = actionType,
                )
                4 ->   PostsComposeUIState(
                    refreshing =  refreshing,
                    viewModel = viewModelRem,
                    actionType = actionType,
                )
                5 -> QuizzesComposeUIState(
                    refreshing =  refreshing,
                    viewModel = viewModelRem,
                    actionType = actionType,
                )
                6 -> SurveysComposeUIState(
                    refreshing =  refreshing,
                    viewModel = viewModelRem,
                    actionType = actionType,
                )
                7 -> TasksComposeUIState(
                    refreshing =  refreshing,
                    viewModel = viewModelRem,
                    actionType = actionType,
                )
                else ->   TodosComposeUIState(
                    refreshing =  refreshing,
                    viewModel = viewModelRem,
                    actionType = actionType,
                )
            }
        }
    }
}
