/*
 * Loads a user's course retake history through RequestUtility and exposes the outcome as a
 * StateFlow of list states. getList sets Progress and starts the request with this view model as
 * the listener. The reply comes back through cacheModified, which parses the response map and
 * falls back to Cache.courseRetakeHistoryList when the reply holds no entries. It stores any
 * non-empty list back into that cache. The cache is therefore state shared between loads, and
 * observers read stateExpose.
 */
package com.ms.engage.ui.learns

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class CourseRetakeHistoryViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * Starts in Progress, so observers show loading before the first reply arrives.
     */
    var state =
        MutableStateFlow<CourseRetakeHistoryListState>(CourseRetakeHistoryListState.Progress)
    /**
     * Read-only view of state for observers.
     */
    val stateExpose = state.asStateFlow()


    override fun cacheModified(transaction: MTransaction?): MResponse {
        if (transaction != null) {
            // Any error reply sets Failed with its error string, whatever the request type.
            if (transaction.mResponse.isError) {
                state.value =
                    CourseRetakeHistoryListState.Failed(transaction.mResponse.errorString)
            } else {

                // Only request type 753 is parsed; successful replies of other types leave the
                // state unchanged.
                if (transaction.requestType == 753) {
                    // A reply without a data entry changes nothing and keeps the previous state,
                    // such as Progress.
                    if (transaction.mResponse.response != null && transaction.mResponse.response["data"] != null) {
                        val map: MutableMap<*, *> =
                            transaction.mResponse.response["data"] as HashMap<*, *>
                        // The data map must hold courseRetakeHistoryList as an ArrayList; the loop
                        // keeps only CourseRetakeHistoryModel items.
                        val list = map["courseRetakeHistoryList"] as ArrayList<*>
                        val list1 = arrayListOf<CourseRetakeHistoryModel>()
                        for (obj in list) {
                            if (obj is CourseRetakeHistoryModel) list1.add(obj)
                        }
                        // Example: 0 parsed models with 3 cached gives list1 of those 3, emitted
                        // as Success; 0 parsed with an empty cache gives EMPTY.
                        Cache.courseRetakeHistoryList?.let {
                            if (it.isNotEmpty() && list1.isEmpty()) {
                                // Cached entries are used only when the response has none, so
                                // repeated loads replace the list rather than extend it.
                                list1.addAll(0,Cache.courseRetakeHistoryList!!)
                            }
                        }
                        // A non-empty result replaces the cache, so a later empty reply shows it
                        // again.
                        if (list1.isNotEmpty()) {
                            list1.let {
                                Cache.courseRetakeHistoryList = it
                                state.value =
                                    CourseRetakeHistoryListState.Success(it,false)
                            }
                        } else {
                            state.value = CourseRetakeHistoryListState.EMPTY
                        }
                    }
                }
            }
        }
        // Hands the transaction's own response back to the caller.
        return transaction!!.mResponse
    }

    /**
     * Returns the launched Job; the list arrives later through cacheModified, not from this call.
     */
    fun getList(
        courseID: String,
        userID: String,
        fromRefresh: Boolean = false,

        ) =
        viewModelScope.launch {
            // Every branch below sets Progress and requests the list, so neither fromRefresh nor
            // the cache contents change what is sent.
            if (!fromRefresh) {
                if (Cache.courseRetakeHistoryList.isNotEmpty()) {
                    if (!Cache.courseRetakeHistoryList.isNullOrEmpty()) {

                        state.value =
                            CourseRetakeHistoryListState.Progress
                        RequestUtility.getCourseRetakeHistoryList(
                            courseID,userID,
                            this@CourseRetakeHistoryViewModel
                        )
                    } else {
                        state.value =
                            CourseRetakeHistoryListState.Progress
                        RequestUtility.getCourseRetakeHistoryList(
                            courseID,userID,
                            this@CourseRetakeHistoryViewModel
                        )
                    }
                } else {
                    // Cache is empty, call server
                    state.value =
                        CourseRetakeHistoryListState.Progress
                    RequestUtility.getCourseRetakeHistoryList(
                        courseID,userID,
                        this@CourseRetakeHistoryViewModel
                    )
                }
            } else {
                state.value =
                    CourseRetakeHistoryListState.Progress
                RequestUtility.getCourseRetakeHistoryList(
                    courseID,userID,
                    this@CourseRetakeHistoryViewModel
                )
            }
        }

}
