/*
 * Loads highlighted posts into the shared Cache and publishes each outcome through state, which
 * starts at Progress. The constructor calls getList(false), which may request page one. Calls with
 * true fetch the next page, and the callback emits SuccessPage or Failed.
 */
package com.ms.engage.ui.feed.recentpost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class HighlightViewModel : ViewModel() {
    private val mutableState = MutableStateFlow<HighlightState>(HighlightState.Progress)
    val state: StateFlow<HighlightState> get() = mutableState

    init {
        getList(false)
    }

    fun getList(isFromPage:Boolean) = viewModelScope.launch {
        val size = Cache.postHighLights.size
        // Because && binds tighter than ||, a paging call always sends a request. Otherwise a
        // request is sent only when the cache is empty and no request has been started. Example:
        // with size 0, the flag false and isFromPage false, page 1 is requested.
        if (size == 0 && !Cache.isHighLightRequest || isFromPage) {
            PerformanceUtil.startTrace("HIGH_LIGHT_POST")
            // Pages hold 20 posts; request the page after the ones already cached
            val requestNumber =
                if (isFromPage) (if (size % 20 != 0) (size / 20) + 2 else (size / 20) + 1) else 1
            // Example: 40 cached posts request page 40/20+1 = 3, while 45 request 45/20+2 = 4.
            Cache.isHighLightRequest=true
            RequestUtility.getPostHighLightsList({ trans: MTransaction ->
                val response: MResponse = trans.mResponse
                // Only unhandled responses of request type 754 are processed, and the response is
                // returned either way.
                if (!response.isHandled && 754 == trans.requestType) {
                    if (response.isError) {
                        mutableState.value = HighlightState.Failed(response.errorString)
                    } else if (response.response["data"] != null) {
                        val i = (response.response["data"] as HashMap<*, *>)["posts"] as ArrayList<*>
                        val temp = ArrayList<PostHighLight>()
                        for (j in i) {
                            if (j is PostHighLight) {
                                temp.add(j)
                            }
                        }

                        // extraInfo holds the page number that was requested: page 1 replaces the
                        // cache, while later pages append to it. A full page of 20 signals that
                        // more may follow.
                        if (trans.extraInfo as Int == 1) {
                            Cache.postHighLights.clear()
                            Cache.postHighLights.addAll(temp)
                            mutableState.value = HighlightState.SuccessPage(Cache.postHighLights, temp.size == 20)
                        } else {
                            Cache.postHighLights.addAll(temp)
                            mutableState.value = HighlightState.SuccessPage(Cache.postHighLights, temp.size == 20)
                        }
                    }else{
                        // A response without data for page 1 empties the cache; either way it reports no more pages.
                        if (trans.extraInfo as Int == 1) Cache.postHighLights.clear()
                        mutableState.value = HighlightState.SuccessPage(Cache.postHighLights, false)
                    }
                    PerformanceUtil.stopTrace("HIGH_LIGHT_POST")
                }

                response
            }, requestNumber, 20)
        } else {
            // When no request is sent, more pages are assumed once at least 20 posts are cached.
            val hasMore = size >= 20
            mutableState.value = HighlightState.SuccessPage(Cache.postHighLights, hasMore)
        }
    }
}
