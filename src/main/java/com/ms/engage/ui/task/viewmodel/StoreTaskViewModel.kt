/*
 * Loads store task summaries, sorts them and publishes the outcome to the UI through a StateFlow.
 * fetchStoreTask first decides whether to reuse the shared list in TaskCacheHelper or to download
 * and parse a JSON document with OkHttp. Both paths end in sortListByExecution or sortListByName,
 * which rewrite that shared list in sorted order and emit SuccessStore. A failed request or
 * unparsable body emits Failed, and an empty store array emits EMPTY. The three creation fields
 * are plain holders that the UI writes and reads and that nothing here touches.
 */
package com.ms.engage.ui.task.viewmodel

import com.ms.engage.ui.task.StoreCreationType
import com.ms.engage.ui.task.TaskCreationType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.model.StoreTaskSummary
import com.ms.engage.model.TaskCacheHelper

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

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

class StoreTaskViewModel : ViewModel() {
    // Set by the store list before it opens the next step of task creation: what the new task is
    // created for, and the store it starts from.
    var taskCreationType: TaskCreationType? = null
    var storeCreationType: StoreCreationType? = null
    var parentStore: String = ""

    /**
     * Starts at Progress, so a collector sees the loading state before any fetch has finished.
     */
    private val state = MutableStateFlow<BaseTaskListState>(BaseTaskListState.Progress)
    val stateExpose: StateFlow<BaseTaskListState> = state.asStateFlow()


    /**
     * A selectedFilter of 1 sorts by execution percentage, and any other value sorts by name;
     * isForceRefresh skips the cache even when it has entries.
     */
    fun fetchStoreTask(isForceRefresh: Boolean = false, selectedFilter:Int) {
        // if it's there then don't fetch it from the server
        if (TaskCacheHelper.storeTaskSummaries.isNotEmpty() && !isForceRefresh) {
            if(selectedFilter == 1){
                sortListByExecution(TaskCacheHelper.storeTaskSummaries)
            }else{
                //sort by Name
                sortListByName(TaskCacheHelper.storeTaskSummaries)
            }
        } else {
            // Emitted before the download so the screen shows loading while it waits.
            state.value = BaseTaskListState.Progress
            //remove older data when user click on refresh
            if(isForceRefresh){
                TaskCacheHelper.storeTaskSummaries.clear()
            }
         viewModelScope.launch {
                // The coroutine belongs to viewModelScope, so if the ViewModel is cleared during
                // this 500 ms pause, the request is never sent.
                delay(500)
                val client = OkHttpClient()
                val request = Request.Builder().url("https://storage.example/qa/demo/store.json").build()
                val call = client.newCall(request)
                // OkHttp runs these callbacks on its own background thread, not on the main
                // thread.
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        state.value = BaseTaskListState.Failed("There was an error in processing your request. Please try again.")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        var finalString: String? = null
                        // use closes the response, and with it the body stream, once reading ends
                        // or throws.
                        response.use {
                            val stream: InputStream = response.body!!.byteStream()
                            val reader = BufferedReader(InputStreamReader(stream))
                            // On an empty body the first readLine returns null, so finalString
                            // stays null and the failure branch below runs.
                            var line = reader.readLine()
                            finalString = line
                            // Lines are joined with no separator, so a body of "{" and
                            // "\"ms_response\":{}}" becomes "{\"ms_response\":{}}". JSON ignores
                            // the lost line breaks.
                            while (reader.readLine().also { line = it } != null) {
                                finalString = finalString + line
                            }
                        }

                        val storeTaskList = ArrayList<StoreTaskSummary>()

                        //first process the data
                        finalString?.let {
                            // Any missing key or wrong value type throws a JSONException, so one
                            // bad store entry discards the whole list.
                            try {
                                val json = JSONObject(it)
                                // response
                                val jResponse = json.getJSONObject("ms_response")
                                //store
                                val jStoreArray = jResponse.getJSONArray("store")
                                val count = jStoreArray.length()
                                // With zero entries the list stays empty, and the check after
                                // parsing emits EMPTY.
                                if (count != 0) {
                                    for (i in 0 until count) {
                                        val jStoreObj = jStoreArray.getJSONObject(i)
                                        val id = jStoreObj.getString("id")
                                        val name = jStoreObj.getString("name")
                                        val status = jStoreObj.getString("status")
                                        val executionPercentage = jStoreObj.getInt("executionPercentage")
                                        val managerName = jStoreObj.getString("managerName")
                                        val location = jStoreObj.getString("location")
                                        val overdue = jStoreObj.getInt("overdue")
                                        val pending = jStoreObj.getInt("pending")
                                        val completed = jStoreObj.getInt("completed")
                                        val mlink = jStoreObj.getString("mlink")

                                        // The constructor takes managerName before
                                        // executionPercentage, which is not the order the fields
                                        // are read in.
                                        val storeTaskItem = StoreTaskSummary(id,name,status,managerName,executionPercentage, location,overdue,pending,completed,mlink)
                                        storeTaskList.add(storeTaskItem)
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                state.value = BaseTaskListState.Failed("There was an error in processing your request. Please try again.")
                                // Returns from onResponse so the empty check below cannot
                                // overwrite Failed.
                                return
                            }
                        } ?: run {
                            // Returning after this Failed keeps the EMPTY check below from
                            // replacing it.
                            state.value = BaseTaskListState.Failed("There was an error in processing your request. Please try again.")
                            return
                        }

                        if(storeTaskList.isEmpty()){
                            state.value = BaseTaskListState.EMPTY
                        }else{
                            // viewModelScope runs on the main dispatcher, so the shared cache is
                            // rewritten and SuccessStore is emitted on the main thread rather than
                            // on the OkHttp thread.
                            viewModelScope.launch {
                                if(selectedFilter == 1){
                                    sortListByExecution(storeTaskList)
                                }else{
                                    //sort by Name
                                    sortListByName(storeTaskList)
                                }
                            }
                        }

                    }

                })
            }
        }
    }

    /**
     * On the cached path cacheList is the cache itself, so the sorted copy has to be built before
     * clear() runs; clearing first would empty the source. The sort is stable, so percentages 70,
     * 20, 50 become 20, 50, 70 and ties keep their order. SuccessStore holds the cache list object
     * itself, so a later rewrite of the cache changes what was emitted.
     */
    fun sortListByExecution(cacheList: ArrayList<StoreTaskSummary>){
        // execution percentage (from least to most)
        val sortedList = cacheList
            .sortedWith(compareBy(StoreTaskSummary::executionPercentage))
            .toList()
        TaskCacheHelper.storeTaskSummaries.clear()
        TaskCacheHelper.storeTaskSummaries.addAll(sortedList)
        state.value = BaseTaskListState.SuccessStore(TaskCacheHelper.storeTaskSummaries)
    }

    /**
     * String comparison is case-sensitive, so "Zeta" sorts before "alpha".
     */
    fun sortListByName(cacheList: ArrayList<StoreTaskSummary>){
        // name (ascending)
        val sortedList = cacheList
            .sortedWith(compareBy(StoreTaskSummary::name))
            .toList()
        TaskCacheHelper.storeTaskSummaries.clear()
        TaskCacheHelper.storeTaskSummaries.addAll(sortedList)
        state.value = BaseTaskListState.SuccessStore(TaskCacheHelper.storeTaskSummaries)
    }
}
