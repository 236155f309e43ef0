/*
 * Shows the fetching-older footer in a lazy list and hands FooterWithText a load-more action made
 * from owner and 16.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.ms.engage.R
import com.ms.engage.ui.reward.FooterWithText
import com.ms.engage.ui.schedule.LoadMoreAction

// Lazy list footer item showing the "fetching older" text.
internal class FetchOlderFooterItem2(private val owner: ModuleRefreshAction) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val loadingText = stringResource(R.string.fetching_older)
        // Remembered per owner, so a new LoadMoreAction is only created when the owner reference
        // changes.
        val loadMore = remember(owner) { LoadMoreAction(owner, 16) }
        FooterWithText(loadingText, false, loadMore)
    }
}
