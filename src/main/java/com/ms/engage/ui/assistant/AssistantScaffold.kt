/*
 * Builds the assistant list screen. It marks the activity to finish on back, shows or hides the
 * activity's view-based bottom navigation, and lays out a collapsing top bar above
 * AssistantListContent.
 */
package com.ms.engage.ui.assistant

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavHostController
import com.ms.engage.AppResources
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

@Composable
fun AnimatedContentScope.AssistantScaffold(
    activity: AssistantActivity,
    hideBottomNav: Boolean,
    navController: NavHostController,
    snackBarHostState: SnackbarHostState,
    landId: MutableState<String>,
    navigationToDetain: AssistantCallback,
    isSingleAssistant: MutableState<Boolean>,
) {
    // Assigned on each composition, so coming back to this route restores true, whatever another
    // screen set.
    activity.finishOnBack.value = true
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val bottomNav = activity.binding.bottomNavigation
    // hideBottomNav also sets the title size and whether the back button shows. Hiding the bottom
    // bar therefore brings in a back button and an 18sp title.
    if (hideBottomNav.not()) bottomNav.show() else bottomNav.hide()
    // The nested scroll connection lets list scrolling collapse and reveal the bar. Both container
    // colors are the same, so scrolling does not recolor the bar.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            val barColor = colorResource(AppResources.color.theme_color_dark)
            AssistantTopAppBar(
                title = { AssistantTitle(hideBottomNav) },
                navigationIcon = { AssistantBackButton(hideBottomNav, activity) },
                actions = { HistoryButton(navController) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = barColor, scrolledContainerColor = barColor),
                scrollBehavior = scrollBehavior,
            )
        },
        containerColor = colorResource(AppResources.color.screen_bg),
    ) {
        AssistantListContent(it, navController, snackBarHostState, landId, navigationToDetain, isSingleAssistant)
    }
}
