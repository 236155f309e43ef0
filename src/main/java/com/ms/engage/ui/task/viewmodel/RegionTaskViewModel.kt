/*
 * Loads region task summaries and publishes them, sorted, as BaseTaskListState values on a
 * StateFlow. fetchRegionTask uses the shared TaskCacheHelper list when it holds entries and no
 * refresh is forced. Otherwise it launches a coroutine that downloads JSON with OkHttp, parses the
 * ms_response.region array and hands the result to one of the two sort methods. Both sort methods
 * rewrite the shared cache in sorted order and then emit SuccessRegion with a copy of it. A
 * network error, an empty body or a parse error emits Failed, and an empty region array emits
 * EMPTY.
 */
package com.ms.engage.ui.task.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.model.RegionTaskSummary
import com.ms.engage.model.TaskCacheHelper

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

class RegionTaskViewModel : ViewModel() {
    private val _state: MutableStateFlow<BaseTaskListState> = MutableStateFlow(BaseTaskListState.Progress)
    private val state: StateFlow<BaseTaskListState> = _state.asStateFlow()
    /**
     * Public name for the read-only view; only this class writes through _state.
     */
    val stateExpose = state

    /**
     * A selectedFilter of 1 sorts by execution percentage, highest first, and any other value
     * sorts by name; on a cache hit the sorted state is emitted at once, with no Progress step.
     */
    fun fetchRegionTask(isForceRefresh: Boolean=false, selectedFilter:Int) {
        if (TaskCacheHelper.regionTaskSummaries.isNotEmpty() && !isForceRefresh) {
            if (selectedFilter == 1) {
                sortListByExecution(TaskCacheHelper.regionTaskSummaries)
            }
            else{
                sortListByName(TaskCacheHelper.regionTaskSummaries)
            }
        } else {
            viewModelScope.launch {
                if (isForceRefresh) {
                    // A forced refresh shows EMPTY and empties the cache first, so the sort step
                    // later fills the cache only from the downloaded list.
                    _state.value = BaseTaskListState.EMPTY
                    TaskCacheHelper.regionTaskSummaries.clear()
                }

                _state.value = BaseTaskListState.Progress
                // Keeps Progress on screen for at least 500 ms before the request goes out.
                delay(500)

                val API_URL = "https://downloads.example/qa/demo/region.json"

                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(API_URL)
                    .build()

                // enqueue returns at once and OkHttp calls the callback on its own background
                // thread, so the coroutine ends here and every later state change comes from that
                // thread.
                client.newCall(request)
                    .enqueue(object : okhttp3.Callback {
                        override fun onFailure(call: okhttp3.Call, e: IOException) {
                            _state.value = BaseTaskListState.Failed("There was an error in processing your request. Please try again.")
                        }

                        override fun onResponse(call: okhttp3.Call, response: Response) {
                            val bufferedReader = BufferedReader(InputStreamReader(response.body!!.byteStream()))
                            var jsonString: String? = null

                            try {
                                // The first line is read on its own, so an empty body leaves
                                // jsonString null and leads to Failed below; later lines are
                                // joined without newlines, so "{" then "}" becomes "{}".
                                jsonString = bufferedReader.readLine()

                                var line: String?
                                while (bufferedReader.readLine().also { line = it } != null) {
                                    jsonString += line
                                }
                            } finally {
                                // Runs even when reading throws, so the reader and the response
                                // are always released.
                                bufferedReader.close()
                                response.close()
                            }

                            if (jsonString != null) {
                                try {
                                    val regionTaskSummaries = ArrayList<RegionTaskSummary>()
                                    // Each region entry needs id, name, status, managerName,
                                    // districtCount, executionPercentage and mlink; one missing
                                    // key or wrong type throws, and the catch below fails the
                                    // whole list rather than skipping that entry.
                                    val jsonObj = JSONObject(jsonString)
                                    val msResponse = jsonObj.getJSONObject("ms_response")
                                    val regionArray = msResponse.getJSONArray("region")
                                    val regionArraySize = regionArray.length()

                                    if (regionArraySize != 0) {
                                        for (i in 0 until regionArraySize) {
                                            val jsonObject = regionArray.getJSONObject(i)
                                            val regionSummary = RegionTaskSummary(
                                                id = jsonObject.getString("id"),
                                                name = jsonObject.getString("name"),
                                                status = jsonObject.getString("status"),
                                                managerName = jsonObject.getString("managerName"),
                                                districtCount = jsonObject.getInt("districtCount"),
                                                executionPercentage = jsonObject.getInt("executionPercentage"),
                                                mLink = jsonObject.getString("mlink")
                                            )
                                            regionTaskSummaries.add(regionSummary)
                                        }
                                    }

                                    // An empty region array leaves the cache untouched and only
                                    // emits EMPTY.
                                    if (regionTaskSummaries.isEmpty()) {
                                        _state.value = BaseTaskListState.EMPTY
                                    } else {
                                        if (selectedFilter == 1) {
                                            sortListByExecution(regionTaskSummaries)
                                        } else {
                                            sortListByName(regionTaskSummaries)
                                        }
                                    }

                                } catch (e: java.lang.Exception) {
                                    // Parse errors get the same generic message as network
                                    // failures.
                                    _state.value = BaseTaskListState.Failed("There was an error in processing your request. Please try again.")
                                }
                            } else {
                                _state.value = BaseTaskListState.Failed("There was an error in processing your request. Please try again.")
                            }
                        }
                    })
            }
        }
    }

    /**
     * Copies before sorting because cacheList may be the cache itself, which is cleared next.
     * SuccessRegion holds a copy of the cache list, so later clears do not change what it refers to.
     */
    fun sortListByExecution(cacheList:ArrayList<RegionTaskSummary>){
        var sortedList = cacheList.toMutableList()
        // sortedByDescending is stable, so regions with equal percentages keep their input order:
        // 80(A), 95(B), 80(C) becomes B, A, C.
        sortedList = sortedList.sortedByDescending { it.executionPercentage }.toMutableList()

        TaskCacheHelper.regionTaskSummaries.clear()
        TaskCacheHelper.regionTaskSummaries.addAll(sortedList)

        _state.value = BaseTaskListState.SuccessRegion(ArrayList(TaskCacheHelper.regionTaskSummaries))
    }

    /**
     * Follows the same copy, rewrite and emit steps as sortListByExecution, but sorts ascending by
     * lowercased name, so "alpha" and "Alpha" rank alike and ties keep their input order.
     */
    fun sortListByName(cacheList:ArrayList<RegionTaskSummary>){
        var sortedList = cacheList.toMutableList()
        sortedList = sortedList.sortedBy { it.name.lowercase() }.toMutableList()

        TaskCacheHelper.regionTaskSummaries.clear()
        TaskCacheHelper.regionTaskSummaries.addAll(sortedList)
        _state.value = BaseTaskListState.SuccessRegion(ArrayList(TaskCacheHelper.regionTaskSummaries))
    }
}
