/*
 * Loads a staff member's courses for one course state, page by page, and exposes the outcome as a
 * StateFlow of StaffCourseListState. getUserCourseList checks the shared
 * Cache.staffCourseModelHashMap and either serves the cached courses or starts a request through
 * RequestUtility, passing this view model as the listener. The response comes back through
 * cacheModified, which merges the page into the cache under the transaction's tag and publishes
 * Success, EMPTY or Failed. isRefreshing must be set before the request is made, because
 * cacheModified reads it to decide whether to drop the cached list first.
 */
package com.ms.engage.ui.learns

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.Cache
import com.ms.engage.ui.learns.StaffCourseListState.EMPTY
import com.ms.engage.ui.learns.StaffCourseListState.Failed
import com.ms.engage.ui.learns.StaffCourseListState.Progress
import com.ms.engage.ui.learns.StaffCourseListState.Refreshing
import com.ms.engage.ui.learns.StaffCourseListState.Success
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import kotlin.math.roundToInt

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class StaffCourseListViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * Set by getUserCourseList and reset by cacheModified. While it is true, the next successful
     * response replaces the cached list rather than extending it.
     */
    var isRefreshing = false
    var state = MutableStateFlow<StaffCourseListState>(Progress)
    val stateExpose = state.asStateFlow()
    /**
     * Cleared once a page shorter than the page limit arrives, and set again when a refresh clears
     * the cache.
     */
    var canLoadMore = true

    fun getUserCourseList(courseState: String, userID: String, fromRefresh: Boolean = false, isLoadMore: Boolean = false) = viewModelScope.launch {
        isRefreshing = fromRefresh
        if (!fromRefresh) {
            if (Cache.staffCourseModelHashMap.isNotEmpty() && Cache.staffCourseModelHashMap.containsKey(courseState)) {
                Cache.staffCourseModelHashMap[courseState]!!.let { list ->
                    if (list.isNotEmpty()) {
                        // Load-more asks for the page after those already cached. With a limit of
                        // 10 and 20 cached courses, 20/10 = 2.0 rounds to 2, so page 3 is
                        // requested.
                        if (isLoadMore) {
                            val requestPage = (list.size.toDouble() / Constants.STAFF_COURSE_PAGE_LIMIT).roundToInt() + 1
                            RequestUtility.getStaffLearnCourseList(courseState, userID, this@StaffCourseListViewModel, requestPage)
                        } else {
                            // A cached, non-empty list is shown without making any request.
                            state.value = Success(list, list.size < Constants.STAFF_COURSE_PAGE_LIMIT)
                        }
                    } else {
                        // An empty cached list for this state is treated like having no cache:
                        // progress is shown and page 1 is fetched.
                        state.value = Progress
                        RequestUtility.getStaffLearnCourseList(courseState, userID, this@StaffCourseListViewModel, 1)
                    }
                }
            } else {
                state.value = Progress
                RequestUtility.getStaffLearnCourseList(courseState, userID, this@StaffCourseListViewModel, 1)
            }

        } else {
            // A refresh when nothing is cached for this state shows progress and fetches
            // page 1.
            if (Cache.staffCourseModelHashMap.containsKey(courseState)) {
                Cache.staffCourseModelHashMap[courseState]!!.let {
                    // Refreshing keeps the cached courses visible while page 1 is fetched again.
                    state.value = Refreshing(it)
                    RequestUtility.getStaffLearnCourseList(courseState, userID, this@StaffCourseListViewModel, 1)
                }
            } else {
                state.value = Progress
                RequestUtility.getStaffLearnCourseList(courseState, userID, this@StaffCourseListViewModel, 1)
            }
        }
    }

    override fun cacheModified(transation: MTransaction?): MResponse {
        if (transation != null) {
            if (transation.mResponse.isError) {
                state.value = Failed(transation.mResponse.errorString)
            } else {
                if (transation.mResponse.response != null && transation.mResponse.response["data"] != null) {
                    val model = transation.mResponse.response["data"] as HashMap<*, *>
                    // The transaction's extra info carries the course-state key that this page
                    // belongs to.
                    val tag = transation.extraInfo as String
                    // A refresh response replaces the cached list, so the list is emptied before
                    // the new page is merged in.
                    if (Cache.staffCourseModelHashMap.containsKey(tag) && isRefreshing) {
                        Cache.staffCourseModelHashMap[tag]!!.clear()
                        canLoadMore = true
                    }
                    if (model["courses"] != null) {
                        val courseList = model["courses"] as ArrayList<*>
                        val coursesAddedList = ArrayList<StaffCourseModel>()
                        for (courseObject in courseList) {
                            // Entries that are not StaffCourseModel instances are dropped.
                            if (courseObject is StaffCourseModel) {
                                coursesAddedList.add(courseObject)
                            }
                        }
                        // A page shorter than the limit is the last one
                        if (coursesAddedList.size < Constants.STAFF_COURSE_PAGE_LIMIT) {
                            canLoadMore = false
                        }
                        if (Cache.staffCourseModelHashMap[tag] != null && Cache.staffCourseModelHashMap[tag]?.isNotEmpty() == true) {
                            // Keep the already loaded courses ahead of the newly received page
                            coursesAddedList.addAll(0, Cache.staffCourseModelHashMap[tag]!!)
                        }
                        Cache.staffCourseModelHashMap[tag] = coursesAddedList
                    }
                    // Cleared whether or not the response held courses, so later responses append
                    // to the cache again.
                    isRefreshing = false
                    if (Cache.staffCourseModelHashMap.containsKey(tag)) {
                        // After a refresh whose response had no courses, the cleared list is empty
                        // and EMPTY is published.
                        if (Cache.staffCourseModelHashMap[tag]!!.isNotEmpty()) {
                            val list = Cache.staffCourseModelHashMap[tag]!!
                            val hasMoreItems = list.size < Constants.STAFF_COURSE_PAGE_LIMIT
                            state.value = Success(list, hasMoreItems)
                        } else {
                            state.value = EMPTY
                        }
                    } else {
                        state.value = EMPTY
                    }
                }
            }
        }
        return transation!!.mResponse
    }

}
