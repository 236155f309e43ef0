/*
 * Fills the base section list from Cache.myLearningList and fetches it through
 * RequestUtility.getMyLearning, with the search box hidden. getInstance lazily creates one shared
 * instance in the companion and returns the same one on later calls. setListData follows a
 * cache-first flow: it requests when the cache is empty, and otherwise builds the list and may
 * start a background refresh.
 */
package com.ms.engage.ui.learns.fragments

import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.ICacheModifiedListener

@StabilityInferred(parameters = 1)
class MyLearningFragment : BaseSectionLearningFragment() {

    companion object {
        const val TAG = "MyLearningFragment"
        private var instance: MyLearningFragment? = null

        fun getInstance(): MyLearningFragment {
            if (instance == null)
                instance = MyLearningFragment()
            return instance as MyLearningFragment
        }
    }
    override fun onCreated() {
        super.onCreated()
        // Hides the search box after the base class has finished its view setup.
        binding.searchBoxLayout.root.hide()
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh always sends a request, whatever the guard says, and sets the guard so
        // sendRequest does not send a second one.
        isRequestSend = true
        RequestUtility.getMyLearning(activity as ICacheModifiedListener)
    }

    override fun sendRequest() {
        if (!isRequestSend) {
            isRequestSend = true
            RequestUtility.getMyLearning(activity as ICacheModifiedListener)
        }
    }

    override fun setListData(fromReq: Boolean) {
        if (fromReq) {
            isRequestSend = false
        }
        if (view != null) {
            listData.clear()

            // An empty cache after a response goes to the else branch and builds an empty list, so
            // no request loop starts.
            if(Cache.myLearningList.isEmpty() && !fromReq) {
                binding.progressBar.root.show()
                sendRequest()
            } else {
                binding.progressBar.root.hide()
                binding.mSwipeView.isRefreshing = false

                listData.addAll(Cache.myLearningList)

                // A lone "my_pinned_courses" section with no courses counts as no data, so the
                // list is emptied rather than showing an empty section.
                if (listData.size == 1 && listData[0].keyName == "my_pinned_courses"
                    && listData[0].courses.isEmpty()) {
                    listData.clear()
                }

                // Records whether listData ended up empty after the pinned-section check.
                isListDataAvailable = listData.isEmpty()
                buildList()
                // A background refresh runs only when both Cache flags are false and the network
                // is available.
                if (!Cache.forceRefreshLearnList && !Cache.isFromPostNotification && Utility.isNetworkAvailable(context)) {
                    binding.mSwipeView.isRefreshing = true
                    onRefresh()
                }
            }
        }
    }
}
