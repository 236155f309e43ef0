/*
 * Lists the learning sections for one team, taken from Cache.teamLearningList, for the project
 * named by the "projectId" argument. The base class provides binding, listData, buildList and the
 * isRequestSend flag that stops duplicate fetches. sendRequest fetches only while the flag is
 * clear, onRefresh always fetches and sets it, and setListData clears it when a response arrives.
 * setListData shows cached data first and then starts a background refresh.
 */
package com.ms.engage.ui.learns.fragments

import android.os.Bundle
import com.ms.engage.Cache.Cache
import com.ms.engage.model.LearnSectionModel
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.ICacheModifiedListener

class TeamLearningFragment : BaseSectionLearningFragment(){

    var projectId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to an empty id when the argument is absent.
        projectId = requireArguments().getString("projectId", "")
    }

    override fun onRefresh() {
        super.onRefresh()
        // Setting the flag here keeps a later sendRequest from starting a second fetch while this
        // one is pending.
        isRequestSend = true
        RequestUtility.getTeamLearning(activity as ICacheModifiedListener, projectId)
    }

    override fun sendRequest() {
        if (!isRequestSend) {
            RequestUtility.getTeamLearning(activity as ICacheModifiedListener, projectId)
            isRequestSend = true
        }
    }

    override fun setListData(fromRequest: Boolean) {
        // The flag is reset before the view check, so the next sendRequest can fetch again even
        // when this fragment has no view.
        if (fromRequest) isRequestSend = false
        if (view == null) return
        binding.myLearnHeader.root.hide()
        listData.clear()
        // Only an empty cache outside a response shows the spinner and fetches. An empty response
        // goes to the else branch and shows an empty list, so it does not start another fetch.
        if (Cache.teamLearningList.isEmpty() && !fromRequest) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            binding.mSwipeView.isRefreshing = false
            listData.addAll(Cache.teamLearningList)
            // A list whose only section is pinned courses counts as empty.
            if ((listData.size == 1) && (listData[0] as LearnSectionModel).keyName == "my_pinned_courses"
            ) {
                listData.clear()
            }
            buildList()
            // The cached list is shown first, then a refresh runs when the call did not come from a
            // response, the network is up and neither cache flag is set.
            if (!fromRequest && !Cache.forceRefreshLearnList && !Cache.isFromPostNotification && Utility.isNetworkAvailable(context)) {
                binding.mSwipeView.isRefreshing = true
                onRefresh()
            }
        }
        binding.myLearnHeader.root.hide()
    }

    companion object {
        const val TAG = "TeamLearningFragment"
    }

}
