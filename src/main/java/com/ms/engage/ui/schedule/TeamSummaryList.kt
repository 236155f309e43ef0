/*
 * Builds the team's shift summary sheet, where a small NavHost switches between the activity list
 * and one activity's people. One TeamShiftSummaryViewModel feeds both destinations. The list
 * destination loads the summary for the date and draws the view model's state. A tap on an
 * activity navigates to the details route, with its encoded name and count as path segments. The
 * remaining composables draw messages, the people of an activity and loading placeholders.
 */
package com.ms.engage.ui.schedule

import android.app.Dialog
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryState
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryViewModel
import com.ms.dorbero.model.TeamShiftSummary
import com.ms.dorbero.model.TeamSummaryUser
import com.valentinilk.shimmer.shimmer

/**
 * The team's logged-in / logged-out summary of [date] in its bottom sheet: the activities with
 * their counts, and an activity's people on the details page. Closing dismisses [dialog].
 */
@Composable
fun TeamStatusLoggedInLogout(dialog: Dialog?, date: String) {
    val navController = rememberNavController()
    // Created outside the NavHost, so it belongs to the enclosing owner and both destinations
    // share one instance and its loaded data, instead of each back stack entry getting its own.
    val viewModel: TeamShiftSummaryViewModel = viewModel()
    NavHost(navController = navController, startDestination = TeamSummaryNavList.TeamSummaryNavListUI.route) {
        composable(TeamSummaryNavList.TeamSummaryNavListUI.route) {
            // Done dismisses the hosting dialog; with a null dialog it does nothing.
            TeamSummaryList(navController, viewModel, date) { dialog?.dismiss() }
        }
        // The details route is the base route followed by "{name}/{count}", matching the path
        // TeamSummaryHeaderUI builds. Both arguments are read as strings, and a missing one
        // becomes an empty string.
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

/**
 * The activities of the team's shifts on [tabStatus] (the shift date) with how many people each
 * has; a tap shows that activity's people. The close mark runs [callBackToApprovals].
 */
@Composable
fun TeamSummaryList(
    navController: NavHostController,
    viewModel: TeamShiftSummaryViewModel,
    tabStatus: String,
    callBackToApprovals: () -> Unit,
) {
    // Runs each time this destination enters composition, including on coming back from the
    // details page, and again when tabStatus changes.
    LaunchedEffect(tabStatus) { viewModel.getTeamSummaryList(tabStatus) }
    val state by viewModel.stateExpose.collectAsState()
    Column(Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The date string passed as tabStatus serves as the sheet's title.
            Text(
                tabStatus,
                modifier = Modifier.weight(1f),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                color = colorResource(R.color.black_dark),
            )
            Text(
                stringResource(R.string.str_done),
                modifier = Modifier.clickable(onClick = callBackToApprovals),
                color = colorResource(R.color.theme_color),
                fontSize = 15.sp,
            )
        }
        // Failed with an empty message falls back to a stock error string. Success and
        // SuccessDetails both draw the list, so a details state left in the shared view model
        // still shows as the list here.
        when (val current = state) {
            TeamShiftSummaryState.Process -> ProgressUITeamSummary()
            TeamShiftSummaryState.Empty -> SummaryMessage(stringResource(R.string.str_no_data_found))
            is TeamShiftSummaryState.Failed -> SummaryMessage(current.msg.ifEmpty { stringResource(R.string.EXP_MALFORMED_URL) })
            is TeamShiftSummaryState.Success -> TeamSummaryListUI(current.data, navController)
            is TeamShiftSummaryState.SuccessDetails -> TeamSummaryListUI(current.data, navController)
        }
    }
}

/** The day's activities, one [TeamSummaryHeaderUI] row each. */
@Composable
fun TeamSummaryListUI(data: List<TeamShiftSummary>, navController: NavHostController) {
    // An empty list shows the same no-data message as the Empty state.
    if (data.isEmpty()) {
        SummaryMessage(stringResource(R.string.str_no_data_found))
        return
    }
    LazyColumn {
        items(data) { summary -> TeamSummaryHeaderUI(summary, navController) }
    }
}

/** An activity with how many people it has; a tap opens its people (the details route). */
@Composable
fun TeamSummaryHeaderUI(summary: TeamShiftSummary, navController: NavHostController) {
    // The server's total_count is used when present; otherwise the number of people in list is
    // shown, so a null total with 3 people reads 3.
    val count = summary.total_count ?: summary.list.size
    Row(
        Modifier
            .fillMaxWidth()
            .clickable {
                // Uri.encode keeps spaces and slashes in the name from breaking the path:
                // "Lunch/Break" is sent as "Lunch%2FBreak", so its slash cannot be read as the
                // start of the count segment.
                navController.navigate(
                    TeamSummaryNavList.TeamSummaryNavListDetails.route +
                        Uri.encode(summary.activity_name) + "/" + count
                )
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(summary.activity_name, modifier = Modifier.weight(1f), fontSize = 15.sp, color = colorResource(R.color.black_dark))
        Text(count.toString(), fontSize = 15.sp, color = colorResource(R.color.theme_color))
    }
}

/**
 * Centred message used for the summary's empty and failed states.
 */
@Composable
private fun SummaryMessage(message: String) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(message, fontSize = 15.sp, color = colorResource(R.color.black_dark))
    }
}

/** An activity's people: picture and name, one row each. */
@Composable
fun TeamListItemView(summary: TeamShiftSummary) {
    // A plain Column, not a lazy list, so every person of the activity is composed at once.
    Column(Modifier.fillMaxWidth()) {
        summary.list.forEach { user -> TeamSummaryUserRow(user) }
    }
}

/** One of an activity's people, on a card of [shape]. */
@Composable
fun TeamSummaryUserUI(user: TeamSummaryUser, shape: RoundedCornerShape) {
    // The card has no elevation, and the caller chooses its corner shape.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp), shape = shape, elevation = 0.dp) {
        TeamSummaryUserRow(user)
    }
}

@Composable
private fun TeamSummaryUserRow(user: TeamSummaryUser) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null id is passed as an empty string; photo and name are passed on unchanged.
        UserUI(user.photo, user.id ?: "", user.name)
        // A null name shows as empty text.
        Text(user.name ?: "", fontSize = 15.sp, color = colorResource(R.color.black_dark))
    }
}

/** Placeholder rows while the summary loads. */
@Composable
fun ProgressUITeamSummary() {
    // Four 44 dp cards under one shimmer stand in for activity rows.
    Column(Modifier.fillMaxWidth().padding(16.dp).shimmer()) {
        repeat(4) {
            Card(
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).height(44.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 2.dp,
            ) {}
        }
    }
}
