/*
 * Renders the given-recognition screen body inside scaffold padding: a pull-to-refresh Box whose
 * content is chosen by the subtype of listState, with the refresh indicator drawn over it.
 * listState is a val fixed at construction, so showing a different state needs a new instance of
 * this class. onContentShown is invoked for Empty, Failed, ShowList and AllEmpty, but not for
 * Process or any other subtype. Scroll position lives in the passed-in lazyListState, and whether
 * the indicator spins is read from isRefreshing.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ms.engage.R
import com.ms.engage.ui.oktaAuth.NavigationLambdaFactory
import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenListState
import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenViewModel

@OptIn(ExperimentalMaterialApi::class)
class RecognitionGivenScreenContent(
    val pullRefreshState: PullRefreshState,
    val listState: RecognitionGivenListState,
    val onContentShown: RecognitionRefreshLauncher,
    val lazyListState: LazyListState,
    val onItemClick: RecognitionGivenRefresher,
    val viewModel: RecognitionGivenViewModel,
    val userId: String,
    val isRefreshing: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Padding comes before pullRefresh, so the swipe gesture and the content both sit inside
        // the scaffold's inner padding.
        val modifier = Modifier
            .padding(innerPadding)
            .pullRefresh(pullRefreshState)
            .fillMaxSize()
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Show different content based on state
            when (listState) {

                is RecognitionGivenListState.Empty -> {
                    // This is called in the composable body, so it runs again on every
                    // recomposition of this branch, not just once.
                    onContentShown.invoke()
                    ShowEmptyViewGivenRecognition()
                }

                is RecognitionGivenListState.Process -> {

                    // The loading branch is the only listed state that skips onContentShown.
                    LazyColumn(
                        content = NavigationLambdaFactory(1)
                    )
                }

                is RecognitionGivenListState.Failed -> {
                    onContentShown.invoke()
                    // Errors render inside a LazyColumn built with the same viewModel and userId,
                    // passing 0 as the last argument.
                    LazyColumn(
                        content = RecognitionGivenErrorContent(viewModel, userId, 0)
                    )
                }

                is RecognitionGivenListState.ShowList -> {
                    onContentShown.invoke()
                    GivenList(
                        listState.isRemoveFooter,
                        listState.list,
                        lazyListState,
                        onItemClick
                    )
                }
                is RecognitionGivenListState.AllEmpty -> {
                    // Nothing is drawn for AllEmpty, so only the indicator is left in the box.
                    onContentShown.invoke()
                }

                else -> {}

            }

            // Pull-to-refresh indicator
            PullRefreshIndicator(
                refreshing = isRefreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = colorResource(R.color.gray_holo_light),
                contentColor = colorResource(R.color.pull_to_refresh)
            )

        }
    }
}
