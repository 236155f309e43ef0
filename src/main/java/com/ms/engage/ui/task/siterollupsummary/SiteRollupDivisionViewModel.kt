/*
 * Loads a task roll-up summary for one site and exposes it to the UI as a state flow.
 * getSiteRollupDivisionDetails sends the request with this view model as the cache listener, and
 * the result returns through cacheModified. That callback maps an error to Failed, an empty map to
 * EMPTY, and otherwise stores the colors, parent and parents before publishing Success. The
 * Compose state fields hold the filter dialog, dates, due date filter and selected parent for the
 * screen.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class SiteRollupDivisionViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * Starts as Progress, so the screen shows loading until the first response; later fetches do
     * not set it back to Progress.
     */
    private val mutableUiState = MutableStateFlow<SiteRollupDivisionListState>(SiteRollupDivisionListState.Progress)
    val uiState: StateFlow<SiteRollupDivisionListState> = mutableUiState

    /**
     * Replaced on each successful non-empty response and also carried inside the Success state.
     */
    var parent = LevelSummary()
    val isFilterDialogShown = mutableStateOf(false)

    val startDate = mutableStateOf("")
    val endDate = mutableStateOf("")
    val dueDateFilter = mutableStateOf("")

    val selectedParentId = mutableStateOf("")

    var parents = arrayListOf<LevelDetails>()

    private var viaRefresh = false


    override fun cacheModified(transaction: MTransaction?): MResponse {
        val mResponse = transaction?.mResponse
        // Both the transaction and its response must be non-null, or the !! calls throw.
        val requestType = transaction!!.requestType

        // A response already marked as handled is skipped, and the state stays as it was.
        if(!mResponse!!.isHandled) {

            // Request type of the task roll-up summary fetch
            if (requestType == 766) {
                if (mResponse.isError) {
                    val errorMessage = mResponse.errorString
                    mutableUiState.value = SiteRollupDivisionListState.Failed(errorMessage)
                } else {

                    val response = mResponse.response
                    // A non-empty map must hold the five color strings and a LevelSummary under
                    // parent, or the casts throw; parents and childrens may be missing and then
                    // become empty lists.
                    if (response.isNotEmpty()) {

                        // The colors are written before Success is emitted below.
                        pendingColor.value = response["pending_color"] as String
                        overDueColor.value = response["overdueColor"] as String
                        completedColor.value = response["completedColor"] as String
                        delayedColor.value = response["delayedColor"] as String
                        onTrackColor.value = response["onTrackColor"] as String

                        parent = response["parent"] as LevelSummary
                        parents = if (response["parents"] != null){
                            response["parents"] as ArrayList<LevelDetails>
                        }else {
                            arrayListOf()
                        }
                        val children = if (response["childrens"] != null) {
                            response["childrens"] as ArrayList<LevelSummary>
                        } else {
                            arrayListOf()
                        }

                        mutableUiState.value = SiteRollupDivisionListState.Success(parent, parents, children)
                    } else {
                        mutableUiState.value = SiteRollupDivisionListState.EMPTY
                    }
                }
            }
        }
        // The same response object is returned whether or not this listener acted on it.
        return mResponse
    }

    fun getSiteRollupDivisionDetails(
        isRefresh: Boolean,
        code: String,
        startDate: String,
        endDate: String,
        userSiteId: String
        ) {
        viewModelScope.launch {
            viaRefresh = isRefresh
            // Passing this view model as the listener makes the outcome arrive in cacheModified
            // rather than as a return value.
            RequestUtility.fetchTaskRollUpSummary(
                this@SiteRollupDivisionViewModel, userSiteId,
                code,
                startDate,
                endDate,
                false,
                1,
                100)
        }
    }
}
