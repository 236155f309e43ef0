/*
 * Draws the paging footer with the "fetching older" text and a load-more action built with value
 * 21.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.ms.engage.R
import com.ms.engage.ui.reward.FooterWithText
import com.ms.engage.ui.schedule.LoadMoreAction

class FooterContentEight(val pagingModel: ModuleRefreshAction) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val text = stringResource(R.string.fetching_older)
        // Keyed on pagingModel, so a new action is made only when the model instance changes, not
        // on each recomposition.
        val onLoadMore = remember(pagingModel) { LoadMoreAction(pagingModel, 21) }
        FooterWithText(text, false, onLoadMore)
    }

}
