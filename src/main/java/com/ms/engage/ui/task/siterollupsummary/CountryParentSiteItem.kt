/*
 * Draws the header of a country rollup list. It titles the toolbar with the parent site's name,
 * then renders the parent view with the search text, the parents and a filter handler over the
 * caller's region, country, expansion, selection and error states.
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

class CountryParentSiteItem(
    private val toolBar: MAToolBar,
    private val state: SiteRollupCountryListState.Success,
    private val context: Context,
    private val filterText: MutableState<String>,
    private val navController: NavHostController,
    private val regionFilter: MutableState<*>,
    private val countryFilter: MutableState<*>,
    private val expandedParents: MutableState<*>,
    private val selectedItem: MutableState<*>,
    private val errorMessage: MutableState<*>
) {
    /**
     * The casts below widen star-projected states to MutableState<Any?> without any runtime check
     * of their type argument.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun LazyItemScope.invoke() {
        // This runs on every composition of the item, and context must be a BaseActivity or the
        // cast throws.
        toolBar.setActivityName(state.parent.name, context as BaseActivity, true)
        SiteRollUpSummaryUiItems.ParentSiteView(
            searchText = filterText.value,
            parents = state.parents,
            parent  = state.parent,
            delayedColor = delayedColor.value,
            onTrackColor = onTrackColor.value,
            // the last argument selects the country variant of the shared handler
            onFilterClick = ComposeUiLambda(regionFilter as MutableState<Any?>, countryFilter as MutableState<Any?>, state, expandedParents as MutableState<Any?>, selectedItem as MutableState<Any?>, errorMessage as MutableState<Any?>, context, 7),
            navController = navController
        )
    }
}
