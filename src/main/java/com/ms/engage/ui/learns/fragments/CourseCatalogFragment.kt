/*
 * Fills the course catalog list of BaseCourseCatalogFragment from either the selected category's
 * courses or Cache.allCatalogCourses. It requests pages from RequestUtility.getCourseCatalog for
 * categoryId. Requests are guarded by the base class's request-sent flag, which setListData(true)
 * clears once a response arrives.
 */
package com.ms.engage.ui.learns.fragments

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.ICacheModifiedListener

class CourseCatalogFragment : BaseCourseCatalogFragment() {

    override fun loadMoreData() {
        if (view == null)
            return

        if (!isRequestSend()) {
            // Pages hold 500 courses each
            val pageSize = 500
            // With 500 courses per page, 0 courses gives page 1, 500 gives page 2 and 1000 gives
            // page 3.
            var page = listData.size / pageSize
            if (listData.size > pageSize && listData.size % pageSize > 0) {
                page += 2
            } else {
                page++
            }
            RequestUtility.getCourseCatalog(activity as ICacheModifiedListener,
                categoryId, page)
            setRequestSend(true)
        }
    }

    override fun sendRequest() {
        RequestUtility.getCourseCatalog(activity as ICacheModifiedListener,
            categoryId, 1)
        setRequestSend(true)
    }

    override fun setListData(fromReq: Boolean) {
        if (fromReq) {
            setRequestSend(false)
        }
        if (view == null)
            return

        listData.clear()

        if (courseCategoryModel != null && courseCategoryModel?.courseCatalogList?.isNotEmpty() == true && courseCategoryModel?.courseCatalogList?.size!! > 0) {
            listData.addAll(courseCategoryModel?.courseCatalogList!!)
        } else {
            // Without category courses, the whole cached catalog is used only when the category
            // view is off; otherwise the list stays empty.
            if (!ConfigurationCache.canShowLMSCategoryView) {
                for (obj in Cache.allCatalogCourses) {
                    listData.add(obj)
                }
            }

        }

        // Same loop guard as the first load: a request goes out only when the list is empty and
        // this call is not itself the response.
        if (listData.isEmpty() && !fromReq) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            // Also ends any pull-to-refresh spinner.
            binding.mSwipeView.isRefreshing = false
            buildList("")
        }
    }

    companion object {
        const val TAG = "CourseCatalogFragment"
    }
}
