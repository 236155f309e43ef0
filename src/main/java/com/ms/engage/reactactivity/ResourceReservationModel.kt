/*
 * Turns transactions reported to this listener into screen states on uiState. getTeamList starts
 * the resource reservation list request with this model as the listener and sets Progress.
 * cacheModified ignores responses already marked handled. For request type 698 it posts Success or
 * Error. Every other transaction, failed or not, is wrapped unchanged in CacheModifier so the host
 * can process it. The response is always returned as received.
 */
package com.ms.engage.reactactivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class ResourceReservationModel : ViewModel(), ICacheModifiedListener {
    private val mutableUiState = MutableStateFlow<ResourceReservationState>(ResourceReservationState.EMPTY)
    val uiState: StateFlow<ResourceReservationState> = mutableUiState

    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = transaction.mResponse
        val requestType = transaction.requestType

        if (!response.isHandled) {
            if (response.isError) {
                var errorString: String? = response.errorString

                // A code of 1003 in any letter case drops the error text. For type 698 this gives
                // Error(""), so no message is carried.
                if (response.code?.trim()?.isNotEmpty() == true) {
                    if ("1003".equals(response.code, ignoreCase = true)) {
                        errorString = null
                    }
                }
                // 698: resource reservation list request
                if (requestType == 698) {
                    viewModelScope.launch {
                        mutableUiState.value = ResourceReservationState.Error(errorString ?: "")
                    }
                } else {
                    mutableUiState.value = ResourceReservationState.CacheModifier(transaction)
                }
            } else {
                when(requestType){
                    698 -> {
                        viewModelScope.launch {
                            // Success is posted only when data.resources is present. Entries that
                            // are not ResourceModel are skipped, so three entries with one map
                            // among them yield two items. A missing resources key gives Error("").
                            if (response.response["data"]?.let { (it as HashMap<*,*>)["resources"] } != null) {
                                val res = (response.response["data"] as HashMap<*, *>)["resources"] as ArrayList<*>
                                val list = ArrayList<ResourceModel>()
                                for (obj in res) {
                                    if (obj is ResourceModel) {
                                        list.add(obj)
                                    }
                                }
                                // The shared cache is cleared and then replaced by the filtered
                                // list, so it mirrors the last successful load.
                                Cache.severResourcesReservationList.clear()
                                Cache.severResourcesReservationList = list
                                mutableUiState.value = ResourceReservationState.Success(list)
                            } else {
                                mutableUiState.value = ResourceReservationState.Error("")
                            }
                        }
                    }
                    else -> {
                        mutableUiState.value = ResourceReservationState.CacheModifier(transaction)
                    }
                }
            }
        }
        return response
    }

    fun getTeamList() {
        RequestUtility.getResourceReservationList(this)
        // Progress is set after the request is issued. It stays until cacheModified posts Success,
        // Error or CacheModifier.
        mutableUiState.value = ResourceReservationState.Progress
    }
}
