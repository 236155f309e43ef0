/*
 * Renders the list footer that shows the fetching-older message and hands FooterWithText a
 * LoadMoreAction over the view model as its retry handler.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.ms.engage.R
import com.ms.engage.ui.reward.FooterWithText
import com.ms.engage.ui.schedule.LoadMoreAction

/** List footer showing the fetching-older text. */
internal class FetchingOlderFooter(private val viewModel: ModuleRefreshAction) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // remember keyed on viewModel keeps one action across recompositions and builds a new one
        // only when a different model is passed in.
        FooterWithText(
            text = stringResource(R.string.fetching_older),
            onRetry = remember(viewModel) { LoadMoreAction(viewModel, 14) },
        )
    }
}
