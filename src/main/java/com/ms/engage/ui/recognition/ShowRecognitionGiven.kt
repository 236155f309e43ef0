/*
 * Shows the recognitions a user gave as a paged list with pull to refresh, driven by
 * RecognitionGivenViewModel's state flow. ShowRecognitionGiven collects that state, starts the
 * first fetch while it is still Process, and maps each state to shimmer rows, an empty text, a
 * retry, or GivenList. Every state except Process calls updatedRefreshUI(true) once. GivenList
 * draws rows through RecognitionRow, which the received list shares along with
 * RecognitionEmptyText and RecognitionRetry. Its footer asks for the next page with
 * getRecognitionGivenList(true, ...), while pull to refresh and retry pass false to start again
 * from the first page.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.Cache.Feed
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenListState
import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenViewModel
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TimeUtility

/**
 * The recognitions [userId] gave (the signed-in user by default), newest first: pull to refresh,
 * the next page when the footer shows, a retry after a failure.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowRecognitionGiven(userId: String = Engage.felixId ?: "", listState: LazyListState = rememberLazyListState()) {
    val viewModel: RecognitionGivenViewModel = viewModel()
    val state by viewModel.stateExpose.collectAsState()
    // The refresh callback sets refreshing to true before the request, so the indicator shows at
    // once. The false argument asks for the first page rather than the next one.
    val pullRefreshState = rememberPullRefreshState(viewModel.refreshing.value, {
        viewModel.refreshing.value = true
        viewModel.getRecognitionGivenList(false, userId)
    })
    // This is keyed on userId, so it runs again when the user changes. It only fetches while the
    // state is Process, so a ViewModel that already holds a result does not fetch twice.
    LaunchedEffect(userId) {
        if (state is RecognitionGivenListState.Process) viewModel.getRecognitionGivenList(false, userId)
    }
    Box(modifier = Modifier.pullRefresh(pullRefreshState).fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The state is copied into a local so that each branch can smart-cast it; the delegated
        // property itself cannot be smart-cast.
        when (val current = state) {
            is RecognitionGivenListState.Process -> LazyColumn { items(6) { ShimmerPlaceholder() } }
            is RecognitionGivenListState.Empty -> {
                // Keying the effect on the state value makes updatedRefreshUI run once per new
                // state, not on every recomposition.
                LaunchedEffect(current) { viewModel.updatedRefreshUI(true) }
                ShowEmptyViewGivenRecognition()
            }
            is RecognitionGivenListState.Failed -> {
                LaunchedEffect(current) { viewModel.updatedRefreshUI(true) }
                RecognitionRetry(current.msg) { viewModel.getRecognitionGivenList(false, userId) }
            }
            is RecognitionGivenListState.ShowList -> {
                LaunchedEffect(current) { viewModel.updatedRefreshUI(true) }
                // The list keeps its footer only while hasMore is true, and the footer's callback
                // asks for the next page.
                GivenList(current.isRemoveFooter, current.list, listState) { viewModel.getRecognitionGivenList(true, userId) }
            }
            is RecognitionGivenListState.RefreshList -> {
                LaunchedEffect(current) { viewModel.updatedRefreshUI(true) }
                // A refreshed list is shown with hasMore set to false and a no-op callback, so no
                // page is requested from this state.
                GivenList(false, current.list, listState) {}
            }
            is RecognitionGivenListState.AllEmpty -> LaunchedEffect(current) { viewModel.updatedRefreshUI(true) }
        }
        // The indicator is placed after the content inside the Box, so it draws on top of whatever
        // the state shows.
        PullRefreshIndicator(
            refreshing = viewModel.refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = colorResource(R.color.gray_holo_light),
            contentColor = colorResource(R.color.pull_to_refresh),
        )
    }
}

/**
 * The given recognitions; while [hasMore] (the last page came back full) a footer row asks for the
 * next page through [onLoadMore].
 */
