/*
 * Draws the header item of the division list. On each composition it first sets the toolbar title
 * from the parent site's name, then shows the parent site view with the selected site id, the
 * parents list, the parent itself, the two status colors and a ComposeUiLambda built over the
 * shared selection holders and the context.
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
 * Header item of the division list: sets the toolbar title to the parent site's name and shows the parent site view.
 */
class DivisionHeaderItem(
    private val toolBar: MAToolBar,
    private val state: SiteRollupDivisionListState.Success,
    private val context: Context,
    private val selectedSiteId: MutableState<String>,
    private val navController: NavHostController,
    private val selectedSite: MutableState<*>,
    private val selectStatus: MutableState<*>,
    private val managerDialogShown: MutableState<Boolean>,
    private val selectedItemTitle: MutableState<*>,
    private val selectedSiteItem: MutableState<*>
) : @Composable (LazyItemScope) -> Unit {

    /**
     * The suppression covers the unchecked casts of the star-typed holders to MutableState<Any?>
     * that ComposeUiLambda expects.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The cast requires the Context to be a BaseActivity, otherwise it throws
        // ClassCastException; being a plain call in the composable body, it repeats each time this
        // item recomposes.
        toolBar.setActivityName(
            state.parent.name,
            context as BaseActivity,
            true
        )
        // Reading selectedSiteId.value here subscribes this header to that state, so a new
        // selected id recomposes it.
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
                5
            ),
            navController
        )
    }
}
