/*
 * Draws the footer item of the area list. When the Success state's isFooterCall flag is set, it
 * shows a centered column holding a FooterWithText with the fetching-older message; when the flag
 * is not set, the item emits no UI at all.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ms.assistantcore.ui.recent.MyStaffActionsLambda
import com.ms.engage.R
import com.ms.engage.ui.reward.FooterWithText

/**
 * Footer item of the area list, shown while older entries are being fetched.
 */
class FooterFetchingItem(
    private val state: SiteRollupAreaListState.Success,
    private val selectedItemTitle: MutableState<String>,
    private val viewModel: SiteRollupAreaViewModel,
    private val siteId: String,
) : @Composable (LazyItemScope) -> Unit {

    /**
     * The suppression covers the unchecked widening of the title holder to MutableState<String?>
     * for MyStaffActionsLambda.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (state.isFooterCall) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The footer's action is a MyStaffActionsLambda built over the title holder, the
                // area view model and the site id.
                FooterWithText(
                    stringResource(R.string.fetching_older),
                    false,
                    MyStaffActionsLambda(19, selectedItemTitle as MutableState<String?>, viewModel, siteId)
                )
            }
        }
    }
}
