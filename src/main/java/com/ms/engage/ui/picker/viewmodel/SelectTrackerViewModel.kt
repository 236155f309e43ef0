/*
 * Backs a picker that splits tracker form options into selected and available lists and publishes
 * PickerStateTracker states through uiState. Options are read from one of three Cache maps keyed
 * by columnId, chosen by trackerType; when that yields nothing, they are fetched from url, parsed,
 * stored in the cache, and the lists are rebuilt. Typed keys filter the available list locally and
 * also pass through searchList, debounced, to a server query whose results replace what is shown.
 * Callers set url, columnId and trackerType before calling updatedTracker or searchUser, because
 * every fetch and cache lookup reads those fields.
 */
package com.ms.engage.ui.picker.viewmodel

import android.util.JsonReader
import android.util.JsonToken
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.model.TrackerFormOptionsModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.Utility
import com.ms.engage.utils.myLog
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@OptIn(FlowPreview::class)
class SelectTrackerViewModel : ViewModel(), ICacheModifiedListener {
    /**
     * Selects the cache map: 0 user options, 1 team options, 2 other tracker options; any other
     * value reads the user map in updatedTracker, and fetchOptions then stores its result nowhere.
     */
    var trackerType = 0
    var selectedTracker: ArrayList<TrackerFormOptionsModel> = ArrayList()
    /**
     * Rebuilt in updatedTracker as cache contents minus selectedTracker; addProject and
     * removeProject move single items between it and selectedTracker.
     */
    private var availableTracker: ArrayList<TrackerFormOptionsModel> = ArrayList()
    /**
     * Every key sent by searchOnServer reaches the debounced collector in init.
     */
    val searchList = MutableSharedFlow<String>()

    private val _uiState = MutableStateFlow<PickerStateTracker>(PickerStateTracker.EMPTY)
    val uiState: StateFlow<PickerStateTracker> = _uiState

    var action = 10
    var url = ""
    var columnId = ""

    init {
        // Server search runs only after typing has paused
        viewModelScope.launch(Dispatchers.IO) {
            // Only the last key after 1.5 s of quiet is fetched, so typing "ab" then "abc" within
            // that window sends one request, for "abc"; the request uses the url field as it is
            // when the pause ends.
            searchList.debounce(1500).collect {
                fetchOptions(url, it)
            }
        }
    }

    private fun searchOnServer(key: String) = viewModelScope.launch {
        searchList.emit(key)
    }

