/*
 * Renders the redemption history screen inside the padding it is given, as a pull-to-refresh box.
 * The content inside the box is chosen by historyState: an empty view, an error snackbar, a
 * shimmer placeholder, a keyed list with a footer spinner, or a plain list. Pulling to refresh
 * sets the view model's updates to Progress and scrolls to the top. The resend action on each list
 * item sets updates to ProgressResendMessage. After the list, resendState switches the shared
 * showProgress flag, and that flag is pushed to the hosting RewardActivity's header progress on
 * every composition. Snackbars and scrolls run inside LaunchedEffect keyed on the current state,
 * so they fire once for each new state value rather than on every recomposition.
 */
package com.ms.engage.ui.reward

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.utils.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An instance is a composable function taking PaddingValues, so it can be passed as content that
 * receives padding. Every state it reads is supplied by the caller at construction.
 */
@OptIn(ExperimentalMaterialApi::class)
class RedemptionHistoryContent(
    val refreshing: Boolean,
    val scope: CoroutineScope,
    val viewModel: GiftCardHistoryViewModel,
    val listState: LazyListState,
    val historyState: GiftCardHistoryState,
    val resendState: GiftCardHistoryState,
    val showProgress: MutableState<Boolean>,
    val context: Context,
    val resendViewModel: GiftCardHistoryViewModel
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
            // refreshing drives both this state and the indicator drawn at the end. The refresh
            // work is launched on the supplied scope because scrollToItem is a suspend call.
            val pullRefreshState = rememberPullRefreshState(refreshing = refreshing,
                onRefresh = {
                    scope.launch {
                        // Publishes Progress on the view model first; the scroll to the first item
                        // runs afterwards in the same coroutine.
                        viewModel.updates.value = GiftCardHistoryState.Progress
                        listState.scrollToItem(0)
                    }
                })
            // The pullRefresh modifier sits on the outer box, so a pull is detected over whichever
            // content the state selects.
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .padding(innerPadding),
                contentAlignment = Alignment.TopStart
            ) {
                when (historyState) {
                    // Empty and failed states both clear isRefreshing. Footer loading sets it to
                    // true.
                    GiftCardHistoryState.EMPTY -> {
                        viewModel.isRefreshing = false
                        ShowEmptyViewRedemption()
                    }
                    is GiftCardHistoryState.Failed -> {
                        viewModel.isRefreshing = false

                        // The header is read here because stringResource is a composable call and
                        // cannot run inside the LaunchedEffect coroutine.
                        val header = stringResource(R.string.str_redemption_history)
                        // The safe cast means no snackbar appears when the context is not a
                        // RewardActivity. Apart from the indicator, nothing else is drawn in this
                        // state.
                        LaunchedEffect(historyState) {
                            (context as? RewardActivity)?.showErrorSnackbar(historyState.msg, header)
                        }
                    }

                    GiftCardHistoryState.Progress -> {
                        // A single shimmer item stands in for the list while loading.
                        LazyColumn(content = { item { CardCardListShimmer() } })
                    }

                    is GiftCardHistoryState.UpdateFooter -> {
                        // isRefreshing stays true for as long as the footer state is shown.
                        viewModel.isRefreshing = true
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            state = listState,
                            contentPadding = PaddingValues(10.dp),
                            reverseLayout = false
                        ) {
                            // Items are keyed by id, so every entry must have a non-null id or the
                            // key lambda throws a NullPointerException.
                            items(
                                count = historyState.list.size,
                                key = { index -> historyState.list.get(index).id!! }
                            ) { hIndex ->

                                if (hIndex < historyState.list.size) {
                                    val history = historyState.list.get(hIndex)
                                    // The first item gets no top spacing; every later item gets
                                    // ProfileConstants.RedeemDividerPadding.
                                    val padding =
                                        if (hIndex == 0) 0.dp else ProfileConstants.RedeemDividerPadding
                                    Column(modifier = Modifier.fillMaxWidth()) {
                                        // resendMessage moves the view model to
                                        // ProgressResendMessage. updateList clears the shared
                                        // EngageApplication.giftCardList.
                                        GiftCardItem(
                                            history,
                                            resendMessage = {
                                                viewModel.updates.value =
                                                    GiftCardHistoryState.ProgressResendMessage
                                            },
                                            updateList = {
                                                if (EngageApplication.giftCardList != null)
                                                    EngageApplication.giftCardList?.clear()
                                            }
                                        )
                                        // MS_STORE orders are separated by RedeemDivider; every
                                        // other type gets a spacer with the computed top padding
                                        // and 10dp at the bottom.
                                        when (history.order_type) {
                                            Constants.MS_STORE -> RedeemDivider()
                                            else -> Spacer(
                                                modifier = Modifier.padding(
                                                    top = padding,
                                                    bottom = 10.dp
                                                )
                                            )
                                        }
                                    }
                                }
                                // Only the last index also gets the footer, so for 20 items the
                                // spinner follows index 19.
                                if (hIndex == historyState.list.size - 1) {
                                    Column(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // A 15dp empty box spaces the spinner from the last item.
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(15.dp)
                                        )
                                        CircularProgressIndicator(
                                            modifier = Modifier
                                                .height(15.dp)
                                                .padding(bottom = 10.dp),
                                            color = colorResource(AppResources.color.primary_icon),
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is GiftCardHistoryState.Success -> {
                        // Lists of 50 or fewer items scroll back to the top once for each new
                        // Success value. For example, 40 items scroll to the top, while 60 items
                        // keep the current position.
                        if (historyState.list.size > 50) run {} else {
                            LaunchedEffect(historyState) {
                                listState.scrollToItem(0)
                            }
                        }
                        // Unlike the footer list, this list has no item keys, so item identity
                        // follows index.
                        LazyColumn(
                            state = listState,
                            contentPadding = PaddingValues(10.dp),
                            reverseLayout = false
                        ) {

                            items(historyState.list.size) {
                                val history = historyState.list.get(it)
                                val padding =
                                    if (it == 0) 0.dp else ProfileConstants.RedeemDividerPadding
                                Column(modifier = Modifier.fillMaxWidth()) {
                                    GiftCardItem(
                                        history,
                                        resendMessage = {
                                            viewModel.updates.value =
                                                GiftCardHistoryState.ProgressResendMessage
                                        },
                                        updateList = {
                                            if (EngageApplication.giftCardList != null)
                                                EngageApplication.giftCardList?.clear()
                                        }
                                    )
                                    when (history.order_type) {
                                        Constants.MS_STORE -> RedeemDivider()
                                        else -> Spacer(
                                            modifier = Modifier.padding(
                                                top = padding,
                                                bottom = 10.dp
                                            )
                                        )
                                    }

                                }
                            }
                        }
                    }

                    else -> {}
                }
                // Drawn after the content, so it overlays the list at the top centre.
                PullRefreshIndicator(
                    refreshing = refreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = colorResource(id = AppResources.color.pull_to_refresh),
                    backgroundColor = colorResource(id = AppResources.color.gray_holo_light),
                    scale = false
                )
                // Resend handling is independent of historyState and runs on every composition
                // whatever the list shows.
                when (resendState) {
                    GiftCardHistoryState.ProgressResendMessage -> {
                        // showProgress is written during composition and then read at the end of
                        // this function.
                        showProgress.value = true
                    }

                    is GiftCardHistoryState.SuccessResendMessage -> {
                        showProgress.value = false
                        // The success snackbar uses its own title; the failure branch below reuses
                        // the history title.
                        val header = stringResource(R.string.str_resend_message_sucess_title)
                        LaunchedEffect(resendState) {
                            (context as? RewardActivity)
                                ?.showResendSuccessSnackbar(resendState.msg, header)
                            // After showing the snackbar, the resend view model is set to
                            // Progress. Progress falls into the else branch here, so showProgress
                            // stays false.
                            resendViewModel.updates.value = GiftCardHistoryState.Progress
                        }
                    }

                    is GiftCardHistoryState.FailedResendMessage -> {
                        showProgress.value = false
                        val header = stringResource(R.string.str_redemption_history)
                        LaunchedEffect(resendState) {
                            (context as? RewardActivity)
                                ?.showErrorSnackbar(resendState.msg, header)
                        }
                    }
                    else -> {}
                }
                // The header progress is updated on every composition from the value set above.
                if (context is RewardActivity) {
                    (context as? RewardActivity)?.showHeaderProgress(showProgress.value)
                }
            }
    }
}
