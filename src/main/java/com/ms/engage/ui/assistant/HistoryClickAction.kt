package com.ms.engage.ui.assistant

import androidx.navigation.NavHostController

/**
 * The top bar's history button: kind 1 opens the recent sessions; any other kind goes back to the
 * assistant list.
 */
class HistoryClickAction(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            navController.navigate(RecentList)
        } else {
            navController.navigate(AssistantList)
        }
    }
}
