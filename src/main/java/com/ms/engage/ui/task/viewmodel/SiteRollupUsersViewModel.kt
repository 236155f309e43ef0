/*
 * Requests the site rollup user list through RequestUtility and receives the answer through the
 * ICacheModifiedListener callback. getSiteRollupUsersList emits Progress and passes this view
 * model as the listener. cacheModified then acts only on unhandled transactions of request type
 * 765: it publishes Failed, Success or EMPTY on uiState, stores the label, adds unseen users to
 * MAColleaguesCache.master and mirrors the list into siteRollupUserList. isInitialLoad turns false
 * after the first error or non-empty answer.
 */
package com.ms.engage.ui.task.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.utils.RequestUtility

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class SiteRollupUsersViewModel : ViewModel(), ICacheModifiedListener {
    override fun cacheModified(transaction: MTransaction?): MResponse {
        val mResponse = transaction!!.mResponse
        val requestType = transaction.requestType

        // Other request types and responses already handled pass through unchanged; the response
        // is returned in every case.
        if (!mResponse.isHandled && requestType == 765) {
            val isError = mResponse.isError
            if (isError) {
                _uiState.value = SiteRollupUsersListState.Failed(mResponse.errorString)
                if (isInitialLoad) isInitialLoad = false
            } else if (mResponse.response.isNotEmpty()) {

                // The label from the answer replaces the label state the UI reads.
                label.value =  mResponse.response["label"] as String
                val list: ArrayList<EngageUser>? = mResponse.response["data"] as ArrayList<EngageUser>?

                if (list!= null) {
                    for (item in list) {
                        // Users already in master are kept as they are; only ids not yet present
                        // are added.
                        if (!MAColleaguesCache.master.isEmpty()) {
                            if (!MAColleaguesCache.master.containsKey(item.id))
                                MAColleaguesCache.master.put(item.id, item)
                        } else {
                            MAColleaguesCache.master.put(item.id, item)
                        }
                    }
                    _uiState.value = SiteRollupUsersListState.Success(list)
                    showUsers(list)
                } else {
                    // A missing "data" list shows as EMPTY and also clears the shown list.
                    _uiState.value = SiteRollupUsersListState.EMPTY
                    showUsers(ArrayList())
                }
            }
        }
        return mResponse
    }

    private val _uiState: MutableStateFlow<SiteRollupUsersListState> = MutableStateFlow(SiteRollupUsersListState.Progress)
    val uiState: StateFlow<SiteRollupUsersListState> = _uiState
    var label = mutableStateOf("")

    /** The users the sheet lists; empty until the first answer. */
    val siteRollupUserList = mutableStateListOf<EngageUser>()

    /** True until the first answer (or failure) arrives. */
    var isInitialLoad by mutableStateOf(true)

    // The sheet asks again on every recomposition, so the shown state changes only when the
    // answer differs; an unchanged answer does not recompose the sheet once more.
    private fun showUsers(list: ArrayList<EngageUser>) {
        // Ids are compared in order, so a shown [a, b] against an answer [b, a] is replaced, while
        // the same ids in the same order leave the list untouched even if other fields changed.
        if (siteRollupUserList.map { it.id } != list.map { it.id }) {
            siteRollupUserList.clear()
            siteRollupUserList.addAll(list)
        }
        if (isInitialLoad) isInitialLoad = false
    }

    /**
     * The label argument is sent with the request only; the label state is set later from the
     * answer.
     */
    fun getSiteRollupUsersList(siteId:String, label:String) {

        viewModelScope.launch {
            _uiState.value = SiteRollupUsersListState.Progress
            RequestUtility.getSiteRollupUsersList(this@SiteRollupUsersViewModel,siteId,label)
        }
    }
}
