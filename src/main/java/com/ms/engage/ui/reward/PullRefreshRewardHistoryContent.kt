/*
 * Shows the reward point history inside a pull-to-refresh box and picks what to draw from the view
 * model's exposed state. A pull calls getRewardHistory(true). The caller's isRefreshing value
 * drives both the gesture state and the spinner. A Failed state draws nothing of its own; it hands
 * the failure to showRewardHistoryEffect together with the model, message and footer states the
 * caller passed in.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryState
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PullRefreshRewardHistoryContent(
    innerPadding: PaddingValues,
    isRefreshing: State<Boolean>,
    viewModel: RewardPointHistoryViewModel,
    listState: LazyListState,
    modelState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    showFooterState: MutableState<Any?>
) {
    // The refreshing flag is re-read on each recomposition, so the gesture state follows
    // isRefreshing rather than tracking its own flag.
    val state = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = { viewModel.getRewardHistory(true) }
    )

    // pullRefresh comes before padding, so the pull gesture is caught over the whole box, padding
    // included.
    Box(
        Modifier
            .pullRefresh(state)
            .padding(innerPadding)
            .fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // Collecting here subscribes the box to the view model's state, so each new emission
        // recomposes only this content.
        val stateValue = viewModel.stateExpose.collectAsState().value
        when (stateValue) {
            RewardPointHistoryState.EMPTY -> {
                ShowEmptyViewRedemption(txtEmpty = stringResource(id = R.string.str_reward_point_history))
            }

            is RewardPointHistoryState.Failed -> {
                // Keyed on the failure value, the effect runs once per distinct Failed value, not
                // on every recomposition.
                LaunchedEffect(stateValue) {
                    showRewardHistoryEffect(modelState, messageState, stateValue, showFooterState)
                }
            }

            RewardPointHistoryState.Progress -> {
                // Placeholder rows while the history is loading
                LazyColumn(state = listState) {
                    // Always ten shimmer rows, whatever the eventual list size. They reuse
                    // listState, so the scroll position carries over.
                    items(count = 10) { ShimmerHistoryItem() }
                }
            }

            is RewardPointHistoryState.Success -> {
                val s = stateValue as RewardPointHistoryState.Success
                ShowRewardList(s.model, s.showFooter, viewModel)
            }
        }

        // Drawn after the content, so it sits above every branch. With scale set to false, the
        // indicator keeps its full size while being pulled.
        PullRefreshIndicator(
            refreshing = isRefreshing.value,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = colorResource(id = AppResources.color.gray_holo_light),
            contentColor = colorResource(id = AppResources.color.pull_to_refresh),
            scale = false
        )
    }
}
