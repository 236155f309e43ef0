/*
 * Loads the executive user list for the UI and reports its progress through an AssistantListStatus
 * flow. getUserList serves the list from Cache when it is already filled. Otherwise it sets
 * Progress and requests the list through RequestUtility. From the transaction callback it then
 * either publishes Failed or fills Cache and publishes SuccessList. Observers collect stateExpose,
 * which starts as Progress.
 */
package com.ms.engage.ui.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.Cache
import com.ms.engage.ui.post.AssistantListStatus.Failed
import com.ms.engage.ui.post.AssistantListStatus.Progress
import com.ms.engage.ui.post.AssistantListStatus.SuccessList
import com.ms.engage.utils.RequestUtility

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AssistantUserListViewModelView : ViewModel() {
    private val state: MutableStateFlow<AssistantListStatus> = MutableStateFlow(
        Progress
    )
    /**
     * This is the same MutableStateFlow object, not a read-only view, so collectors see every
     * value set below.
     */
    val stateExpose = state

    fun getUserList() = viewModelScope.launch {
        // Only an empty cache triggers the request, so calls made after a successful load reuse
        // the cached list.
        if (Cache.executliveUserList.isEmpty()){
            state.value = Progress
            RequestUtility.getExecutiveList { transaction: MTransaction ->
                val response: MResponse = transaction.mResponse
                val requestType = transaction.requestType

                // Responses already marked handled leave the state unchanged, for example still
                // Progress.
                if (!response.isHandled) {
                    if (response.isError) {
                        var errorMessage: String? = response.errorString
                        val responseCode = response.code
                        if (responseCode != null && responseCode.trim().isNotEmpty() && responseCode.equals(
                                "1003",
                                true
                            )
                        ) {
                            // Code 1003 carries no error message
                            errorMessage = null
                        }

                        // 760: executive list request
                        if (requestType == 760) {
                            // Code 1003 nulls the message above, so a 1003 error for this request
                            // sets Failed with an empty message.
                            state.value = Failed(errorMessage ?: "")
                        }
                    } else {
                        if (requestType == 760) {
                            viewModelScope.launch {
                                // A missing data entry counts as failure with an empty message.
                                // filterIsInstance keeps only ExecutiveUser items, so a data list
                                // of three entries with one other object adds two users.
                                if (response.response.get("data") != null) {
                                    Cache.executliveUserList.addAll((response.response.get("data") as ArrayList<*>).filterIsInstance<ExecutiveUser>())
                                    state.value = SuccessList(Cache.executliveUserList)
                                } else {
                                    state.value = Failed("")
                                }
                            }
                        }
                    }
                }
                // The lambda returns the response as its result to RequestUtility.
                response
            }
        }else{
            state.value = SuccessList(Cache.executliveUserList)
        }

    }
}
