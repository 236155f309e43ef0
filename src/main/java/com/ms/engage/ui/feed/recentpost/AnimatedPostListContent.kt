package com.ms.engage.ui.feed.recentpost

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.Job

// Content of the AnimatedVisibility block showing a loaded page of highlights
fun HighlightState.SuccessPage.toAction(
    loadMore: () -> Job,
    listState: LazyListState
): @Composable AnimatedVisibilityScope.() -> Unit = {
    PostHighlightList(list, isFooter, loadMore, listState)
}
