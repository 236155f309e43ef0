package com.ms.engage.ui.feed

import android.widget.Toast
import com.ms.engage.R
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.feed.viewmodel.MultipleListState
import com.ms.engage.ui.hashtag.HeaderBarInterface
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drives a MultipleUserList from the view model's list states; any other value type makes the cast
 * throw.
 */
class UserListStateCollector(private val userList: MultipleUserList) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (val state = value as MultipleListState) {

            is MultipleListState.Progress -> {
                // Only the first page shows the full loading indicator.
                if (userList.model.allPageNo == 1) {
                    userList.binding.loadingIndicator.root.show()
                }
            }

            is MultipleListState.HeaderProgress -> {
                if (userList.activity is HeaderBarInterface) {
                    (userList.activity as HeaderBarInterface).getMAHeaderBar()
                        ?.showProgressLoaderInUI()
                }
            }

            is MultipleListState.Success -> {

                // The search bar, header count and tip are refreshed, and the indicator hidden,
                // when the first page arrives, whether or not more pages follow; the list is
                // rebuilt for every page.
                if (userList.model.allPageNo == 1) {
                    userList.binding.searchContainerBar.show()
                    userList.updateHeaderCount()
                    userList.binding.loadingIndicator.root.hide()
                    userList.updateITipInfo(state.feedCategory)
                }
                userList.isLoadingMore = false
                // The page's own flag goes along, so a short or empty page ends paging even when
                // the list holds a whole number of pages.
                userList.builduserList(state.list, state.isMoreDataAvailable)

            }

            is MultipleListState.Error -> {
                userList.binding.loadingIndicator.root.hide()
                if (userList.activity is HeaderBarInterface) {
                    (userList.activity as HeaderBarInterface).getMAHeaderBar()
                        ?.hideProgressLoaderInUI()
                }
                // No adapter means nothing is shown, so the empty state appears; otherwise a toast
                // keeps the loaded rows in view.
                if (userList.adapter == null) {
                    userList.updateEmptyState(true)
                } else {
                    MAToast.makeText(
                        userList.requireContext(),
                        userList.requireContext().getString(R.string.EXP_MALFORMED_URL),
                        Toast.LENGTH_LONG
                    )
                }
                userList.binding.loadingIndicator.root.hide()
            }


            is MultipleListState.CacheModifier -> if (userList.activity is EngageBaseActivity) {
                (userList.activity as EngageBaseActivity).cacheModified(state.transaction)
            }

            is MultipleListState.EMPTY -> {
                if (userList.activity is HeaderBarInterface) {
                    (userList.activity as HeaderBarInterface).getMAHeaderBar()
                        ?.hideProgressLoaderInUI()
                }
                // An empty first page is also the last: the indicator goes and the empty text shows.
                userList.binding.loadingIndicator.root.hide()
                userList.updateEmptyState(true)
            }

            else -> {}

        }
    }

}
