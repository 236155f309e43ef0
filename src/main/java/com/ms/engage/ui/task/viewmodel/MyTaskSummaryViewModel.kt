/*
 * Loads a paged task summary list and the status colours that go with it, and publishes each
 * outcome through uiState. getTaskSummaryList works out the page number from the shared
 * Cache.masterMyTaskSummaryList and sends the request with this view model as listener. The reply
 * arrives in cacheModified, which stores the colours and widget title, appends the page to that
 * shared list and emits Success, Failed or EMPTY. isViaRefresh carries the refresh choice from the
 * request to its reply, so a refresh empties the cached list only once the reply to it has come
 * back.
 */
package com.ms.engage.ui.task.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.Cache
import com.ms.engage.ui.task.OverviewSummary
import com.ms.engage.utils.RequestUtility

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class MyTaskSummaryViewModel : ViewModel(), ICacheModifiedListener {
    /**
     * Read in cacheModified to decide whether the cached list is cleared before the new page is
     * added.
     */
    var isViaRefresh = false
    /**
     * Sent with widgetId on every request.
     */
    var isMobileWidget = false

    /**
     * Colour strings filled from the reply to request type 764 and chosen by fetchTaskStatusColor;
     * they stay empty until the first successful reply.
     */
    val overDueColor = mutableStateOf("")
    val pendingColor = mutableStateOf("")
    val completedColor = mutableStateOf("")
    val delayedColor = mutableStateOf("")
    val onTrackColor = mutableStateOf("")

    /**
     * Starts at Progress, so the screen shows loading before any reply arrives.
     */
    private val stateFlow = MutableStateFlow<MyTaskSummaryListState>(MyTaskSummaryListState.Progress)
    val uiState: StateFlow<MyTaskSummaryListState> = stateFlow
    val isFilterDialogShown = mutableStateOf(false)
    val isOrderByDialogShown = mutableStateOf(false)

    // Filter
    val startDate = mutableStateOf("")
    val endDate = mutableStateOf("")

    // Widget
    var widgetId = ""
    var widgetTitle = mutableStateOf("")

    var isSortDialogShown = mutableStateOf(false)
    var selectedSorting = mutableIntStateOf(1)
    var selectedFilter = mutableIntStateOf(1)

    /**
     * Acts only on request type 764 and only when the response isn't already marked handled; other
     * types pass through untouched. An error emits Failed, and a non-empty reply without "data"
     * emits EMPTY. An empty reply map changes no state. The response is returned in every case.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        val mResponse = transaction?.mResponse
        val requestType = transaction!!.requestType
        if (!mResponse!!.isHandled) {
            when (requestType) {
                764 -> if (mResponse.isError) {
                    stateFlow.value = MyTaskSummaryListState.Failed(mResponse.errorString)
                } else {
                    if (mResponse.response.isNotEmpty()) {
                        // Each colour key is cast to String, so a missing or non-string value
                        // throws here.
                        overDueColor.value = mResponse.response["overdueColor"] as String
                        pendingColor.value = mResponse.response["pendingColor"] as String
                        completedColor.value = mResponse.response["completedColor"] as String
                        delayedColor.value = mResponse.response["delayedColor"] as String
                        onTrackColor.value = mResponse.response["onTrackColor"] as String
                        // The title is replaced only when the key is present and non-null;
                        // otherwise the previous title stays.
                        if (mResponse.response.containsKey("widgetTitle")) {
                            if (mResponse.response["widgetTitle"] != null) {
                                widgetTitle.value = mResponse.response["widgetTitle"] as String
                            }
                        }
                        val hashMap: HashMap<*, *>? =
                            mResponse.response["data"] as HashMap<*, *>?

                        if (hashMap != null) {
                            val list = hashMap["summarylist"] as ArrayList<OverviewSummary>
                            // Clearing waits for the reply instead of happening when the refresh
                            // is sent, so the old items stay cached until page 1 replaces them.
                            if (isViaRefresh) {
                                Cache.masterMyTaskSummaryList.clear()
                            }
                            // A full page of 10 means more may follow: a page of 10 sets true, a
                            // page of 7 sets false.
                            val isFooter = list.size == 10
                            Cache.masterMyTaskSummaryList.addAll(
                                list
                            )
                            // The emitted list is the shared cache list itself, so later appends
                            // also change the list held by an earlier Success.
                            val finalList: ArrayList<OverviewSummary> =
                                Cache.masterMyTaskSummaryList
                            stateFlow.value = MyTaskSummaryListState.Success(finalList, isFooter)
                        } else {
                            stateFlow.value = MyTaskSummaryListState.EMPTY
                        }
                    }
                }
            }
        }
        return mResponse
    }

    /**
     * "AT RISK" takes the overdue colour, and every other status, unknown ones included, takes the
     * completed colour; matching is case-sensitive.
     */
    fun fetchTaskStatusColor(status: String) = when (status) {
        "ON TRACK" -> {
            onTrackColor.value
        }

        "AT RISK" -> {
            overDueColor.value
        }

        "DELAYED" -> {
            delayedColor.value
        }

        else -> {
            completedColor.value
        }
    }

    fun getTaskSummaryList(
        isRefresh: Boolean,
        isViaFooterCall: Boolean,
        code: String,
        sortOrder: String,
        startDate: String,
        endDate: String,
        subFilter: String
    ) {
        viewModelScope.launch {
            isViaRefresh = isRefresh
            // The page number follows from the cached item count at 10 per page: 0 items gives 1,
            // 25 gives 25/10+1 = 3, and 30 gives 4.
            var pageNum = 1
            if (Cache.masterMyTaskSummaryList != null && !Cache.masterMyTaskSummaryList.isEmpty()) {
                pageNum = Cache.masterMyTaskSummaryList.size / 10 + 1
            }
            // A refresh asks for page 1 and leaves the current state showing. A footer call also
            // leaves it, so only a plain load emits Progress.
            if (isRefresh) {
                pageNum = 1
            } else if (!isViaFooterCall) {
                stateFlow.value = MyTaskSummaryListState.Progress
            }

            // Lowercasing with Locale.ROOT keeps the code the same whatever the device language
            // is.
            RequestUtility.getMyTaskSummaryList(
                this@MyTaskSummaryViewModel,
                pageNum,
                code.lowercase(Locale.ROOT),
                sortOrder,
                startDate,
                endDate,
                subFilter,
                isMobileWidget,
                widgetId
            )
        }
    }
}
