/*
 * Registers the three assistant destinations as typed routes on a NavGraphBuilder. All three share
 * the states, view model and nav controller captured at construction. The list route composes
 * AssistantScaffold directly. The recent-sessions and details routes build a content object on
 * each composition and invoke it with the destination's animated scope and back-stack entry.
 */
package com.ms.engage.ui.assistant

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.ms.assistantcore.ui.recent.RecentSessionViewModel

class AssistantNavGraph(
        private val activity: AssistantActivity,
        private val hideBottomNav: Boolean,
        private val navController: NavHostController,
        private val snackBarHostState: SnackbarHostState,
        private val landId: MutableState<String>,
        private val navigationToDetain: AssistantCallback,
        private val isSingleAssistant: MutableState<Boolean>,
        private val uiShown: MutableState<String>,
        private val viewModel: RecentSessionViewModel,
        private val showBottomSheet: MutableState<Boolean>,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The entry is unused here. AssistantScaffold is an extension on AnimatedContentScope,
        // which the composable lambda supplies as its receiver.
        builder.composable<AssistantList> { _ ->
            AssistantScaffold(
                activity,
                hideBottomNav,
                navController,
                snackBarHostState,
                landId,
                navigationToDetain,
                isSingleAssistant,
            )
        }
        builder.composable<RecentList> { entry ->
            RecentScreenContent(
                activity,
                hideBottomNav,
                uiShown,
                navController,
                viewModel,
                showBottomSheet,
                snackBarHostState,
            ).invoke(this, entry)
        }
        // Details receives isSingleAssistant, the same state that AssistantListContent sets before
        // navigating.
        builder.composable<AssistantDetails> { entry ->
            AssistantNavComposable(
                isSingleAssistant,
                activity,
                landId,
                hideBottomNav,
                navController,
                snackBarHostState,
            ).invoke(this, entry)
        }
    }
}
