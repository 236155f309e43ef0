package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.siterollupsummary.SiteRollupCountryListState
import com.ms.engage.ui.task.siterollupsummary.SiteRollupCountryViewModel

/**
 * A tapped site of the country rollup list (the child at [index] of [state], of the list that
 * [viewModel] loads): like the other rollup lists, the site's id goes to [selectedSiteId], its
 * name to [selectedItemTitle], its type to [selectedSite] and its status to [selectStatus], and
 * [managerDialogShown] opens the site's users.
 */
class CountrySiteAction(
    private val selectedSiteId: MutableState<*>,
    viewModel: SiteRollupCountryViewModel,
    private val selectedItemTitle: MutableState<*>,
    private val state: SiteRollupCountryListState.Success,
    private val index: Int,
    private val managerDialogShown: MutableState<*>,
    private val selectedSite: MutableState<*>,
    private val selectStatus: MutableState<*>,
) : (String) -> Unit {

    override fun invoke(siteId: String) {
        val child = state.children[index]
        selectedSiteId.assign(siteId)
        selectedItemTitle.assign(child.name)
        managerDialogShown.assign(true)
        selectedSite.assign(child.siteType)
        selectStatus.assign(child.status)
    }

    @Suppress("UNCHECKED_CAST")
    private fun MutableState<*>.assign(newValue: Any?) {
        (this as MutableState<Any?>).value = newValue
    }
}
