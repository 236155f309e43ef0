/*
 * Requests a task roll-up summary and turns the reply into UI state for the region list.
 * getSiteRollupRegionDetails sends the request with this view model as the listener, so the result
 * comes back through cacheModified. For request type 766, cacheModified sets uiState to Failed,
 * Success or EMPTY. It also copies status colours into the top-level shared states that fetchColor
 * reads. uiState stays in Progress until the first reply arrives.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.utils.RequestUtility

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@StabilityInferred(parameters = 0)
class SiteRollupRegionViewModel : ViewModel(), ICacheModifiedListener {

    private val mutableUiState: MutableStateFlow<SiteRollupRegionListState> = MutableStateFlow(SiteRollupRegionListState.Progress)
    val uiState: StateFlow<SiteRollupRegionListState> = mutableUiState
    val isFilterDialogShown: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Replaced on every non-empty reply, so it always holds the latest parent and ancestor chain.
     */
    var parent = LevelSummary()
    var parents = ArrayList<LevelDetails>()
    val startDate: MutableState<String> = mutableStateOf("")
    val endDate: MutableState<String> = mutableStateOf("")
    val dueDateFilter: MutableState<String> = mutableStateOf("")
    val selectedParentId: MutableState<String> = mutableStateOf("")
    private var viaRefresh = false

    /**
     * Force-unwraps both the transaction and its response, so a null for either throws. The same
     * response is returned, and any request type other than 766 passes through without touching
     * state.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        val transactionResponse: MResponse? = transaction?.mResponse
        val requestType = transaction!!.requestType
        transactionResponse!!
        when(requestType){
            766 -> {
                // A reply already marked as handled leaves uiState unchanged.
                if (!transactionResponse.isHandled) {
                    if (transactionResponse.isError) {
                        val err = transactionResponse.errorString
                        mutableUiState.value = SiteRollupRegionListState.Failed(err)

                    } else {
                        if (transactionResponse.response.isNotEmpty()) {
                            val response: HashMap<String, Any> = transactionResponse.response

                            // These writes go to top-level states, so every fetchColor caller sees
                            // the colours from the latest reply. A missing key makes the String
                            // cast throw.
                            pendingColor.value = response["pending_color"] as String
                            overDueColor.value = response["overdueColor"] as String
                            completedColor.value = response["completedColor"] as String
                            delayedColor.value = response["delayedColor"] as String
                            onTrackColor.value = response["onTrackColor"] as String

                            parent = response["parent"] as LevelSummary
                            // A missing "parents" or "childrens" entry falls back to an empty
                            // list. "parent" has no fallback and must be present.
                            parents = if(response["parents"]!=null){
                                response["parents"] as ArrayList<LevelDetails>
                            }else ArrayList()

                            val childrens = (if (response["childrens"]!=null) response["childrens"] as ArrayList<LevelSummary> else ArrayList())

                            mutableUiState.value = SiteRollupRegionListState.Success(parent,parents,childrens)
                        } else {
                            // An empty response map means the call succeeded with no data. It is
                            // shown as EMPTY, not as a Success with empty lists.
                            mutableUiState.value = SiteRollupRegionListState.EMPTY
                        }
                    }
                }

            }

        }
        return transactionResponse
    }

    /**
     * The request is launched in viewModelScope, so it is dropped when the view model is cleared.
     * isRefresh is recorded before the request is sent.
     */
    fun getSiteRollupRegionDetails(isRefresh: Boolean, code: String, startDate: String, endDate: String, userSiteId: String) {
        viewModelScope.launch {
            viaRefresh = isRefresh
            RequestUtility.fetchTaskRollUpSummary(this@SiteRollupRegionViewModel, userSiteId, code, startDate, endDate, false, 1, 100)
        }
    }
}
