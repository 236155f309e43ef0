/*
 * Renders the body of the received-recognition screen. It is a full-size box that takes
 * pull-to-refresh gestures, picks its content from the current list state, and draws the refresh
 * spinner over that content. The Empty, Failed, ShowList and AllEmpty branches call onListLoaded,
 * so the caller learns the load has settled. Process draws a LazyColumn without making that call.
 * The spinner follows refreshingState, so it keeps spinning until whoever owns that state sets it
 * to false.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.ms.engage.AppResources
import com.ms.engage.ui.oktaAuth.NavigationLambdaFactory
import com.ms.engage.ui.recognition.viewmodel.RecognitionReceivedListState
import com.ms.engage.ui.recognition.viewmodel.RecognitionReceivedViewModel

@Composable
fun RecognitionReceivedListContent(
    innerPadding: PaddingValues,
    pullRefreshState: PullRefreshState,
    listState: RecognitionReceivedListState,
    onListLoaded: RecognitionRefreshLauncher,
    lazyListState:LazyListState,
    itemActions: RecognitionReceivedRefreshAction,
    viewModel: RecognitionReceivedViewModel,
    userId: String,
    refreshingState: MutableState<Boolean>,

) {
    Box(
        modifier=  Modifier
            .padding(innerPadding)
            .pullRefresh(pullRefreshState)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // RefreshList and any other state reach the else branch, which draws nothing and leaves
        // onListLoaded uncalled.
        when (listState) {
            RecognitionReceivedListState.Empty -> {
               // The call runs during composition, so it repeats each time this branch recomposes,
               // not once per load.
               onListLoaded.invoke()
                ShowEmptyViewReceivedRecognition()
            }

            RecognitionReceivedListState.Process -> {
                // Of the states that draw content, only Process skips onListLoaded.
                LazyColumn(content =  NavigationLambdaFactory(2) )
            }

            is RecognitionReceivedListState.Failed -> {
                onListLoaded.invoke()
                LazyColumn(content =  RecognitionLazyListBuilder(viewModel,userId,1))
            }

            is RecognitionReceivedListState.ShowList -> {
                onListLoaded.invoke()
                // The list and footer flag come straight from the state object, and the hoisted
                // lazyListState keeps the scroll position owned by the caller.
                ReceivedList(
                    listState.isRemoveFooter,
                    listState.list,
                    lazyListState = lazyListState,
                    itemActions)
            }

            is RecognitionReceivedListState.AllEmpty -> {
                // AllEmpty only reports the finished load, so the box holds nothing but the
                // spinner.
                onListLoaded.invoke()
            }

            else -> {}
        }
        // The spinner is placed after the when block so it is drawn on top of whatever content was
        // chosen.
        PullRefreshIndicator(
            refreshing = refreshingState.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = colorResource(id = AppResources.color.gray_holo_light),
            contentColor = colorResource(id = AppResources.color.pull_to_refresh)
        )
    }
}
