/*
 * Turns network responses for the recordings screens into LiveData states for the UI.
 * fetchMyRecordings posts Progress to both streams, saves the query, and sends the request with
 * this object as listener. The result comes back through cacheModified. Request type 707 feeds
 * recordingsObserver and 708 feeds searchRecordingObserver. A search success is posted only when
 * it belongs to the latest query.
 */
package com.ms.engage.ui.myrecordings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class MyRecordingsViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * The LiveData is created on first access.
     */
    private val recordingsObserverLazy =
        lazy { MutableLiveData<RecordingsStateList>() }
    val recordingsObserver: MutableLiveData<RecordingsStateList>
        get() = recordingsObserverLazy.value

    private val searchRecordingObserverLazy =
        lazy { MutableLiveData<RecordingsStateList>() }
    val searchRecordingObserver: MutableLiveData<RecordingsStateList>
        get() = searchRecordingObserverLazy.value

    /** True while the search bar of the recordings screen is open. */
    val isSearchEnable: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Page size sent with every request.
     */
    var limit = 50
    var lastSearchQ: String = ""

    override fun cacheModified(transaction: MTransaction): MResponse {

        val response = transaction.mResponse
        val requestType = transaction.requestType

        // Skips responses already marked handled, as the search fragment does.
        if (!response.isHandled) {
            when {
                response.isError -> {
                    // Errors of type 708 go to the search stream and all others to the list
                    // stream; errors are not checked against lastSearchQ.
                    if (requestType == 708) {
                        searchRecordingObserver.postValue(RecordingsStateList.Error(response.errorString))
                    } else {
                        recordingsObserver.postValue(RecordingsStateList.Error(response.errorString))
                    }
                }
                else -> {
                    when (requestType) {

                        // recordings list
                        707 -> {

                                // postValue may be called from any thread, and the value reaches
                                // observers on the main thread.
                                viewModelScope.launch {
                                    recordingsObserver.postValue(RecordingsStateList.Success(response))
                                }

                        }

                        // search results, only for the latest request
                        708 -> {
                            // If "ab" is sent and then "abc", lastSearchQ is "abc", so a late
                            // result whose first parameter is "ab" is dropped.
                            if (transaction.requestParam.isNotEmpty() && transaction.requestParam[0] == lastSearchQ) {
                                viewModelScope.launch {
                                    searchRecordingObserver.postValue(RecordingsStateList.Success(response))
                                }
                            }
                        }
                    }
                }
            }
        }

        return response
    }

    /**
     * Both streams get Progress, whichever screen made the request; the search string defaults to
     * empty.
     */
    fun fetchMyRecordings(filter: String, page: Int, searchString: String = "") {
        // Stores the query, which is what search results are checked against, so only the
        // latest query's results are posted.
        lastSearchQ = searchString
        recordingsObserver.postValue(RecordingsStateList.Progress)
        searchRecordingObserver.postValue(RecordingsStateList.Progress)
        RequestUtility.getMyRecordingList(this, filter, page, limit, searchString)
    }

    /**
     * Error carries the message text, and Success carries the raw response, which observers mark
     * as handled.
     */
    sealed class RecordingsStateList {
        object Progress : RecordingsStateList()
        data class Error(val e: String) : RecordingsStateList()
        data class Success(val data: MResponse) : RecordingsStateList()
    }
}
