package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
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
    private val selectedSite: MutableState<CustomSiteModel?>,
    private val selectStatus: MutableState<Int>,
    private val managerDialogShown: MutableState<Boolean>,
    private val selectedItemTitle: MutableState<String?>,
    private val selectedSiteItem: MutableState<CustomSiteModel?>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Same flow as the area header, but for the division list state.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, integer: Int) {
        // Unchanged input together with a skippable composer keeps the previous output.
        if ((integer and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast requires that context is a BaseActivity.
            toolBar.setActivityName(
                state.parent.name,
                context as BaseActivity,
                true
            )
            // Variant 5 selects the division handling inside ComposeUiLambda.
            SiteRollUpSummaryUiItems.ParentSiteView(
                selectedSiteId.value,
                state.parents,
                state.parent,
                delayedColor.value,
                onTrackColor.value,
                ComposeUiLambda(
                    selectedSite,
                    selectStatus,
                    state,
                    managerDialogShown,
                    selectedItemTitle,
                    selectedSiteItem,
                    context,
                    5
                ),
                navController,
                composer,
                14680640,
                0
            )
        }
    }
}
