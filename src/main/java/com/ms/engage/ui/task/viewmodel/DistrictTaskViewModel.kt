/*
 * Loads district task summaries, answering from the shared TaskCacheHelper list when it has
 * entries and otherwise downloading a JSON document with OkHttp. fetchDistrictTasks picks the
 * source, and the network path parses the district array into DistrictTaskSummary objects and
 * hands them to one of the two sort methods. Each sort method rewrites the shared cache in its new
 * order and publishes a SuccessDistrict holding a copy. Errors publish Failed and an empty array
 * publishes EMPTY, all through one StateFlow that starts at Progress.
 */
package com.ms.engage.ui.task.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.model.DistrictTaskSummary
import com.ms.engage.model.TaskCacheHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class DistrictTaskViewModel : ViewModel() {
    private val mutableState = MutableStateFlow<BaseTaskListState>(BaseTaskListState.Progress)
    var stateExpose: StateFlow<BaseTaskListState> = mutableState.asStateFlow()

    /**
     * selectedFilter 1 orders by descending execution percentage and any other value orders by
     * name, so 0 and 2 both sort by name. isForce bypasses the cache and empties it before
     * refetching.
     */
    fun fetchDistrictTasks(isForce: Boolean = false, selectedFilter: Int) {
        // The cache answers only when it holds entries and no reload is forced; an empty cache
        // always goes to the network.
        if (TaskCacheHelper.districtTaskSummaries.isNotEmpty() && !isForce) {
            if (selectedFilter == 1) {
                sortListByExecution(TaskCacheHelper.districtTaskSummaries)
            } else {
                sortListByName(TaskCacheHelper.districtTaskSummaries)
            }
        } else {
            mutableState.value = BaseTaskListState.Progress
            if (isForce) {
                // Clearing before the request means a failed forced reload leaves the cache empty,
                // so the next unforced call fetches again.
                TaskCacheHelper.districtTaskSummaries.clear()
            }

            viewModelScope.launch {
                // The request starts half a second after Progress is published.
                delay(500)

                val client = OkHttpClient()
                val request: Request =
                    Request.Builder()
                        .url("https://s3.amazonaws.com/downloads.example/qa/demo/district.json")
                        .build()
                // enqueue returns at once; the callbacks run later on OkHttp's own threads, not in
                // viewModelScope, and write both the state and the shared cache from there.
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        mutableState.value = BaseTaskListState.Failed("There was an error in processing your request. Please try again.")
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        val buffer = BufferedReader(
                            InputStreamReader(response.body!!.byteStream())
                        )
                        var tempResponseCode: String? = null
                        var mDistrictTaskSummaries : ArrayList<DistrictTaskSummary> = arrayListOf()
                        try {
                            // Reading the first line apart leaves the text null for an empty body,
                            // which the check below turns into Failed; the lines are joined
                            // without their breaks.
                            tempResponseCode = buffer.readLine()
                            // Join the whole body into a single string
                            while (true) {
                                val line = buffer.readLine() ?: break
                                tempResponseCode = tempResponseCode + line
                            }
                        } finally {
                            // Reader and response are closed even when reading throws.
                            buffer.close()
                            response.close()
                        }

                        if (tempResponseCode != null) {
                            try {
                                // A missing key or wrongly typed value in any entry throws here
                                // and is caught below, so one bad entry discards the whole list.
                                val jsonObject = JSONObject(tempResponseCode)
                                val distrctMGRArray =
                                    jsonObject.getJSONObject("ms_response")
                                        .getJSONArray("district")
                                if (distrctMGRArray.length() != 0) {

                                    for (i in 0 until distrctMGRArray.length()) {

                                        val id = distrctMGRArray.getJSONObject(i).getString("id")
                                        val name =
                                            distrctMGRArray.getJSONObject(i).getString("name")
                                        val status =
                                            distrctMGRArray.getJSONObject(i).getString("status")
                                        val storeCount =
                                            distrctMGRArray.getJSONObject(i).getInt("storeCount")
                                        val executionPercentage =
                                            distrctMGRArray.getJSONObject(i)
                                                .getInt("executionPercentage")
                                        val managerName =
                                            distrctMGRArray.getJSONObject(i)
                                                .getString("managerName")
                                        val mlink =
                                            distrctMGRArray.getJSONObject(i).getString("mlink")

                                        // Arguments follow the constructor's order, which places
                                        // managerName before storeCount and executionPercentage.
                                        var task = DistrictTaskSummary(
                                            id,
                                            name,
                                            status,
                                            managerName,
                                            storeCount,
                                            executionPercentage,
                                            mlink

                                        )
                                        mDistrictTaskSummaries.add(task)
                                    }
                                }
                            } catch (e: Exception) {
                                mutableState.value = BaseTaskListState.Failed("There was an error in processing your request. Please try again.")
                                return
                            }
                        } else {
                            mutableState.value = BaseTaskListState.Failed("There was an error in processing your request. Please try again.")
                            // Returning keeps the EMPTY check below from replacing Failed.
                            return
                        }

                        // A well-formed answer with an empty district array ends in EMPTY and
                        // writes nothing to the cache.
                        if (mDistrictTaskSummaries.isEmpty()) {
                            mutableState.value = BaseTaskListState.EMPTY
                        } else {
                            // Same filter rule as the cache path; the chosen sort also stores the
                            // list in the cache.
                            if (selectedFilter == 1) {
                                sortListByExecution(mDistrictTaskSummaries)
                            } else {
                                sortListByName(mDistrictTaskSummaries)
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Copies its input first because the input may be the cache list itself, as on the cache path,
     * and the cache is cleared next; without the copy, clearing would also empty the list being
     * sorted. Example: percentages 40, 90, 75 become 90, 75, 40, and equal values keep their prior
     * order.
     */
    fun sortListByExecution(cacheList: ArrayList<DistrictTaskSummary>) {
        val localTaskList = ArrayList(cacheList)
        localTaskList.sortByDescending { it.executionPercentage }
        TaskCacheHelper.districtTaskSummaries.clear()
        TaskCacheHelper.districtTaskSummaries.addAll(localTaskList)

        // The state holds a copy of the cache list, so later sorts do not change what an earlier
        // state refers to.
        mutableState.value =
            BaseTaskListState.SuccessDistrict(ArrayList(TaskCacheHelper.districtTaskSummaries))
    }

    /**
     * Same copy, clear and refill sequence as sortListByExecution, ordering ascending by name with
     * ties kept in their prior order.
     */
    fun sortListByName(cacheList: ArrayList<DistrictTaskSummary>) {
        val localTaskList = ArrayList(cacheList)
        localTaskList.sortBy { it.name }
        TaskCacheHelper.districtTaskSummaries.clear()
        TaskCacheHelper.districtTaskSummaries.addAll(localTaskList)

        mutableState.value =
            BaseTaskListState.SuccessDistrict(ArrayList(TaskCacheHelper.districtTaskSummaries))
    }
}
