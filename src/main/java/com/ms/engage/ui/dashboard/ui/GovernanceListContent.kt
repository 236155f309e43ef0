/*
 * Renders the unverified governance-item list, switching its body on the state flow of the shared
 * GovernanceListUi view model. The host supplies the pull-to-refresh state, the scroll state and
 * the callbacks, and invoke wires them into a pull-refresh box. Every state branch calls onLoaded
 * during composition, so it runs again on each recomposition. The Error, Success and
 * SuccessRefresh branches also hide the host activity's progress indicator before drawing.
 */
package com.ms.engage.ui.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.dashboard.activities.MyGovernanceItemsListActivity
import com.ms.engage.ui.dashboard.viewmodels.MyGovernanceListState


/**
 * Implements a composable function type that takes PaddingValues, so an instance can be passed
 * wherever such a content lambda is expected; isRefreshing is only read here.
 */
class GovernanceListContent(
    private val pullRefreshState: PullRefreshState,
    private val onLoaded: RefreshActionLambda,
    private val listCallback: () -> Unit,
    private val lazyListState: LazyListState,
    private val onRefresh: () -> Unit,
    private val isRefreshing: MutableState<Boolean>,
        ) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(
        paddings: PaddingValues
    ) {
        Column(
            Modifier.padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // pullRefresh covers the whole box, so a pull can start a refresh in any state,
            // including the empty and error states.
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .zIndex(-1f),
                contentAlignment = Alignment.TopStart
            ) {
                // collectAsState recomposes this block with each new state. The branches that cast
                // LocalContext need the host to be MyGovernanceItemsListActivity, otherwise the
                // cast throws ClassCastException.
                when (val state = GovernanceListUi.unVerifiedItemsViewModel.allUnverifiedStateExpose.collectAsState().value) {
                    MyGovernanceListState.Empty -> {
                        onLoaded()
                        GovernanceListUi.EmptyView(stringResource(id = R.string.str_no_data_found))
                    }
    
                    is MyGovernanceListState.Error -> {
                        (LocalContext.current as MyGovernanceItemsListActivity).hideProgress()
                        onLoaded()
                        // Shows the error's own message instead of the generic no-data string.
                        GovernanceListUi.EmptyView(state.msg)
                    }
    
                    // Unlike the other branches, this one leaves the activity's progress indicator
                    // as it is.
                    MyGovernanceListState.Progress -> {
                        onLoaded()
                        // The spinner sits in a single-item LazyColumn, so the box still holds a
                        // scrollable list in this state.
                        LazyColumn { item { ProgressBarUi() } }
                    }
    
                    is MyGovernanceListState.Success -> {
                        (LocalContext.current as MyGovernanceItemsListActivity).hideProgress()
                        onLoaded()
    
                            // Success and SuccessRefresh pass identical arguments: isFooter sets
                            // the footer and listCallback becomes the list listener.
                            GovernanceListUi.AllGovernanceList(
                                viewModel = GovernanceListUi.unVerifiedItemsViewModel,
                                it = state.list,
                                footer = state.isFooter,
                                listener = listCallback,
                                lazyListState = lazyListState,
                                onRefresh = onRefresh
                            )
    
                    }
    
                    is MyGovernanceListState.SuccessRefresh -> {
                        (LocalContext.current as MyGovernanceItemsListActivity).hideProgress()
                        onLoaded()
    
                            GovernanceListUi.AllGovernanceList(
                                viewModel = GovernanceListUi.unVerifiedItemsViewModel,
                                it = state.list,
                                footer = state.isFooter,
                                listener = listCallback,
                                lazyListState = lazyListState,
                                onRefresh = onRefresh
                            )
    
                    }
                }
    
                // Declared after the content, so it draws above it at the top centre; it spins
                // while isRefreshing is true.
                PullRefreshIndicator(
                    refreshing = isRefreshing.value,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    backgroundColor = colorResource(id = AppResources.color.gray_holo_light),
                    contentColor = colorResource(id = AppResources.color.pull_to_refresh)
                )
            }
        }
    }
}
