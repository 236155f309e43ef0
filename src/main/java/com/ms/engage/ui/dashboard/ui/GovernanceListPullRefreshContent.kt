/*
 * Builds the pull-to-refresh body of the governance items list screen. It collects the state flow
 * of the shared GovernanceListUi.allItemsViewModel and picks a view for each
 * MyGovernanceListState. That view is an empty-message view, a blank list while loading, or the
 * full item list. Every branch calls refreshAction during composition, so it runs again on each
 * recomposition. The refresh indicator sits over the content in the same Box and reads the
 * caller's isRefreshing flag.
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

@Composable
internal fun GovernanceListPullRefreshContent(
    pullRefreshState: PullRefreshState,
    refreshAction: RefreshActionLambda,
    imageCache: () -> Unit,
    listState: LazyListState,
    onReload: () -> Unit,
    isRefreshing: MutableState<Boolean>,
    values: PaddingValues
) {
    Column(modifier = Modifier.padding(values), verticalArrangement = Arrangement.Top) {
        // pullRefresh reacts to nested-scroll drags from scrollable children, so each branch below
        // must place content in this Box for the gesture to work.
        Box(
            Modifier
                .pullRefresh(pullRefreshState)
                .zIndex(-1f),
            contentAlignment = Alignment.TopStart
        ) {
            // collectAsState triggers recomposition on every new state emitted by the view model,
            // re-running the branch chosen below.
            val state = GovernanceListUi.allItemsViewModel.allItemsStateExpose.collectAsState().value
            // Success and SuccessRefresh render the same list; both cast LocalContext to
            // MyGovernanceItemsListActivity to hide its progress, so this composable must be
            // hosted in that activity or the cast throws.
            when (state) {
                MyGovernanceListState.Empty -> {
                    refreshAction()
                    GovernanceListUi.EmptyView(stringResource(R.string.str_no_data_found))
                }
                is MyGovernanceListState.Error -> {
                    refreshAction()
                    GovernanceListUi.EmptyView(state.msg)
                }
                MyGovernanceListState.Progress -> {
                    refreshAction()
                    // An empty LazyColumn keeps a scrollable child in the Box while loading, so a
                    // pull gesture can still reach pullRefresh.
                    LazyColumn {}
                }
                is MyGovernanceListState.Success -> {
                    (LocalContext.current as MyGovernanceItemsListActivity).hideProgress()
                    refreshAction()
                    // state.isFooter and onReload are passed through to the list, along with the
                    // shared view model, imageCache and the scroll state owned by the caller.
                    GovernanceListUi.AllGovernanceList(GovernanceListUi.allItemsViewModel, state.list, state.isFooter, imageCache, listState, onReload)
                }
                is MyGovernanceListState.SuccessRefresh -> {
                    (LocalContext.current as MyGovernanceItemsListActivity).hideProgress()
                    refreshAction()
                    GovernanceListUi.AllGovernanceList(GovernanceListUi.allItemsViewModel, state.list, state.isFooter, imageCache, listState, onReload)
                }
            }

            // The arguments are, in order: refreshing flag, pull state, top-centre alignment,
            // background colour, spinner colour, and false, which turns off the scale animation.
            PullRefreshIndicator(
                isRefreshing.value,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                colorResource(id = AppResources.color.gray_holo_light),
                colorResource(id = AppResources.color.pull_to_refresh),
                false
            )
        }
    }

}
