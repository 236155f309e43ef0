/*
 * Adapts a retry callback to the shared FooterWithText footer, which shows the fetching-older
 * string inside a lazy list item.
 */
package com.ms.engage.ui.dashboard.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.ms.engage.R
import com.ms.engage.ui.reward.FooterWithText

/** Footer item with the "fetching older" text; its action calls [onRetry]. */
@Composable
fun LazyItemScope.FetchingOlderFooter(onRetry: () -> Unit) {
    val text = stringResource(R.string.fetching_older)
    // Remembering the wrapper keyed on onRetry keeps the same lambda instance across
    // recompositions until onRetry itself changes.
    val onClick: () -> Unit = remember(onRetry) { { onRetry() } }
    FooterWithText(
        text = text,
        onRetry = onClick,
    )
}
