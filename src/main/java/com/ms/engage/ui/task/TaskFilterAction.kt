/*
 * Packs the arguments for two different no-argument actions into shared untyped fields, and the
 * constructor called sets kind so that invoke casts them back. Kind 0 launches a coroutine that
 * sets a refreshing flag, calls the onboarding view model's refresh for one widget id, then clears
 * the flag. Kind 1 resets the selected team index to 0 and the specific team and project to empty
 * strings, mirroring each into the filter view model, then has the activity clear its selected
 * project list.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.ms.engage.ui.task.viewmodel.OnBoardingJourneyViewModel
import com.ms.engage.ui.task.viewmodel.TaskFilterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Either resets the team/project selection of the task filter, or refreshes the onboarding journey
 * progress, depending on the constructor used.
 */
class TaskFilterAction : () -> Unit {
    /**
     * Set to 1 by the team-reset constructor and to 0 by the refresh constructor.
     */
    private val kind: Int
    private val target: Any
    private val viewModel: ViewModel
    private val state: MutableState<*>
    private val extra: Any

    constructor(
        selectedTeamState: MutableIntState,
        viewModel: TaskFilterViewModel,
        selectedSpecificSelectedTeam: MutableState<String>,
        mActivity: TaskFilterActivity
    ) {
        kind = 1
        target = selectedTeamState
        this.viewModel = viewModel
        state = selectedSpecificSelectedTeam
        extra = mActivity
    }

    constructor(
        refreshScope: CoroutineScope,
        refreshing: MutableState<Boolean>,
        vModel: OnBoardingJourneyViewModel,
        widgetId: String
    ) {
        kind = 0
        target = refreshScope
        state = refreshing
        viewModel = vModel
        extra = widgetId
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val refreshScope = target as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val refreshing = state as MutableState<Boolean>
                val vModel = viewModel as OnBoardingJourneyViewModel
                val widgetId = extra as String
                refreshScope.launch {
                    // invoke returns at once, and the flag is set true and later false inside the
                    // launched coroutine, around the refresh call.
                    refreshing.value = true
                    vModel.refresh(widgetId)
                    refreshing.value = false
                }
            }
            else -> {
                val selectedTeamState = target as MutableIntState
                val viewModel = viewModel as TaskFilterViewModel
                @Suppress("UNCHECKED_CAST")
                val selectedSpecificSelectedTeam = state as MutableState<String>
                val mActivity = extra as TaskFilterActivity
                selectedTeamState.intValue = 0
                // The view model copy is read back from the state after it is zeroed, so both hold
                // 0.
                viewModel.selectedTeamState = selectedTeamState.intValue
                selectedSpecificSelectedTeam.value = ""
                viewModel.selectedSpecificSelectedTeam = ""
                viewModel.selectedProject.value = ""
                mActivity.clearSelectedProjectList()
            }
        }
    }
}
