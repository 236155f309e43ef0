/*
 * Loads the recognitions a user has received, page by page, and publishes the result as a state
 * flow. getRecognitionReceivedList works out a page number from how many items
 * Cache.recognitionReceivedList already holds, stores it in lastPageSize and sends the request
 * with this object as listener. cacheModified later reads that same field to decide whether to
 * replace or append to the shared cached list, then publishes ShowList, Empty or Failed.
 */
package com.ms.engage.ui.recognition.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.RequestUtility

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class RecognitionReceivedViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * Starts in Process until a response arrives; state and stateExpose are both read-only views
     * of this same flow.
     */
    var _state = MutableStateFlow<RecognitionReceivedListState>(RecognitionReceivedListState.Process)
    var state: StateFlow<RecognitionReceivedListState> = _state.asStateFlow()

    val stateExpose: StateFlow<RecognitionReceivedListState> = _state.asStateFlow()

    /**
     * Items per page; a response with exactly this many items means another page may follow.
     */
    private val pageSize = 20

    var refreshing = mutableStateOf(false)

    /**
     * Page number of the latest request; cacheModified uses it to tell a first page from a later
     * one.
     */
    var lastPageSize = 1

    /*** Transaction callback ***/
    override fun cacheModified(transaction: MTransaction?): MResponse {
        transaction?.mResponse?.let { res ->
            if (res.isError) {
                _state.value = RecognitionReceivedListState.Failed(res.errorString)
            } else {
                var more = false
                if (res.response != null && res.response.get("data") != null) {
                    val respObj: HashMap<String, Any> =
                        res.response.get("data") as HashMap<String, Any>
                    val list = respObj.get("FEED_LIST") as ArrayList<Feed>
                    // Example: 20 items set more to true, 13 set it to false.
                    more = list.size == pageSize
                    // A first page replaces the cache, so a refresh drops stale entries; later
                    // pages append.
                    if (lastPageSize == 1) {
                        Cache.recognitionReceivedList.clear()
                        Cache.recognitionReceivedList.addAll(list)
                    } else {
                        Cache.recognitionReceivedList.addAll(list)
                    }

                    if (Cache.recognitionReceivedList.isNotEmpty()) {
                        _state.value = RecognitionReceivedListState.ShowList(Cache.recognitionReceivedList, more)
                    } else {
                        _state.value = RecognitionReceivedListState.Empty
                    }
                } else if (lastPageSize == 1) {
                    _state.value = RecognitionReceivedListState.Empty
                } else {
                    _state.value = RecognitionReceivedListState.ShowList(Cache.recognitionReceivedList, false)
                }
            }
        }
        return transaction!!.mResponse
    }

    /** The list settled after a load: [loaded] stops the pull-to-refresh spinner. */
    fun updatedRefreshUI(loaded: Boolean) {
        if (loaded) refreshing.value = false
    }

    /*** new request ****/
    fun getRecognitionReceivedList(nextPage: Boolean, userID: String) {
        lastPageSize = 1
        if (nextPage) {
            if (Cache.recognitionReceivedList.isNotEmpty()) {
                val quotient: Double =
                    (Cache.recognitionReceivedList.size / pageSize).toDouble()
                val page = quotient.toInt()
                lastPageSize = page + 1
            }
        }

        val userHistory = EngageUser(
            userID,
            ""
        )

        // Passing this as the listener sends the reply to cacheModified.
        RequestUtility.sendColleagueAwardsListRequest(this, userHistory, 
            BaseActivity.baseIntsance.get(), lastPageSize
        )
    }
}
