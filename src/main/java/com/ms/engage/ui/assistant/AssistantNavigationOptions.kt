package com.ms.engage.ui.assistant

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/** Options of the navigation to an assistant's chat: the screen it was opened from is replaced. */
object AssistantActivityNavigationToDetain {
    fun AssistantActivityNavigationToDetain(navController: NavHostController?, builder: NavOptionsBuilder): Any? {
        navController?.currentBackStackEntry?.destination?.route?.let { route ->
            builder.popUpTo(route) { inclusive = true }
        }
        return Unit
    }
}

/** Options of the navigation from the assistant list: the list itself leaves the back stack. */
object AssistantListNavigation {
    fun AssistantListNavigation(navController: NavHostController?, builder: NavOptionsBuilder): Any? {
        if (navController?.currentBackStackEntry?.destination?.route != null) {
            builder.popUpTo<AssistantList> { inclusive = true }
        }
        return Unit
    }
}
