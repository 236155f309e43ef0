/*
 * Opens an assistant's details screen and removes the current destination from the back stack, so
 * back skips the screen that launched it.
 */
package com.ms.engage.ui.assistant

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.ms.assistantcore.nw.model.Assistant

fun navigateToDetain(navController: NavHostController, assistant: Assistant) {
    return navController.navigate(AssistantDetails(assistant.id)) {
        popUpToCurrentRoute(navController)
    }
}

private fun NavOptionsBuilder.popUpToCurrentRoute(navController: NavHostController) {
    // If there is no current route, no pop-up is set.
    navController.currentBackStackEntry?.destination?.route?.also { route ->
        popUpTo(route) { inclusive = true }
    }
}
