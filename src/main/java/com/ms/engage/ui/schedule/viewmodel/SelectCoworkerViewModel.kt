/*
 * Keeps two coworker lists, the available ones and the selected ones, and moves entries between
 * them as the user picks or unpicks, publishing a ShowList state after each change.
 * loadCoworkersList fetches the available list from the attendance repository only while that list
 * is empty. It then refreshes the image and title of already-selected coworkers from the fetched
 * data and strips those coworkers from the available list.
 */
package com.ms.engage.ui.schedule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.communication.RepoProvider
import com.ms.dorbero.AttendanceRepo
import com.ms.dorbero.model.CoWorker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class SelectCoworkerViewModel : ViewModel(), ICacheModifiedListener {

    var _state = MutableStateFlow<CoworkerListState>(CoworkerListState.Process())
    var state: CoworkerListState = _state.value
    val stateExpose = _state.asStateFlow()
    var selectedCoworkersList = ArrayList<CoWorker>()
    var coworkersList = ArrayList<CoWorker>()
    var isRefreshing = false
    var repo: AttendanceRepo? = RepoProvider.getAttendanceRepo()

    /**
     * Moves the coworker from available to selected; the removal relies on CoWorker equality.
     */
    fun addCoworker(it: CoWorker) {
        selectedCoworkersList.add(it)
        coworkersList.remove(it)
        _state.value = CoworkerListState.ShowList(coworkersList, selectedCoworkersList)
    }

    /**
     * Returns the transaction's own response unchanged.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        return transaction!!.mResponse
    }

    /**
     * Puts the coworker back among the available ones and re-sorts by name, so [Bea, Cal] plus Al
     * becomes [Al, Bea, Cal].
     */
    fun removeCoworker(it: CoWorker) {
        selectedCoworkersList.remove(it)
        coworkersList.add(it)
        if (coworkersList.size > 1) {
            coworkersList.sortBy{ it.name }
        }
        _state.value = CoworkerListState.ShowList(coworkersList, selectedCoworkersList)
    }

    fun loadCoworkersList() {
        // Process is emitted even when cached data exists, so observers see Process and then
        // ShowList.
        _state.value = CoworkerListState.Process()
        viewModelScope.launch {
            // Already loaded: keep the current list
            if (coworkersList.isNotEmpty()) {
                _state.value = CoworkerListState.ShowList(coworkersList, selectedCoworkersList)
                return@launch
            }
            repo!!.getCoworkerList()!!.let { response ->
                response.ms_errors?.error?.let {
                    _state.value = CoworkerListState.Failed(it.message)
                    return@launch
                }
                response.ms_response?.let {
                    val attendanceDetails = it.attendance_details
                    // An empty server list leaves the cache empty, so the next load asks the
                    // repository again.
                    if (attendanceDetails.co_worker_list.isEmpty()) {
                        coworkersList = ArrayList()
                        _state.value = CoworkerListState.Empty()
                    } else {
                        coworkersList = attendanceDetails.co_worker_list as ArrayList<CoWorker>
                        if (selectedCoworkersList.isNotEmpty()) {
                            val coWorkerListSource = ArrayList<CoWorker>()
                            coWorkerListSource.addAll(coworkersList)
                            // A selected entry that matches a fetched entry by id takes that
                            // entry's image and title, which keeps its details current.
                            for (source in coWorkerListSource) {
                                for (dest in selectedCoworkersList) {
                                    if (source.id == dest.id) {
                                        dest.image = source.image
                                        dest.title = source.title
                                    }
                                }
                            }
                            // Drops the selected coworkers from the available list by equality, so
                            // they are not shown twice.
                            coworkersList.removeAll(selectedCoworkersList.toSet())
                        }
                        _state.value = CoworkerListState.ShowList(coworkersList, selectedCoworkersList)
                    }
                }
            }
        }
    }
}
