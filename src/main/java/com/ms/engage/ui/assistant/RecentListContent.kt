/*
 * Fills the body of the recent-sessions scaffold with the shared RecentList, applying the
 * scaffold's inner padding so the list is not covered by the top bar. Tapping a chat pops the back
 * stack, which returns to the screen underneath instead of opening a new destination.
 */
package com.ms.engage.ui.assistant

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.ms.assistantcore.ui.recent.RecentList
import com.ms.assistantcore.ui.recent.RecentSessionViewModel

class RecentListContent(
    val recentState: MutableState<Boolean>,
    val snackbarHostState: SnackbarHostState,
    val viewModel: RecentSessionViewModel,
    val navController: NavHostController,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // No assistants are supplied and the search slot is empty, so the list shows only what the
        // view model provides.
        RecentList(
            modifier = Modifier.padding(paddingValues),
            assistantChanged = recentState,
            onChatClick = { navController.popBackStack() },
            getAssistants = { listOf() },
            snackbarHostState = snackbarHostState,
            viewModel = viewModel,
                searchComposable = {},
        )
    }
}
