/*
 * Draws the header item of the area list, built the same way as the division header but over
 * SiteRollupAreaListState.Success and with a different constant argument to ComposeUiLambda. On
 * each composition it first sets the toolbar title from the parent's name, then shows the parent
 * site view with the selected site id, the parents list, the parent, the two status colors and a
 * ComposeUiLambda that works over the shared selection holders.
 */
package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ms.assistantcore.ui.compose.ComposeUiLambda
import com.ms.engage.ui.BaseActivity
import com.ms.engage.widget.MAToolBar

/**
 * Header item of the area list: sets the toolbar title to the parent site's name and shows the parent site view.
 */
class ParentHeaderItem(
    private val toolBar: MAToolBar,
    private val state: SiteRollupAreaListState.Success,
    private val context: Context,
    private val selectedSiteId: MutableState<String>,
    private val navController: NavHostController,
    private val selectedSite: MutableState<*>,
    private val selectStatus: MutableState<*>,
    private val managerDialogShown: MutableState<Boolean>,
    private val selectedItemTitle: MutableState<*>,
    private val selectedSiteItem: MutableState<*>
) : @Composable (LazyItemScope) -> Unit {

    /** Called by the lazy list as an item content lambda. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Requires the Context to be a BaseActivity; any other Context makes this cast throw
        // before anything is drawn.
        toolBar.setActivityName(
            state.parent.name,
            context as BaseActivity,
            true
        )
        // Reading selectedSiteId.value here makes a change of the selected id recompose this
        // header.
        SiteRollUpSummaryUiItems.ParentSiteView(
            selectedSiteId.value,
            state.parents,
            state.parent,
            delayedColor.value,
            onTrackColor.value,
            ComposeUiLambda(
                selectedSite as MutableState<Any?>,
                selectStatus as MutableState<Any?>,
                state,
                managerDialogShown as MutableState<Any?>,
                selectedItemTitle as MutableState<Any?>,
                selectedSiteItem as MutableState<Any?>,
                context,
                4
            ),
            navController
        )
    }
}
