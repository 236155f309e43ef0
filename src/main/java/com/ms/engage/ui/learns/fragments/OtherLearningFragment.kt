/*
 * Loads another user's courses, chosen by the userID argument, into the list held by
 * BaseSectionLearningFragment, reading results from Cache.otherCourse.
 */
package com.ms.engage.ui.learns.fragments

import com.ms.engage.Cache.Cache
import com.ms.engage.utils.hide
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.show
import ms.imfusion.comm.ICacheModifiedListener

class OtherLearningFragment : BaseSectionLearningFragment() {
    override fun onRefresh() {
        super.onRefresh()
        // Unlike sendRequest, a pull-to-refresh sends a request even when one is already pending.
        isRequestSend = true
        val uid = arguments?.getString("userID")
        RequestUtility.getOtherLearning(activity as ICacheModifiedListener, uid)
    }

    override fun sendRequest() {
        if (!isRequestSend){
            val uid = arguments?.getString("userID")
            RequestUtility.getOtherLearning(activity as ICacheModifiedListener, uid)
            isRequestSend = true
        }
    }

    override fun setListData(isFromReq:Boolean) {
        if (isFromReq)
            isRequestSend = false
        if (view == null)
            return
        listData.clear()
        // With an empty cache on first load, the list stays cleared while a request starts; once a
        // response arrives, the list is rebuilt even if empty and the refresh spinner stops.
        if (Cache.otherCourse.isEmpty()&&!isFromReq){
            binding!!.progressBar.root.show()
            sendRequest()
        }else{
            binding!!.progressBar.root.hide()
            binding!!.mSwipeView.isRefreshing = false
            listData.addAll(Cache.otherCourse)
            buildList()
        }
    }

    companion object {
        const val TAG = "OtherLearningFragment"
    }
}
