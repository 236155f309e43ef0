/*
 * Holds the UI state for one tracker entry and turns the cached response of the details request
 * into that state. getData sets the state to Progress, unless refreshing, and starts the request
 * with this view model as the ICacheModifiedListener. cacheModified then reads the unhandled
 * response of request type 741 and publishes Error, EMPTY or Success through one MutableStateFlow,
 * which the UI observes read-only as uiState.
 */
package com.ms.engage.ui.trackers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.model.TrackerEntryField
import com.ms.engage.utils.RequestUtility

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class TrackerEntryViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * Only this class writes it, and every branch replaces the whole value rather than changing
     * part of it.
     */
    private val mutableStateFlow: MutableStateFlow<TrackerEntryState> =
        MutableStateFlow(TrackerEntryState.EMPTY)
    val uiState: StateFlow<TrackerEntryState> = mutableStateFlow

    /**
     * Responses of other request types, or ones already handled, pass through untouched; every
     * path returns the same response object.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val mResponse = transaction.mResponse
        val requestType = transaction.requestType

        // 741 is the request type of the tracker entry details call
        if (!mResponse.isHandled && requestType == 741) {

            if (mResponse.isError) mutableStateFlow.value =
                TrackerEntryState.Error(mResponse.errorString)
            else if (mResponse.response.isNotEmpty() && mResponse.response["data"] != null) {

                // If the cast or field reads below throw, the state is left at EMPTY rather than
                // at the previous value.
                mutableStateFlow.value = TrackerEntryState.EMPTY

                val map = mResponse.response["data"] as HashMap<*, *>?

                if (map != null) {

                    // Missing keys become empty strings, so Success never carries null ids.
                    val trackerId = map["tracker_id"]?.toString() ?: ""
                    val viewId = map["tracker_view_id"]?.toString() ?: ""
                    val dataRowId = map["tracker_datarow_id"]?.toString() ?: ""
                    // Only a value whose string form is exactly "true" allows editing: Boolean
                    // true or "true" gives true, while "1" or a missing key gives false.
                    val canEditAny = map["can_edit"]?.toString() ?: ""

                    val formFieldList = ArrayList<TrackerEntryField>()

                    if (map["columns"] != null) {

                        val columnList = map["columns"] as ArrayList<*>

                        // Used only for its side effect: entries that are not TrackerEntryField
                        // objects are skipped, so a columns list of three items with one plain map
                        // yields two fields.
                        columnList.map {

                            if (it is TrackerEntryField) {

                                formFieldList.add(it)
                            }
                        }
                    }

                    mutableStateFlow.value = TrackerEntryState.Success(
                        list = formFieldList,
                        trackerId = trackerId,
                        viewId = viewId,
                        dataRowId = dataRowId,
                        canEdit = canEditAny == "true"
                    )

                } else mutableStateFlow.value = TrackerEntryState.EMPTY

            } else

                mutableStateFlow.value = TrackerEntryState.EMPTY
            return mResponse
        }
        return mResponse
    }

    fun getData(trackerID: String?, isRefresh: Boolean = false) {

        viewModelScope.launch {

            // A refresh keeps the current state visible instead of switching to Progress.
            if (!isRefresh)
                mutableStateFlow.value = TrackerEntryState.Progress

            // Passes this view model as the listener so the result can reach cacheModified.
            RequestUtility.getTrackerEntryDetails(trackerID, this@TrackerEntryViewModel)
        }
    }
}
