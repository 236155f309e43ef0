/*
 * Loads alert post templates and publishes the load state through a StateFlow. getAlertTemplate
 * either serves the cached templates at once, or sets Progress and sends a request that names this
 * ViewModel as the listener. cacheModified receives the result and reacts only to request type
 * 694. On success it publishes Cache.alertPostTemplateList; on error it publishes an Error that
 * carries the message. templateList and isLoading are derived views of the same state.
 */
package com.ms.engage.ui.post

import androidx.lifecycle.ViewModel
import com.ms.engage.model.AlertPostTemplate
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AlertPostTemplateViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * Starts as EMPTY until getAlertTemplate is first called.
     */
    private val _uiState = MutableStateFlow<AlertListState>(AlertListState.EMPTY)
    val uiState: StateFlow<AlertListState> = _uiState

    /** The templates, each time a load succeeds. */
    val templateList: Flow<ArrayList<AlertPostTemplate>> =
        _uiState.filterIsInstance<AlertListState.Success>().map { it.list }

    /** Whether templates are being loaded. */
    val isLoading: Flow<Boolean> = _uiState.map { it is AlertListState.Progress }

    /**
     * Does nothing with responses already marked as handled. For responses that are not handled,
     * it always returns the response unchanged.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        var errorString: String? = null
        val response = transaction.mResponse
        val requestType = transaction.requestType
        if (!transaction.mResponse.isHandled) {
            if (response.isError) {
                errorString = response.errorString
                val responseCode = response.code
                // Error code 1003 is not shown as an error message
                if (responseCode != null && responseCode.trim { it <= ' ' }.isNotEmpty() && responseCode.equals("1003", ignoreCase = true)) {
                    errorString = null
                }
                when (requestType) {
                    694 -> {
                        viewModelScope.launch {
                            // A null error string becomes an empty message, so Error never carries
                            // null.
                            _uiState.value = AlertListState.Error(errorString ?: "")
                        }
                    }
                }
            }
            else {
                when (requestType) {
                    694 -> {
                        viewModelScope.launch {
                            // The success state takes its list from the shared Cache, not from the
                            // response body.
                            _uiState.value = AlertListState.Success(Cache.alertPostTemplateList)
                        }
                    }
                }
            }
        }
        return response
    }


    fun getAlertTemplate(isFromRefresh: Boolean = false) {
        // If the cache holds templates and isFromRefresh is false, no request is sent. A refresh
        // always sets Progress and sends a request, even when the cache is full.
        if (Cache.alertPostTemplateList.isNotEmpty() && !isFromRefresh) {
            _uiState.value = AlertListState.Success(Cache.alertPostTemplateList)
        }
        else {
            _uiState.value = AlertListState.Progress
            RequestUtility.getAlertPostTemplates(this)
        }
    }
}
