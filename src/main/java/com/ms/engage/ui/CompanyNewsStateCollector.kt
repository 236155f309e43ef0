/*
 * Applies each state from a flow of company-news states to the news fragment's views. Every state
 * first clears the swipe-refresh spinner, then hides or shows the progress bar, attaches the empty
 * label, shows an error toast, or rebuilds the list. The order of emissions matters, because a
 * Progress state followed by any other state leaves the progress bar hidden.
 */
package com.ms.engage.ui

import android.widget.Toast
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.FlowCollector

class CompanyNewsStateCollector(val fragment: CompanyNewScreenFragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {

        // The cast throws ClassCastException if the flow emits anything that is not a
        // CompanyNewsState.
        when(value as CompanyNewsScreenViewModel.CompanyNewsState){

            CompanyNewsScreenViewModel.CompanyNewsState.EMPTY -> {
                fragment.binding.progressBar.hide()
                fragment.binding.swipeRefreshView.isRefreshing = false
                // Registers the empty label as the list's empty view, so the list decides when the
                // label is visible.
                fragment.binding.companyListId.setEmptyView(fragment.binding.feedsEmptyListLabel)
            }
            is CompanyNewsScreenViewModel.CompanyNewsState.ERROR -> {
                fragment.binding.progressBar.hide()
                fragment.binding.swipeRefreshView.isRefreshing = false
                // The progress bar is hidden here, so it does not stay visible if Progress came first.
                MAToast.makeText(fragment.requireContext(),(value as CompanyNewsScreenViewModel.CompanyNewsState.ERROR).error, Toast.LENGTH_LONG)
            }
            is CompanyNewsScreenViewModel.CompanyNewsState.Progress -> {
                fragment.binding.progressBar.show()
                // Only the progress bar signals loading, so the pull-to-refresh spinner is turned
                // off here as well.
                fragment.binding.swipeRefreshView.isRefreshing = false
            }
            is CompanyNewsScreenViewModel.CompanyNewsState.CompanyNewsListSuccess -> {
                fragment.binding.progressBar.hide()
                fragment.binding.swipeRefreshView.isRefreshing = false
                // This state carries no data here, so updateNewsList must read the news list
                // itself.
                fragment.updateNewsList()
            }
        }    }
}