    /**
     * Blocks on the network call, so it is only launched on Dispatchers.IO here. An empty key
     * refreshes the cache and the lists; a non-empty key shows search results without touching the
     * cache.
     */
    fun fetchOptions(requestUrl: String, key: String) {
        var url = requestUrl
        // The key is appended URL-encoded, so requestUrl must already contain a query string
        // for the "&q=" form to be valid.
        if (key.isNotEmpty()) url += "&q=" + URLEncoder.encode(key, "UTF-8")
        val client = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder()
            .addHeader("Cookie", Utility.getSessionCookie(BaseActivity.getBaseInstance().get()))
            .method("GET", null)
            .url(url)
            .build()
        myLog(url)
        try {
            val response: Response = client.newCall(request).execute()
            if (response.isSuccessful && response.code == 200) {
                val json = "" + response.body!!.string()
                // A literal "null" body means no options: nothing is parsed and no state is set.
                if (!json.equals("null", ignoreCase = true)) {
                    val reader = JsonReader(BufferedReader(InputStreamReader(json.byteInputStream())))
                    val list = ArrayList<TrackerFormOptionsModel>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Null array entries, null field values and unknown field names are all
                        // skipped, so only id, name and typeahead_add_info are read.
                        if (reader.peek() != JsonToken.NULL) {
                            reader.beginObject()
                            var id = ""
                            var name = ""
                            var info = ""
                            while (reader.hasNext()) {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.skipValue()
                                    continue
                                }
                                if (reader.peek() != JsonToken.NULL) {
                                    val nextName = reader.nextName()
                                    if (nextName.equals("id", ignoreCase = true)) {
                                        if (reader.peek() != JsonToken.NULL) {
                                            id = reader.nextString()
                                        } else reader.skipValue()
                                    } else if (nextName.equals("name", ignoreCase = true)) {
                                        if (reader.peek() != JsonToken.NULL) {
                                            name = reader.nextString()
                                        } else reader.skipValue()
                                    } else if (nextName.equals("typeahead_add_info", ignoreCase = true)) {
                                        if (reader.peek() != JsonToken.NULL) {
                                            info = reader.nextString()
                                        } else reader.skipValue()
                                    } else reader.skipValue()
                                } else reader.skipValue()
                            }
                            // Entries without an id are dropped; {"name":"A"} adds nothing.
                            if (id.isNotEmpty()) {
                                list.add(TrackerFormOptionsModel(id, name).apply { additionalInfo = info })
                            }
                            reader.endObject()
                        } else reader.skipValue()
                    }
                    reader.endArray()
                    if (key.isNotEmpty()) {
                        myLog("$key search result is $list")
                        // toSet removes duplicates by model equality; selected items are not
                        // removed from these search results.
                        _uiState.value = PickerStateTracker.ShowTracker(selectedTracker, list.toSet().toCollection(ArrayList()))
                    } else {
                        when (trackerType) {
                            0 -> Cache.trackerUserOptions[columnId] = list
                            1 -> Cache.trackerTeamOptions[columnId] = list
                            2 -> Cache.trackerOptions[columnId] = list
                        }
                        // Passing true keeps an empty server result from starting another fetch,
                        // since updatedTracker only fetches when fromResponse is false.
                        viewModelScope.launch(Dispatchers.Main) { updatedTracker(true) }
                    }
                }
            } else response.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // Only a Loading state is reset, so the picker stops waiting after a failed fetch;
            // other states are left as shown.
            if (_uiState.value == PickerStateTracker.Loading) _uiState.value = PickerStateTracker.EMPTY
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun searchUser(key: String) = viewModelScope.launch {
        searchOnServer(key)
        if (key.isNotEmpty()) {
            var keyNotAvailable = false
            // Local matching is a case-insensitive substring test on optionName.
            val list = availableTracker.filter { it.optionName.lowercase().contains(key.lowercase()) }.toCollection(
                ArrayList()
            )
            // With fewer than two local matches the key is emitted again and SearchedTracker is
            // shown; for example "an" matching only "Ann" gives SearchedTracker, and two matches
            // give ShowTracker. The debounce merges the two emissions.
            if (list.size < 2) {
                keyNotAvailable = true
                searchOnServer(key)
            }
            myLog(list.toString())
            if (keyNotAvailable) _uiState.value = PickerStateTracker.SearchedTracker(selectedTracker, list) else _uiState.value =
                PickerStateTracker.ShowTracker(selectedTracker, list)
        } else {
            searchList.resetReplayCache()
            // Clearing the search restores the full available list from the cache.
            updatedTracker()
        }
    }

    fun addProject(it: TrackerFormOptionsModel) = viewModelScope.launch {
        selectedTracker.add(it)
        // Available order is otherwise kept; only removeProject re-sorts.
        availableTracker.remove(it)
        _uiState.value = PickerStateTracker.ShowTracker(selectedTracker, availableTracker)
    }

    fun removeProject(it: TrackerFormOptionsModel) = viewModelScope.launch {
        selectedTracker.remove(it)
        availableTracker.add(it)
        // Re-sorting by optionName puts a returned item back in name order.
        if (availableTracker.size > 1) availableTracker.sortBy { model -> model.optionName }
        _uiState.value = PickerStateTracker.ShowTracker(selectedTracker, availableTracker)
    }

    /**
     * An error response sets EMPTY; any other response rebuilds the lists from the cache. The
     * response is returned unchanged.
     */
    override fun cacheModified(transation: MTransaction?): MResponse? {
        val response = transation?.mResponse
        if (response != null) {
            if (response.isError) {
                _uiState.value = PickerStateTracker.EMPTY
            } else {
                updatedTracker()
            }
        }
        return transation?.mResponse
    }


    fun updatedTracker(fromResponse: Boolean = false) {
        val data = when (trackerType) {
            0 -> {
                Cache.trackerUserOptions[columnId] ?: ArrayList()
            }
            1 -> {
                Cache.trackerTeamOptions[columnId] ?: ArrayList()
            }
            2 -> {
                Cache.trackerOptions[columnId] ?: ArrayList()
            }
            else -> Cache.trackerUserOptions[columnId] ?: ArrayList()
        }
        // Copies the cached list so the removeAll below and later add/remove calls do not change
        // the cache.
        availableTracker = ArrayList(data)
        availableTracker.removeAll(selectedTracker.toSet())
        // A fetch starts only when nothing is available and the call did not come from a fetch
        // result, which stops an endless refetch when the server returns no options.
        if (availableTracker.isEmpty() && !fromResponse) {
            _uiState.value = PickerStateTracker.Loading
            viewModelScope.launch(Dispatchers.IO) {
                fetchOptions(url, "")
            }
        }else _uiState.value = PickerStateTracker.ShowTracker(selectedTracker, availableTracker)
    }
}
