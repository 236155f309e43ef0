/*
 * Loads a coworker's team attendance in pages of 20 and publishes each outcome as a
 * MyTeamAttendanceListState through a StateFlow. Rows accumulate in the shared
 * Cache.teamAttendanceList, so a plain call with rows already cached republishes them without a
 * request. Pagination requests the next page and appends it, and a refresh clears the cache and
 * refills it from page one. The coworker-filter flag is also kept in Cache.showCoworker.
 */
package com.ms.engage.ui.schedule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.BaseActivity
import com.ms.dorbero.AttendanceRepo
import com.ms.dorbero.model.CoWorker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class MyTeamAttendanceViewModel : ViewModel(), ICacheModifiedListener {
    override fun cacheModified(transaction: MTransaction?): MResponse {
        return transaction!!.mResponse
    }

    /**
     * Starts in a non-refresh loading state, so collectors see a spinner before the first getList
     * result.
     */
    var _state: MutableStateFlow<MyTeamAttendanceListState> =
        MutableStateFlow(MyTeamAttendanceListState.Process(false))
    var state = _state.value
    val stateExpose: StateFlow<MyTeamAttendanceListState> = _state.asStateFlow()
    var isRefreshing = false
    var repo: AttendanceRepo? = RepoProvider.getAttendanceRepo()
    /**
     * Publishes an interim state before launching the coroutine, so the UI reacts at once and then
     * gets the final ShowList, Empty or Failed.
     */
    fun getList(isRefresh: Boolean, model: CoWorker, isPagination: Boolean = false) {
        if (Cache.teamAttendanceList.isEmpty() && !isRefresh) {
            _state.value =
                MyTeamAttendanceListState.Process(isRefresh)
        } else if (isRefresh){
            // During a refresh the old cached rows stay visible until the new page replaces them.
            _state.value =
                MyTeamAttendanceListState.RefreshList(
                    Cache.teamAttendanceList, Cache.showCoworker
                )
        }
        viewModelScope.launch {
            if (Cache.teamAttendanceList.isNotEmpty() && !isRefresh && !isPagination) {
                // True when the cached rows end in a partial page of under 20 rows, meaning the
                // end of the list was loaded.
                val showFooterItem =
                    Cache.teamAttendanceList.size % 20 != 0
                _state.value =
                    MyTeamAttendanceListState.ShowList(
                        Cache.teamAttendanceList,
                        Cache.showCoworker,
                        showFooterItem
                    )
                return@launch
            }
            // page number to request, 20 items per page
            val offset =
                if (isRefresh) {
                    1
                } else {
                    // Worked examples: 0 rows gives page 1; 40 rows gives 2+1 = 3; 45 rows gives
                    // 2+2 = 4; 15 rows gives 0+1 = 1.
                    var page = Cache.teamAttendanceList.size / 20
                    if (Cache.teamAttendanceList.size > 20 && Cache.teamAttendanceList.size % 20 > 0) {
                        page += 2
                    } else {
                        page++
                    }
                    page
                }
            val result =
                repo?.getAttendance(model.id.toString(), offset, 20)
            // A server error is published before the cache is touched, so cached rows stay as they
            // were.
            if (result!!.ms_errors?.error != null) {
                _state.value = MyTeamAttendanceListState.Failed(
                    result.ms_errors?.error!!.message
                )
                return@launch
            }
            if (result.ms_response != null) {
                val details = result.ms_response!!.attendance_details.list
                if (isRefresh) {
                    // Clearing here, after a successful response, makes the refresh replace rows
                    // instead of appending duplicates.
                    Cache.teamAttendanceList.clear()
                }
                Cache.teamAttendanceList.addAll(
                    details
                )
                // A page shorter than 20 rows, for example 7, means no further page, so the footer
                // is shown.
                val showFooterItem = details.size <
                        20
                //check if list is empty or not
                if (Cache.teamAttendanceList.isEmpty()) {
                    _state.value = MyTeamAttendanceListState.Empty
                } else {
                    // The coworker flag is taken from the response only when rows exist; in the
                    // Empty case the cached value stays as it was.
                    Cache.showCoworker = result.ms_response!!.attendance_details.show_coworker
                    _state.value =
                        MyTeamAttendanceListState.ShowList(
                            Cache.teamAttendanceList,
                            Cache.showCoworker,
                            showFooterItem
                        )
                }
            } else  //for failure response
            {
                (BaseActivity.baseIntsance.get() as BaseActivity?)?.let { ctx ->
                    _state.value = MyTeamAttendanceListState.Failed(
                        ctx.getString(R.string.EXP_MALFORMED_URL)
                    )
                }
            }
        }
    }
}
