/*
 * Pages through StageTask entries for a stage and filter: fetchMyStaffList asks RequestUtility for
 * one page with this object as listener, and cacheModified receives the answer, folds it into the
 * tasks list and publishes a state. lastPageSize is the page number the two share, set before each
 * request and read when its answer arrives to choose between replacing and appending. searchList
 * filters the loaded tasks locally.
 */
package com.ms.engage.ui.task.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.task.OnBoardingItemStage
import com.ms.engage.ui.task.StageTask
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.util.Locale
import java.util.Vector

class MyStaffJourneyViewModel : ViewModel(), ICacheModifiedListener {
    private val mutableState = MutableStateFlow<MyStaffTaskListState>(MyStaffTaskListState.Progress)
    val stateExpose: StateFlow<MyStaffTaskListState> = mutableState.asStateFlow()

    /**
     * Tasks per request; a page that comes back with at least this many marks that more may
     * follow.
     */
    private val pageSize = 200
    /**
     * 1-based number of the page last requested, not a size.
     */
    var lastPageSize = 1

    private val tasks: ArrayList<StageTask> = arrayListOf()


    override fun cacheModified(transation: MTransaction?): MResponse? {
        transation?.mResponse?.let { response ->
            if (response.isError) {
                mutableState.value = MyStaffTaskListState.Error(response.errorString)
            }
            else {
                // With no data, page 1 shows the empty-list message as an Error, while a later
                // page republishes the tasks already loaded with load-more off.
                if (response.response == null || response.response["data"] == null) {
                    if (lastPageSize == 1) {
                        mutableState.value = MyStaffTaskListState.Error(
                            (BaseActivity.baseIntsance.get() as BaseActivity).getString(
                                R.string.empty_task_list_msg
                            )
                        )
                    } else {
                        mutableState.value = MyStaffTaskListState.Success(tasks, false)
                    }
                } else {
                    // A missing or non-list tasks value counts as an empty page, and entries that
                    // are not StageTask are dropped.
                    val serverTasks = response.response["tasks"] as? ArrayList<*> ?: arrayListOf<Any>()
                    val newTasks = serverTasks.filterIsInstance<StageTask>()

                    // A full page means more results may follow
                    val isLoadMore = pageSize <= newTasks.size

                    // Page 1 replaces earlier results, so a refresh does not duplicate tasks.
                    if (lastPageSize == 1) {
                        tasks.clear()
                    }
                    // An empty later page still ends in Success, with load-more false because 0 is
                    // below 200.
                    if (newTasks.isEmpty() && lastPageSize == 1) {
                        mutableState.value = MyStaffTaskListState.Empty
                    } else {
                        tasks.addAll(ArrayList(Vector(newTasks)))
                        mutableState.value = MyStaffTaskListState.Success(tasks, isLoadMore)
                    }
                }
            }
        }
        return transation?.mResponse
    }

    fun fetchMyStaffList(
        isRefresh: Boolean = false,
        stage: OnBoardingItemStage,
        filter: OnBoardingItemStage,
        nextPage: Boolean = false
    ) {
        // Paging and refreshing keep the current list on screen instead of showing Progress.
        if (!nextPage && !isRefresh)
            mutableState.value = MyStaffTaskListState.Progress

        val stg = stage.id
        val fil = filter.id

        lastPageSize = 1
        if (nextPage) {
            if (tasks.isNotEmpty()) {
                // Example: 400 loaded tasks request page 400 / 200 + 1 = 3, and 250 tasks request
                // page 2 by integer division.
                lastPageSize = tasks.size / pageSize + 1
            }
        }

        RequestUtility.fetchMyStaffList(this, stg, fil, lastPageSize, pageSize)
    }

    /**
     * Does nothing until tasks are loaded. An empty query republishes every task as SuccessSearch;
     * otherwise titles are matched case-insensitively by substring under Locale.ROOT, with
     * load-more on when 200 or more match.
     */
    fun searchList(searchQuery: String) = viewModelScope.launch {
        if (tasks.isNotEmpty()) {
            if (searchQuery.isEmpty()) {
                mutableState.value = MyStaffTaskListState.SuccessSearch(
                    tasks,
                    tasks.size >= pageSize
                )
            }
            else {
                val searchList = tasks.filter {
                    val title = it.title.lowercase(Locale.ROOT)
                    title.contains(searchQuery.lowercase(Locale.ROOT))
                }
                mutableState.value = MyStaffTaskListState.Success(
                    ArrayList(searchList),
                    searchList.size >= pageSize
                )
            }
        }
    }

    /** The staff tasks the screen shows: those of the last list, refresh or search answer. */
    @Composable
    fun myStaffList(): List<StageTask> = when (val state = stateExpose.collectAsState().value) {
        is MyStaffTaskListState.Success -> state.list
        is MyStaffTaskListState.SuccessRefresh -> state.list
        is MyStaffTaskListState.SuccessSearch -> state.list
        else -> emptyList()
    }
}
