package com.ms.engage.ui.recognition

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.Cache.Feed
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.recognition.viewmodel.RecognitionReceivedListState
import com.ms.engage.ui.recognition.viewmodel.RecognitionReceivedViewModel

/**
 * The recognitions [userId] received, newest first: pull to refresh, the next page when the footer
 * shows, a retry after a failure. [from] 0 is the signed-in user's own list; any other value a
 * colleague's, whose empty list reads as the recognition-received title.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowRecognitionReceived(userId: String, from: Int, listState: LazyListState) {
    val viewModel: RecognitionReceivedViewModel = viewModel()
    val state by viewModel.stateExpose.collectAsState()
    val pullRefreshState = rememberPullRefreshState(viewModel.refreshing.value, {
        viewModel.refreshing.value = true
        viewModel.getRecognitionReceivedList(false, userId)
    })
    LaunchedEffect(userId) {
        if (state is RecognitionReceivedListState.Process) viewModel.getRecognitionReceivedList(false, userId)
    }
    Box(modifier = Modifier.pullRefresh(pullRefreshState).fillMaxSize(), contentAlignment = Alignment.TopStart) {
        when (val current = state) {
            is RecognitionReceivedListState.Process -> LazyColumn { items(6) { ShimmerPlaceholder() } }
            is RecognitionReceivedListState.Empty -> {
                LaunchedEffect(current) { viewModel.updatedRefreshUI(true) }
                if (from == 0) ShowEmptyViewReceivedRecognition()
                else RecognitionEmptyText(stringResource(R.string.str_recognition_received) + ": 0")
            }
            is RecognitionReceivedListState.Failed -> {
                LaunchedEffect(current) { viewModel.updatedRefreshUI(true) }
                RecognitionRetry(current.msg) { viewModel.getRecognitionReceivedList(false, userId) }
            }
            is RecognitionReceivedListState.ShowList -> {
                LaunchedEffect(current) { viewModel.updatedRefreshUI(true) }
                ReceivedList(current.isRemoveFooter, current.list, listState) { viewModel.getRecognitionReceivedList(true, userId) }
            }
            is RecognitionReceivedListState.RefreshList -> {
                LaunchedEffect(current) { viewModel.updatedRefreshUI(true) }
                ReceivedList(false, current.list, listState) {}
            }
            is RecognitionReceivedListState.AllEmpty -> LaunchedEffect(current) { viewModel.updatedRefreshUI(true) }
        }
        PullRefreshIndicator(
            refreshing = viewModel.refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = colorResource(R.color.gray_holo_light),
            contentColor = colorResource(R.color.pull_to_refresh),
        )
    }
}

/** The received list of the fragment's screen: the signed-in user's own. */
@Composable
fun RecognitionReceivedListComposable(userId: String = Engage.felixId ?: "") {
    ShowRecognitionReceived(userId, if (userId == Engage.felixId) 0 else 1, rememberLazyListState())
}

/**
 * The received recognitions; while [hasMore] (the last page came back full) a footer row asks for
 * the next page through [onLoadMore].
 */
@Composable
fun ReceivedList(hasMore: Boolean, list: ArrayList<Feed>, lazyListState: LazyListState, onLoadMore: () -> Unit) {
    LazyColumn(state = lazyListState, modifier = Modifier.fillMaxSize()) {
        items(list.size) { index ->
            RecognizeReceivedUIItem(list[index])
            HorizontalDivider()
        }
        if (hasMore) item(content = FetchingOlderFooter(onLoadMore))
    }
}

@Composable
fun ShowEmptyViewReceivedRecognition() {
    RecognitionEmptyText(stringResource(R.string.no_awards_avaialable))
}

/** One recognition the user received: the award image, "from <person>", the award, message, values, date. */
@Composable
fun RecognizeReceivedUIItem(feed: Feed) {
    RecognitionRow(feed, feed.name ?: "")
}

/** One loading row of the recognition lists: the gray image block and text bars. */
@Composable
fun ShimmerRecognitionItem() {
    ShimmerPlaceholder()
}

/**
 * The received recognitions of [list]; while [hasMore] a footer row asks for the next page through
 * [onLoadMore].
 */
@Composable
fun RecognitionReceivedList(hasMore: Boolean, onLoadMore: () -> Unit, listState: LazyListState, list: ArrayList<Feed>) {
    ReceivedList(hasMore, list, listState, onLoadMore)
}
