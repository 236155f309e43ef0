/*
 * Runs a two-page navigation inside one composable. The list page opens first, and the details
 * page is reached by a route that carries an activity's name and count. Both pages get the same
 * TeamShiftSummaryViewModel and date.
 */
package com.ms.engage.ui.schedule

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryViewModel

/**
 * The team's shift summary of [date]: the activities with their counts, and an activity's people
 * on the details page; Done runs [onClose].
 */
@Composable
fun DisplayTeamShiftSummaryUI(date: String, onClose: () -> Unit) {
    // The controller and view model are created here, above the NavHost, so both pages share one
    // back stack and one view model.
    val navController = rememberNavController()
    val viewModel: TeamShiftSummaryViewModel = viewModel()
    NavHost(navController = navController, startDestination = TeamSummaryNavList.TeamSummaryNavListUI.route) {
        composable(TeamSummaryNavList.TeamSummaryNavListUI.route) {
            TeamSummaryList(navController, viewModel, date, onClose)
        }
        // The name and count arrive as path parts of the details route; a missing one reaches the
        // details page as an empty string.
        composable(TeamSummaryNavList.TeamSummaryNavListDetails.route + "{name}/{count}") { entry ->
            TeamSummaryListDetails(
                navController,
                viewModel,
                date,
                entry.arguments?.getString("name") ?: "",
                entry.arguments?.getString("count") ?: "",
            )
        }
    }
}
