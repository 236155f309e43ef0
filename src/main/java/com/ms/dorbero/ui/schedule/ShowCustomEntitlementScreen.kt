/*
 * Builds the entitlement tab. The screen starts one load and creates the pull-to-refresh state.
 * The body collects the view model's state flow and shows details, shimmer, a mapped empty message
 * or a retry item for each case. A Failed state stores a reload in the shared scheduleTabRetry
 * before the retry item is shown, so tapping retry reloads this tab until another tab stores its
 * own. The details are four label/value rows, with "-" for each missing value.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.model.EntitlementResponse
import com.ms.dorbero.ui.common.BG_LIGHT_COLOR
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.Constants
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.schedule.viewmodel.CustomEntitlementState
import com.ms.dorbero.ui.schedule.viewmodel.CustomEntitlementViewModel
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.contracthrs
import dorbero.shared.generated.resources.employee
import dorbero.shared.generated.resources.employeeno
import dorbero.shared.generated.resources.entitlement
import dorbero.shared.generated.resources.lastupdated
import dorbero.shared.generated.resources.str_unable_to_load_schedule

/**
 * The entitlement tab of the custom schedule: who the entitlement is for, the employee number,
 * contract hours and when the balance last changed. Shows the cached entitlement (loading it when
 * nothing is cached); pulling down reloads it; a failure offers a retry.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowCustomEntitlementScreen(colorModel: ColorModel, repo: CustomScheduleRepo) {
    // viewModel() returns the instance kept by the current ViewModelStoreOwner, so the loaded
    // entitlement survives recomposition.
    val viewModel: CustomEntitlementViewModel = viewModel()
    // Reading showProgress.value here makes this screen recompose when loading starts or ends.
    // That keeps the refresh state's flag current.
    val refreshing = viewModel.showProgress.value
    // A pull calls the loader with true, while the first load passes false.
    val pullRefreshState = rememberPullRefreshState(refreshing, { viewModel.getCustomEntitlementList(repo, true) })
    // Keyed on Unit, the first load runs once per entry into composition.
    LaunchedEffect(Unit) { viewModel.getCustomEntitlementList(repo, false) }
    Scaffold(backgroundColor = if (isSystemInDarkTheme()) Color.Black else BG_LIGHT_COLOR) { padding ->
        EntitlementTabBody(padding, pullRefreshState, viewModel, colorModel, repo)
    }
}

/** What the entitlement tab's scaffold holds: the tab's content by its state with the pull-to-refresh indicator over it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EntitlementTabBody(
    padding: PaddingValues,
    pullRefreshState: PullRefreshState,
    viewModel: CustomEntitlementViewModel,
    colorModel: ColorModel,
    repo: CustomScheduleRepo,
) {
    // Read again here so the indicator below follows the same flag the refresh state was created
    // with.
    val refreshing = viewModel.showProgress.value
    // collectAsState turns the flow into Compose state, so each new state value recomposes this
    // body.
    val state = viewModel.stateExpose.collectAsState().value
        Box(modifier = Modifier.padding(padding).pullRefresh(pullRefreshState).fillMaxSize()) {
            when (state) {
                is CustomEntitlementState.Success -> LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // The details sit in a one-item LazyColumn so the scrollable content gives the
                    // pull-to-refresh gesture something to act on.
                    item { ShowEmployeeEntitlementDetails(state.response, colorModel) }
                }
                is CustomEntitlementState.Progress -> ShowProgressStoreList()
                is CustomEntitlementState.EMPTY -> {
                    // The message falls back to the generic "unable to load" text. It is replaced
                    // only when state.msg is a key of watsOnlineCodeToolTipMap, whose value is a
                    // string resource then read in the user's locale.
                    var message = StringUtil.getMAString(Res.string.str_unable_to_load_schedule, colorModel.userLocale)
                    Constants.watsOnlineCodeToolTipMap[state.msg]?.let { message = StringUtil.getMAString(it, colorModel.userLocale) }
                    LazyColumn { shareScheduleEmpty(message) }
                }
                is CustomEntitlementState.Failed -> {
                    // Keyed on the Failed state, this stores the reload once per failure rather
                    // than on every recomposition. The stored reload passes true like a pull.
                    LaunchedEffect(state) { scheduleTabRetry = { viewModel.getCustomEntitlementList(repo, true) } }
                    LazyColumn { shareRetryScreen(colorModel) }
                }
            }
            // Drawn after the content inside the Box, so it sits on top at the top centre. It uses
            // a light gray background and the theme colour for the spinner.
            PullRefreshIndicator(
                refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter),
                Color.LightGray, colorModel.themeColor.toComposeColor(),
            )
        }
}

/** The entitlement's details as label / value rows under the entitlement title. */
@Composable
fun ShowEmployeeEntitlementDetails(data: EntitlementResponse?, colorModel: ColorModel) {
    // Pairs are built in display order. Any null value, including a null response, shows as "-" in
    // the next loop.
    val rows = listOf(
        StringUtil.getMAString(Res.string.employee, colorModel.userLocale) to data?.user_name,
        StringUtil.getMAString(Res.string.employeeno, colorModel.userLocale) to data?.employees_id,
        StringUtil.getMAString(Res.string.contracthrs, colorModel.userLocale) to data?.contract_hours,
        StringUtil.getMAString(Res.string.lastupdated, colorModel.userLocale) to data?.balance_modified_date,
    )
    // Padding before background leaves a 10.dp margin around the card rather than padding inside
    // it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .background(colorModel.cardWhiteColor.toComposeColor()),
    ) {
        Text(
            StringUtil.getMAString(Res.string.entitlement, colorModel.userLocale),
            color = colorModel.black_dark.toComposeColor(), fontSize = 15.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(12.dp),
        )
        TitleDivider(colorModel)
        rows.forEachIndexed { index, (label, value) ->
            Row(modifier = Modifier.fillMaxWidth()) {
                TableCell(label, 0.5f, true, "", "", colorModel, false)
                TableCell(value ?: "-", 0.5f, false, "", "", colorModel, false)
            }
            // A divider follows every row but the last. With the four rows here that gives three
            // dividers, after indexes 0, 1 and 2.
            if (index < rows.size - 1) HorizontalDivider(colorModel)
        }
    }
}
