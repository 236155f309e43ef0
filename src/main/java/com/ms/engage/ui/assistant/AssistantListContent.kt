/*
 * Shows the assistant list inside the scaffold's content padding. Its click handler marks
 * single-assistant mode, then hands the clicked assistant to navigationToDetain.
 */
package com.ms.engage.ui.assistant

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

@Composable
fun AssistantListContent(
    it: PaddingValues,
    navController: NavHostController,
    snackBarHostState: SnackbarHostState,
    landId: MutableState<String>,
    navigationToDetain: AssistantCallback,
    isSingleAssistant: MutableState<Boolean>,
) {
    val paddingModifier = Modifier.padding(it)
    // Keyed on navigationToDetain, so this case 1 wrapper is rebuilt only when that callback
    // changes, not on every recomposition.
    val onAssistantClick = remember(navigationToDetain) { AssistantCallback(1, isSingleAssistant, navigationToDetain) }
    AssistantList(paddingModifier, navController, snackBarHostState, landId, onAssistantClick) {}
}
