/*
 * Drives the history tab from two view model flows. stateExpose chooses what the content area
 * shows, and isRefresh drives the pull-refresh spinner. A pull calls getRewardHistory with
 * isFromRefresh = true. After that the view model changes both flows, and this composable only
 * reflects what they hold. The indicator is drawn after the content in the same Box, so it sits on
 * top of whichever state is shown.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryState
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel

/**
 * The reward point history tab: shimmer rows while loading, the entries with a load-more footer
 * while more pages may exist, an empty or failure message otherwise; pulling down reloads from
 * the first page.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowRewardHistory(viewModel: RewardPointHistoryViewModel) {
    // The state is read during composition, so each new value the view model emits recomposes the
    // when block below.
    val state = viewModel.stateExpose.collectAsState().value
    val refreshing = viewModel.isRefresh.collectAsState()
    // The refreshing flag comes from the view model rather than local state, so the spinner stops
    // only when the view model clears isRefresh.
    val pullState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = { viewModel.getRewardHistory(isFromRefresh = true) }
    )
    Box(
        modifier = Modifier
            .pullRefresh(pullState)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when (state) {
            // EMPTY shows the history's own empty text, while Failed shows the message carried by
            // the failure.
            RewardPointHistoryState.EMPTY ->
                ShowEmptyViewRedemption(txtEmpty = stringResource(id = R.string.str_reward_point_history))

            is RewardPointHistoryState.Failed -> ShowEmptyView(state.msg)

            RewardPointHistoryState.Progress -> LazyColumn {
                // Ten shimmer rows are shown regardless of how many entries will load.
                items(count = 10) { ShimmerHistoryItem() }
            }

            is RewardPointHistoryState.Success -> LazyColumn {
                // Success uses the same RewardScreenLambda2 rows as ShowRewardList. The footer
                // depends on the state's showFooter.
                RewardScreenLambda2(state.model, state.showFooter, viewModel).invoke(this)
            }
        }
        // With scale = false, the indicator keeps its size while being pulled. It is centred at
        // the top of the Box.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = colorResource(id = AppResources.color.gray_holo_light),
            contentColor = colorResource(id = AppResources.color.pull_to_refresh),
            scale = false
        )
    }
}