@Composable
fun GivenList(hasMore: Boolean, list: ArrayList<Feed>, lazyListState: LazyListState, onLoadMore: () -> Unit) {
    LazyColumn(state = lazyListState, modifier = Modifier.fillMaxSize()) {
        // A divider follows every row, the last row included.
        items(list.size) { index ->
            RecognizeGivenUIItem(list[index])
            HorizontalDivider()
        }
        // The footer row is added only while hasMore is true. Once a page comes back short, the
        // list ends without it.
        if (hasMore) item(content = FetchingOlderFooter(onLoadMore))
    }
}

@Composable
fun ShowEmptyViewGivenRecognition() {
    RecognitionEmptyText(stringResource(R.string.no_awards_avaialable))
}

/** One recognition the user gave: the award image, "to <person>", the award, message, values, date. */
@Composable
fun RecognizeGivenUIItem(feed: Feed) {
    RecognitionRow(feed, feed.toUserName ?: "")
}

/** A centred message filling the list area. */
@Composable
internal fun RecognitionEmptyText(text: String) {
    // The fixed 500 dp height centres the text in roughly the list area, even though the list is
    // empty.
    Box(modifier = Modifier.fillMaxWidth().height(500.dp), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = colorResource(R.color.grey_about),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 15.dp),
        )
    }
}

/** The failure message and a button that asks again. */
@Composable
internal fun RecognitionRetry(message: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().height(500.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty failure message falls back to the EXP_MALFORMED_URL string, so the retry never
        // shows a blank line.
        Text(
            text = message.ifEmpty { stringResource(R.string.EXP_MALFORMED_URL) },
            color = colorResource(R.color.grey_about),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 15.dp),
        )
        Spacer(modifier = Modifier.height(5.dp))
        OutlinedButton(onClick = onRetry) {
            Text(text = stringResource(R.string.BTN_TRY_AGAIN), color = colorResource(R.color.black_dark))
        }
    }
}

/** A recognition row: award image, the other person, the award title, message, core values, date. */
@Composable
internal fun RecognitionRow(feed: Feed, person: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        ActivityImage(feed)
        Column(modifier = Modifier.weight(1f)) {
            // The name line is skipped when person is empty; for example, a null toUserName on the
            // given list arrives here as "".
            if (person.isNotEmpty()) {
                Text(text = person, fontWeight = FontWeight.Bold, fontSize = 15.sp, color = colorResource(R.color.black_dark))
            }
            if (!feed.title.isNullOrEmpty()) {
                Text(text = feed.title, fontSize = 14.sp, color = colorResource(R.color.black_dark))
            }
            // The full message is preferred over the short one. The chosen text is converted from
            // HTML to plain text and trimmed.
            val message = feed.fullFeedMessage ?: feed.feedMessage
            if (!message.isNullOrEmpty()) {
                Text(text = KUtility.fromHtml(message).toString().trim(), fontSize = 13.sp, color = colorResource(R.color.grey_about))
            }
            if (feed.recFeedCoreValues.isNotEmpty()) {
                // Core value names are joined with ", ", and a null name adds an empty entry.
                Text(
                    text = feed.recFeedCoreValues.joinToString(", ") { it.name ?: "" },
                    fontSize = 12.sp,
                    color = colorResource(R.color.grey_about),
                )
            }
            // createdAt must parse as a Long; a null or non-numeric value hides the date line.
            feed.createdAt?.toLongOrNull()?.let {
                Text(text = TimeUtility.formatTimeOfFeedToString(it), fontSize = 12.sp, color = colorResource(R.color.grey_about))
            }
        }
    }
}

/**
 * The given recognitions of [list]; while [hasMore] a footer row asks for the next page through
 * [onLoadMore].
 */
@Composable
fun RecognitionGivenList(hasMore: Boolean, onLoadMore: () -> Unit, listState: LazyListState, list: ArrayList<Feed>) {
    // This only reorders the arguments into GivenList's order.
    GivenList(hasMore, list, listState, onLoadMore)
}
