/*
 * Builds the recent-sessions destination. Each composition marks the recent tab as selected,
 * clears the activity's finishOnBack flag and decides whether the bottom navigation bar is
 * visible. It then lays out a Scaffold whose top bar and list share the same view model, nav
 * controller and assistant flag. It has the shape of a navigation destination's content lambda,
 * taking an animation scope and a back stack entry that it never reads.
 */
package com.ms.engage.ui.assistant

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ms.assistantcore.ui.recent.RecentSessionViewModel
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class RecentScreenContent(
    val activity: AssistantActivity,
    val isTopLevel: Boolean,
    val selectedTab: androidx.compose.runtime.MutableState<String>,
    val navController: NavHostController,
    val viewModel: RecentSessionViewModel,
    val assistantState: androidx.compose.runtime.MutableState<Boolean>,
    val snackbarHostState: SnackbarHostState,
) : @Composable (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        recentBackStackEntry: NavBackStackEntry,
    ) {
                // These writes run during composition, so every recomposition sets them again.
                // Another screen has to set its own values when it appears.
                selectedTab.value = "recent"
                // This undoes the true value that TopBarNavigationTitle writes while isEditing is
                // true.
                activity.finishOnBack.value = false
                // The bottom bar stays visible only on inner views when the configuration allows it
                if (isTopLevel || !ConfigurationCache.isBottomBarEnabledForInnerViews)
                    // For example, with isTopLevel true the bar is hidden whatever the
                    // configuration says. With isTopLevel false it is shown only if the cache
                    // enables it for inner views.
                    activity.binding.bottomNavigation.hide()
                else
                    activity.binding.bottomNavigation.show()
                // The same behaviour object goes to both the nestedScroll modifier and the top
                // bar. Without the modifier, the bar would never see the list's scroll events and
                // would not collapse.
                val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
                // The content lambda builds a new RecentListContent on each call and invokes it at
                // once with the scaffold's padding values.
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        RecentTopAppBar(
                            scrollBehavior = scrollBehavior,
                            navController = navController,
                            viewModel = viewModel,
                            assistant = assistantState,
                        )
                    },
                    containerColor = colorResource(R.color.screen_bg),
                    content = { RecentListContent(
                        recentState = assistantState,
                        snackbarHostState = snackbarHostState,
                        viewModel = viewModel,
                        navController = navController,
                    )(it) },
                )
            }
}
