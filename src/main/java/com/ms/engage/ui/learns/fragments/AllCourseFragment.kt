/*
 * Shows the courses of one learning section, picked from cache using the fragment's arguments, and
 * falls back to a network request when the cached section is incomplete. The base class calls
 * setListData from onCreate and on resume, and a later call with fromReq true renders whatever the
 * cache then holds. sendRequest shares the base isRequestSend flag, so at most one request is
 * started while it is set.
 */
package com.ms.engage.ui.learns.fragments

import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.model.LearnSectionModel
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.ICacheModifiedListener

@StabilityInferred(parameters = 0)
class AllCourseFragment : BaseCourseCatalogFragment() {

    override fun loadMoreData() {

    }


    var isProject: Boolean = false

    var userId: String = ""

    var sectionKey: String = ""
    override fun setListData(fromReq: Boolean) {
        if (view != null) {
            sectionKey = requireArguments().getString("sectionKey", "")
            userId = requireArguments().getString("userID", "")
            // isProject is overwritten only when the key is present, so otherwise its earlier
            // value stays.
            if (requireArguments().containsKey("isProject")) {
                isProject = requireArguments().getBoolean("isProject", false)
            }
            val model: LearnSectionModel? = if (isProject) {
                Cache.teamLearningList.firstOrNull { it.keyName == sectionKey }
            } else {
                // A non-empty userId that differs from Engage.felixId selects another user's
                // sections; an empty or matching id uses the own map.
                if (userId.isNotEmpty() && userId != Engage.felixId) {
                    Cache.otherLearnSectionMasterMap[sectionKey]
                } else {
                    Cache.learnSectionMasterMap[sectionKey]
                }

            }
            // Reads as (model non-null and complete) or fromReq. With count 10 and 8 cached
            // courses and fromReq false, a request is sent; with fromReq true and no model, the
            // list is cleared and shown empty.
            if (model != null && model.count == model.courses.size || fromReq) {
                listData.clear()
                model?.let {
                    listData.addAll(model.courses)
                }
                buildList(sectionKey)
                hide(binding.progressBar.root)
            } else {
                show(binding.progressBar.root)
                sendRequest()
            }
            binding.mSwipeView.isRefreshing = false
        }
    }

    override fun sendRequest() {
        // While the flag is set, repeated calls do nothing.
        if (!isRequestSend) {
            RequestUtility.getMyLearning(activity as ICacheModifiedListener)
            isRequestSend = true
        }
    }


    /**
     * super.onCreate already ran setListData, so isGotZero only affects later buildList calls,
     * where it keeps the footer hidden.
     */
    override fun onCreate() {
        super.onCreate()
        binding.mSwipeView.isEnabled = false
        isGotZero = true
    }

    companion object {
        const val TAG = "AllCourseFragment"
    }
}
