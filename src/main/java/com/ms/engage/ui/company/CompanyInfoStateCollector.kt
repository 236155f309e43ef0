/*
 * Applies page-list states to CompanyInfoActivity's views and selection, reading and writing the
 * activity's binding, viewModel and selectedCompanyInfoModel. Empty and Failure states hide the
 * progress bar and show the empty view, and Progress hides the empty view. SuccessList and
 * CachedList both either open the page list fragment or keep the selected page in step with the
 * new list. SearchList changes nothing.
 */
package com.ms.engage.ui.company

import com.ms.engage.Cache.Cache
import com.ms.engage.ui.company.list.PageListState
import com.ms.engage.utils.hide
import com.ms.engage.utils.isCompanyListAsLanding
import com.ms.engage.utils.show
import kotlinx.coroutines.flow.FlowCollector

class CompanyInfoStateCollector(val activity: CompanyInfoActivity) : FlowCollector<PageListState> {

    // The selection is a lateinit property of the activity; reading it before assignment throws.
    private fun hasSelection(): Boolean = try {
        activity.selectedCompanyInfoModel
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

    override suspend fun emit(value: PageListState) {
        when (value) {
            PageListState.Empty -> {
                activity.binding.mainProgress.hide()
                activity.binding.emptyView.show()
            }

            is PageListState.Failure -> {
                activity.binding.mainProgress.hide()
                activity.binding.emptyView.show()
            }

            PageListState.Progress -> {
                activity.binding.emptyView.hide()
                // The spinner appears only while no parent page is loaded, so reloading under an
                // existing parent keeps it hidden.
                if (activity.viewModel.currentParent == null) {
                    activity.binding.mainProgress.show()
                }
            }

            is PageListState.SearchList -> {
            }

            is PageListState.SuccessList -> {
                activity.binding.emptyView.hide()
                activity.binding.mainProgress.hide()
                // An empty projId marks a root-level load, so the current parent is stored as both
                // the root and the fresh company info in Cache.
                if (activity.projId.length == 0) {
                    Cache.rootCompanyInfo =
                        activity.viewModel.currentParent
                    Cache.freshCompanyInfo =
                        activity.viewModel.currentParent
                }

                // The fragment is shown only when the list is the landing view and has more than
                // one page. A one-page list falls through, and with no selection yet its single
                // item becomes the selection.
                if (isCompanyListAsLanding(activity)&&(value.list.size > 1)) {
                    activity.showPageListFragment()
                } else if (!hasSelection()) {
                    // An empty list leaves the selection unassigned, so hasSelection stays false
                    // on the next emission.
                    if (value.list.isNotEmpty()) {
                        activity.selectedCompanyInfoModel = value.list[0]
                        activity.setPageTitle(activity.selectedCompanyInfoModel)
                    }
                } else {
                    // The selection is swapped for the refreshed item with the same id so the
                    // title shows new data. If no id matches, the old selection stays; if several
                    // match, the last one wins.
                    value.list.forEach { item ->
                        if (item.id == activity.selectedCompanyInfoModel.id) {
                            activity.selectedCompanyInfoModel = item
                            activity.setPageTitle(activity.selectedCompanyInfoModel)
                        }
                    }
                }
            }

            is PageListState.CachedList -> {
                // A cached list leaves the progress bar, empty view and Cache as they are.
                if(isCompanyListAsLanding(activity)&&(value.list.size > 1)) {
                    activity.showPageListFragment()
                } else if (!hasSelection()) {
                    if (value.list.isNotEmpty()) {
                        activity.selectedCompanyInfoModel = value.list[0]
                        activity.setPageTitle(activity.selectedCompanyInfoModel)
                    }
                } else {
                    value.list.forEach { item ->
                        if (item.id == activity.selectedCompanyInfoModel.id) {
                            activity.selectedCompanyInfoModel = item
                            activity.setPageTitle(activity.selectedCompanyInfoModel)
                        }
                    }
                }
            }
        }
    }
}
