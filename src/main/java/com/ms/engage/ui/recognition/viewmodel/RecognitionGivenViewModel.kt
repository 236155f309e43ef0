/*
 * Loads a colleague's given recognitions page by page and publishes the outcome as a state flow.
 * getRecognitionGivenList works out a page number from the cached list size and sends the request
 * with this object as listener. cacheModified then takes the response, merges it into
 * Cache.recognitionGivenList and emits Failed, Empty or ShowList. lastPageSize is shared between
 * the two calls, so each response is read against the page most recently requested. refreshing is
 * the Compose flag for the pull spinner, and updatedRefreshUI clears it.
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

class RecognitionGivenViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * The flow starts in Process so the screen shows its loading content before any response
     * arrives.
     */
    var _state = MutableStateFlow<RecognitionGivenListState>(RecognitionGivenListState.Process)
    var state = _state.asStateFlow()

    val stateExpose: StateFlow<RecognitionGivenListState> = _state.asStateFlow()

    private val pageSize: Int = 20
    var refreshing = mutableStateOf(false)
    var lastPageSize = 1


    override fun cacheModified(transaction: MTransaction?): MResponse {
        transaction?.let { mTransaction ->
            mTransaction.mResponse?.let { mResponse ->
                if (mResponse.isError) {
                    _state.value = (RecognitionGivenListState.Failed(mResponse.errorString))

                } else {
                    if (mResponse.response != null && mResponse.response.get("data") != null) {
                        @Suppress("UNCHECKED_CAST")
                        var feedList: ArrayList<Feed> =
                            (mResponse.response.get("data") as HashMap<String, *>)["FEED_LIST"] as ArrayList<Feed>
                        // The flag is true only when the page holds exactly pageSize items, such
                        // as 20 of 20. A page of 12 gives false.
                        var isRemoveFooter = feedList.size == pageSize
                        // Page 1 replaces the cached list so that a reload does not duplicate
                        // entries, and later pages append to it.
                        if (lastPageSize == 1) {
                            Cache.recognitionGivenList.clear()
                            Cache.recognitionGivenList.addAll(feedList)

                        } else {
                            Cache.recognitionGivenList.addAll(feedList)

                        }
                        // ShowList wraps the shared Cache list object itself rather than a copy.
                        if (Cache.recognitionGivenList.isNotEmpty()) {
                            _state.value =
                                RecognitionGivenListState.ShowList(
                                    Cache.recognitionGivenList,
                                    isRemoveFooter
                                )

                        } else {
                            _state.value =
                                (RecognitionGivenListState.Empty)

                        }

                    } else {
                        // When the response has no data, page 1 means the list is Empty, while a
                        // later page re-shows the cached list with the footer flag set to false.
                        if (lastPageSize == 1) {

                            _state.value =
                                (RecognitionGivenListState.Empty)

                        } else {
                            _state.value =
                                RecognitionGivenListState.ShowList(
                                    Cache.recognitionGivenList, false)

                        }


                    }

                }
            }
        }
        return transaction!!.mResponse
    }


    /** The list settled after a load: [loaded] stops the pull-to-refresh spinner. */
    fun updatedRefreshUI(loaded: Boolean) {
        if (loaded) refreshing.value = false
    }

    fun getRecognitionGivenList(nextPage: Boolean, userID: String) {
        // The page resets to 1 so that a plain reload, or a next-page request with an empty cache,
        // asks for the first page.
        lastPageSize=1
       if(nextPage) {
            if (Cache.recognitionGivenList.isNotEmpty()) {
                // Integer division gives the next page. With 40 cached items, 40/20+1 = 3, and
                // with 25 cached items, 25/20+1 = 2.
                lastPageSize = (Cache.recognitionGivenList.size / pageSize) + 1
            }
        }
        RequestUtility.sendColleagueGivenAwardsListRequest(
            this,
            EngageUser(userID, ""), BaseActivity.baseIntsance.get(), lastPageSize
        )
    }
}
