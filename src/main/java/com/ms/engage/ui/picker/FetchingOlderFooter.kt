/*
 * Renders a footer item inside a lazy list that shows the fetching-older text and hands its retry
 * action to the caller's load-more callback.
 */
package com.ms.engage.ui.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ms.engage.R
import com.ms.engage.ui.reward.FooterWithText

// List footer shown while older entries are being fetched
@Composable
internal fun LazyItemScope.FetchingOlderFooter(onLoadMore: () -> Unit) {
    // Retry re-runs the same onLoadMore callback, so a failed fetch is retried by the caller and
    // not inside this footer.
    FooterWithText(
        text = stringResource((R.string.fetching_older)),
        onRetry = { onLoadMore() }
    )
}
