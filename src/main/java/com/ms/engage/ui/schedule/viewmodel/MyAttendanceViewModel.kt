/*
 * Loads the user's attendance records page by page through the attendance repo and publishes each
 * outcome as a MyAttendanceListState on a StateFlow. Rows build up in the shared
 * Cache.attendanceList, which is both the paging cursor and the list handed to the UI. getList
 * first sets a loading or refresh state, then in a coroutine either replays the cache or fetches
 * the next page of 20 and merges it. Error responses, missing bodies and null responses map to
 * Failed when a BaseActivity instance is available.
 */
package com.ms.engage.ui.schedule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.BaseActivity
import com.ms.dorbero.AttendanceRepo
import com.ms.dorbero.model.MyAttendanceResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class MyAttendanceViewModel : ViewModel(), ICacheModifiedListener {

    var _state : MutableStateFlow<MyAttendanceListState> = MutableStateFlow(MyAttendanceListState.AllEmpty())
    var state : MyAttendanceListState  = _state.value
    val stateExpose : StateFlow<MyAttendanceListState> = _state.asStateFlow()
    var repo : AttendanceRepo? = RepoProvider.getAttendanceRepo()

    fun getList(isRefresh : Boolean, isPagination : Boolean = false){

        // Only a first load with nothing cached shows loading, and a refresh shows the current
        // cache straight away while page 1 is refetched.
        if (Cache.attendanceList.isEmpty() && !isRefresh){
            _state.value = MyAttendanceListState.Process(isRefresh)
        }else if (isRefresh){
            _state.value = MyAttendanceListState.RefreshList(Cache.attendanceList)
        }
        viewModelScope.launch {
            // A plain load with cached rows replays the cache and makes no network call, and
            // pagination skips this to fetch more.
            if (!Cache.attendanceList.isEmpty() && !isRefresh && !isPagination){
                _state.value = MyAttendanceListState.ShowList(Cache.attendanceList,Cache.attendanceList.size < 20)
                return@launch
            }

            // The page number comes from the cached row count, so 40 cached rows give 40/20 = 2
            // with no remainder, which requests page 3.
            val next_page = if (isRefresh) 1 else (Cache.attendanceList.size/20).let {
                if (Cache.attendanceList.size >20 && (Cache.attendanceList.size%20) > 0) it+2 else it+1
            }

            val response : MyAttendanceResponse? = repo?.getAttendance("", next_page,20)

            response?.let { it ->
                if (it.ms_errors != null && it.ms_errors?.error != null){
                    _state.value = MyAttendanceListState.Failed(it.ms_errors!!.error!!.message)
                }else if (it.ms_response != null){
                    val value = it.ms_response!!.attendance_details.list
                    // Refresh clears the cache before adding, so page 1 replaces the old rows
                    // instead of being appended.
                    if (isRefresh)
                        Cache.attendanceList.clear()
                    Cache.attendanceList.addAll(value)
                    if (Cache.attendanceList.isEmpty()) {
                        _state.value = MyAttendanceListState.Empty(it.ms_response!!.attendance_details.label)
                    }else{
                        _state.value = MyAttendanceListState.ShowList(Cache.attendanceList,value.size < 20)
                    }
                }else{
                    // With no live BaseActivity, no state is emitted here, so the earlier Process
                    // or RefreshList state stays in place.
                    BaseActivity.baseIntsance.get()?.let {
                        _state.value = MyAttendanceListState.Failed(it.getString(R.string.EXP_MALFORMED_URL))
                    }
                }
            } ?: run {
                BaseActivity.baseIntsance.get()?.let {
                    _state.value = MyAttendanceListState.Failed(it.getString(R.string.EXP_MALFORMED_URL))
                }
            }
        }
    }

    /**
     * Hands back the transaction's own response and throws if the transaction is null.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        return transaction!!.mResponse
    }
}
