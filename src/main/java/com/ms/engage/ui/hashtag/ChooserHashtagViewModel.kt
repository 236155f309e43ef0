/*
 * Keeps the hashtag chooser's screen state in a StateFlow and fills it either straight from the
 * cached popular list or from replies to network requests. getHashTags and searchHashTag send
 * requests with this view model as the listener, and cacheModified turns each reply into a
 * HashTagListState. Only responses not already marked handled change the state, and the response
 * is returned unchanged.
 */
package com.ms.engage.ui.hashtag

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.model.HashtagModel
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class ChooserHashtagViewModel : ViewModel() , ICacheModifiedListener{
    private val mutableUiState: MutableStateFlow<HashTagListState> =
        MutableStateFlow(HashTagListState.EMPTY)
    /**
     * Read-only view of the state for the UI; it starts as EMPTY until a cache hit or a reply
     * arrives.
     */
    val uiState: StateFlow<HashTagListState> = mutableUiState

    override fun cacheModified(transaction: MTransaction): MResponse {
        val response: MResponse = transaction.mResponse

        // Responses that another listener has already handled are passed through untouched.
        if (!response.isHandled) {
            val cacheId: Int = transaction.requestType

            // 611 answers a hashtag search, 614 fills the popular hashtag list
            when {
                response.isError -> {
                    var error = response.errorString
                    if(response.code != null) {
                        val code = response.code.trim()
                        // An error code of "1003" clears the message, so the Error state carries
                        // an empty string.
                        if(code.length > 0 && response.code.equals("1003",ignoreCase = true)){
                            error = ""
                        }
                    }
                    // A failed search (611) leaves the state as it was; only the popular list
                    // reports errors.
                    when (cacheId) {
                        614 -> {
                            viewModelScope.launch {
                                mutableUiState.value = HashTagListState.Error(error)
                            }
                        }
                    }
                }
                else -> {
                    when (cacheId) {
                        611 -> {
                            // The request's extra info is cast to a map holding the searched text
                            // under "searchString"; SearchSuccess carries only that text, not the
                            // results.
                            val simpleMap = transaction.extraInfo as HashMap<*, *>
                            val searchString = simpleMap["searchString"].toString()
                            viewModelScope.launch {
                                mutableUiState.value =
                                    HashTagListState.SearchSuccess(searchString)
                            }
                        }
                        614 -> {
                            viewModelScope.launch {
                                // The list is read from Cache when the coroutine runs, and !!
                                // throws if there is no "POPULAR" entry by then.
                                val popularList = Cache.hashTagCatList["POPULAR"]
                                mutableUiState.value =
                                    HashTagListState.Success(popularList!!)
                            }
                        }
                    }
                }
            }

        }
        return response
    }

    fun getHashTags() {
        val hashTagList: ArrayList<HashtagModel>? = Cache.hashTagCatList["POPULAR"]
        // A missing or empty popular list clears the compose selection and fetches the list; the
        // reply comes back through cacheModified as 614.
        if(hashTagList != null && hashTagList.isNotEmpty()) {
            val success = HashTagListState.Success(hashTagList)
            mutableUiState.value = success
        }
        else {
            Cache.selectedHashTagsForCompose.clear()
            RequestUtility.getHashTagCategories(this, "POPULAR",0)
        }
    }
     fun searchHashTag(it: String, context:Context) {
        RequestUtility.sendSearchHashTagsRequest(
            it,
            this,
            context,
            true
        )
     }
}
