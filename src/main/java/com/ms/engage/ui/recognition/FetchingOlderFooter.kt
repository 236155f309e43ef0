/*
 * Builds lazy-list item content showing the "fetching older" footer, passing the load-more
 * callback to FooterWithText.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ms.engage.R
import com.ms.engage.ui.reward.FooterWithText

/**
 * The string is resolved inside the returned lambda, when the item composes.
 */
fun FetchingOlderFooter(onLoadMore: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    val s = stringResource(R.string.fetching_older)
    FooterWithText(s, false, { onLoadMore() })
}
