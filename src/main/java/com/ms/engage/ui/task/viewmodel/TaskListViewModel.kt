/*
 * Loads, pages, sorts and searches a team's task list and publishes the outcome as a TaskListState
 * flow for the UI. getTaskList decides whether to serve the list cached in
 * TaskCacheHelper.teamTask or to call requestTaskPage, which sends one of the RequestUtility task
 * requests. Responses arrive through cacheModified, which writes the page into that shared cache
 * and emits Success, Empty or Error. getTaskList must run first, because it sets teamId, sorting
 * and the server-version flag that the later calls read.
 */
package com.ms.engage.ui.task.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.TaskCache
import com.ms.engage.model.TaskCacheHelper
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Vector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class TaskListViewModel : ViewModel(), ICacheModifiedListener {
    /**
     * Starts in Progress, so collectors show loading until the first getTaskList or response sets
     * a real state.
     */
    private val _state = MutableStateFlow<TaskListState>(TaskListState.Progress)
    val stateExpose = _state.asStateFlow()
    /**
     * The team most recently passed to getTaskList. The response listener and searchList compare
     * against or read from it, so it marks which cache entry is current.
     */
    private var teamId = ""
    private var sorting = 0
    var isServerVersion18_0 = false

    /**
     * Turns the UI filter into the tab name sent to the server. With isServerVersion18_0 and
     * isForceRefresh, any filter other than STR_PENDING_TASK becomes "Completed_Tasks".
     */
    fun mapFilterToTab(
        filter: String,
        isForceRefresh: Boolean,
    ): String {
        if (isServerVersion18_0) {
            return if (isForceRefresh) {
                if (filter == Constants.STR_PENDING_TASK) {
                    "Pending_Tasks"
                } else {
                    "Completed_Tasks"
                }
            } else {
                // Without a forced refresh, several pending aliases fold into "Pending_Tasks",
                // ALL_PENDING_TASK gets its own constant, and every other filter falls to
                // "Completed_Tasks".
                when (filter) {
                    Constants.STR_PENDING_TASK, Constants.MY_PENDING_TASK, "Pending_Tasks" ->
                        "Pending_Tasks"

                    Constants.ALL_PENDING_TASK ->
                        Constants.FILTER_ALL_PENDING_TASK!!

                    else ->
                        "Completed_Tasks"
                }
            }
        } else {
            // For older servers only STR_PENDING_TASK and the trimmed ALL_WIKIS_ID get their own
            // tab, so ALL_PENDING_TASK maps to "Completed_Tasks" here.
            return when (filter) {
                Constants.STR_PENDING_TASK ->
                    "Pending_Tasks"

                Constants.ALL_WIKIS_ID.trim() ->
                    "Tasks_as_creator"

                else ->
                    "Completed_Tasks"
            }
        }
    }

    /**
     * The 1-based page of the latest request. cacheModified reads it to decide between replacing
     * and appending.
     */
    private var currentPage = 1
    private val pageSize = 20

    fun requestTaskPage(
        teamId: String,
        filter: String,
        timePeriodState: String,
        fromDate: String,
        toDate: String,
        teamState: Int,
        selectedSpecificSelectedTeam: String,
        sorting: Int,
        sortOrder: Int,
        isLoadMore: Boolean,
    ) {
        // Each call starts from page 1. Only isLoadMore moves it forward, so a refresh always
        // replaces the cached list.
        currentPage = 1
        val pageSize = pageSize
        val requestTeamId = teamId
        // Captures the team this request was sent for. If the user has switched teams by the time
        // the response arrives, the response is not written to the cache or state, and only the
        // refreshing flag is cleared.
        val listener = object : ICacheModifiedListener {
            override fun cacheModified(transaction: MTransaction?): MResponse? =
                if (requestTeamId == this@TaskListViewModel.teamId) {
                    this@TaskListViewModel.cacheModified(transaction)
                } else {
                    refreshing.value = false
                    transaction?.mResponse
                }
        }
        if (isLoadMore) {
            // Continue with the page after the tasks already cached
            val existing = TaskCacheHelper.teamTask[this.teamId]
            if (existing != null) {
                // Derives the next page from how many tasks are cached. For example, 40 cached
                // tasks with pageSize 20 gives page 40/20+1 = 3. A partial last page of 45 also
                // gives 3, which asks for a page whose first items are already cached.
                currentPage = (existing.size / pageSize) + 1
            }
        }
        // Newer servers take every filter parameter through one request. The request code and the
        // force flag passed to mapFilterToTab both depend on whether teamId is "00".
        if (isServerVersion18_0) {
            RequestUtility.sendAdvancedTaskFilterRequest(
                listener,
                if (teamId == "00") 142 else 154,
                teamId,
                mapFilterToTab(filter, teamId == "00"),
                timePeriodState,
                fromDate,
                toDate,
                teamState,
                selectedSpecificSelectedTeam,
                sorting,
                sortOrder,
                currentPage,
                pageSize,
            )
        } else {
            // Older servers use separate requests for teamId "00" and for a specific team. Date,
            // team and sort filters are dropped on this path.
            if (teamId == "00") {
                RequestUtility.sendAdvancedTaskRequest(
                    listener,
                    142,
                    mapFilterToTab(filter, true),
                    currentPage,
                    pageSize,
                )
            } else {
                RequestUtility.sendAdvancedProjectTaskRequest(
                    listener,
                    154,
                    mapFilterToTab(filter, false),
                    currentPage,
                    teamId,
                    pageSize,
                )
            }
        }
    }

    override fun cacheModified(transaction: MTransaction?): MResponse? {
        // A null transaction or response skips every state change, and the method only clears
        // refreshing.
        transaction?.mResponse?.let { response ->
            if (response.isError) {
                val messageFromResponse: String = response.errorString
                _state.value = TaskListState.Error(messageFromResponse)
            } else {
                if (response.response == null || response.response.get("data") == null) {
                    _state.value = TaskListState.Error("There was an error in processing your request. Please try again.")
                } else {
                    // Keeps only the AdvancedTask entries under data.task. Other element types are
                    // silently dropped.
                    val taskList = ((response.response.get("data") as HashMap<*, *>).get("task") as java.util.ArrayList<*>)
                        .mapNotNull { item ->
                            item as? AdvancedTask
                        }
                    val listSize = taskList.size
                    // A full page (20 or more items) suggests more may exist, so the footer stays
                    // visible. A short page hides it.
                    val isMore =
                        pageSize <= listSize
                    // Page 1 replaces the cached list for this team, and later pages append to it.
                    // cacheModified reads currentPage and teamId from the latest request; a
                    // response for a team that is no longer selected is dropped before it
                    // reaches here.
                    val taskCache = if (currentPage == 1 ) {
                        TaskCacheHelper.teamTask[teamId] = taskList as ArrayList<AdvancedTask>
                        taskList
                    } else {
                        TaskCacheHelper.teamTask[teamId]?.addAll(taskList)
                        TaskCacheHelper.teamTask[teamId]!!
                    }
                        // Emptiness is checked on the merged cache, not on this page, so an empty
                        // later page still shows the earlier tasks.
                        if (taskCache.isEmpty()) {
                            _state.value = TaskListState.Empty
                        } else {
                            // Only older servers are sorted on the device. For 18.0 servers the
                            // server-ordered list is shown as received.
                            if (!isServerVersion18_0)
                            // Apply sorting
                                TaskCache.sortTasksByAction(
                                    TaskCacheHelper.teamTask[teamId],
                                    sorting,
                                    teamId.isNotEmpty()
                                )
                            val sortedList = TaskCacheHelper.teamTask[teamId]!!
                            _state.value = TaskListState.Success(
                                list = sortedList,
                                isFooter = isMore
                            )
                        }
                }
            }
        }
        // Cleared on every path, including errors, so a pull-to-refresh indicator always stops.
        refreshing.value = false
        return transaction?.mResponse
    }

    fun getTaskList(
        context: Context,
        teamId: String,
        filter: String,
        sorting: Int,
        timePeriodState: String,
        selectedFromDate: String,
        selectedToDate: String,
        teamState: Int,
        selectedSpecificSelectedTeam: String,
        sortOrder: Int,
        isForceRefresh: Boolean = false,
        isRefresh: Boolean = false,
        nextPage: Boolean = false,
    ) {
        this.teamId = teamId
        this.sorting = sorting
        this.isServerVersion18_0 = Utility.isServerVersion18_0(context)
        // Goes to the network when the team has no cache entry, or when a forced refresh or next
        // page is asked for. The Progress state is set only for the first plain load, so a list
        // already on screen is not replaced by a spinner.
        if (!TaskCacheHelper.teamTask.containsKey(teamId) || isForceRefresh || nextPage) {
            if (!nextPage && !isForceRefresh) {
                _state.value = TaskListState.Progress
            }
            requestTaskPage(
                teamId,
                filter,
                timePeriodState,
                selectedFromDate,
                selectedToDate,
                teamState,
                selectedSpecificSelectedTeam,
                sorting,
                sortOrder,
                nextPage
            )
        } else {
            val taskList = TaskCacheHelper.teamTask[teamId]!!
            // A cached but empty list counts as a result, and it emits Empty unless the call is a
            // refresh.
            if (taskList.isNotEmpty() || isRefresh) {
                if (isRefresh) {
                    // Sets the refresh flag and starts the request, then immediately re-emits the
                    // current cached list as SuccessRefresh. The fresh page replaces it when
                    // cacheModified runs.
                    refreshing.value = true
                    requestTaskPage(
                        teamId,
                        filter,
                        timePeriodState,
                        selectedFromDate,
                        selectedToDate,
                        teamState,
                        selectedSpecificSelectedTeam,
                        sorting,
                        sortOrder,
                        nextPage
                    )
                    val checkHasMore = taskList.size >= pageSize
                    val sortedList = taskList
                    _state.value = TaskListState.SuccessRefresh(
                        list = sortedList,
                        isFooter = checkHasMore
                    )
                } else {
                    // Copied into a Vector before sorting, leaving the cached list object out of
                    // this sort. The footer flag uses the same 20-item threshold as the network
                    // path.
                    val taskList = Vector(taskList)
                    if (!isServerVersion18_0)
                        TaskCache.sortTasksByAction(taskList, sorting, teamId.isNotEmpty())
                    _state.value = TaskListState.Success(
                        list = ArrayList(taskList),
                        isFooter = taskList.size >= pageSize
                    )
                }
            } else {
                _state.value = TaskListState.Empty
            }
        }
    }

    /**
     * Searches only the current team's cache. If that team has no entry, nothing is emitted.
     */
    fun searchList(searchQuery: String) = viewModelScope.launch {
            TaskCacheHelper.teamTask[teamId]?.let { currentList ->
                if (searchQuery.isEmpty()) {
                    _state.value =
                        TaskListState.SuccessSearch(
                            list = currentList,
                            isFooter = currentList.size >= pageSize
                        )
                } else {
                    // Case-insensitive substring match on the title or the name. For example,
                    // "rep" matches "Weekly Report".
                    val sortedList =
                        currentList.filter {
                            it.taskTitle.lowercase().contains(searchQuery.lowercase()) ||
                                    it.name.lowercase().contains(searchQuery.lowercase())
                        }
                    _state.value = TaskListState.Success(
                        list = ArrayList(sortedList),
                        isFooter = sortedList.size >= pageSize
                    )
                }
            }
        }

    /**
     * UI-held filter selections, which the screen passes back into getTaskList. The view model
     * does not read them itself.
     */
    val filterState = mutableStateOf(Constants.STR_PENDING_TASK)
    val sortingState = mutableIntStateOf(0)
    val timePeriodState = mutableStateOf("ALL_TIME")
    val teamState = mutableIntStateOf(0)
    val selectedSpecificSelectedTeam = mutableStateOf("")
    val selectedFromDate = mutableStateOf("")
    val selectedToDate = mutableStateOf("")
    /**
     * True while a pull-to-refresh request is outstanding. It is set in getTaskList and cleared by
     * either listener path.
     */
    val refreshing = mutableStateOf(false)
    /**
     * Formats dates as year/month/day in the zone from TimeUtility rather than the device default.
     */
    val sdf :SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd").also {
        it.timeZone = TimeUtility.getTimeZoneObject()
    }
        val sortOrder = mutableIntStateOf(0)

}
