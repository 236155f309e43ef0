/*
 * Loads office locations for the list screen and publishes each outcome as a LocationListState
 * through a StateFlow. getLocationList either shows a copy of the cached list at once, or emits
 * Progress and sends a request with this view model as listener. The reply comes back through
 * cacheModified, which reads the shared Cache lists and turns them into Success, SearchSuccess or
 * Failed. searchFilter is stored by getLocationList and read in cacheModified to choose between
 * the filtered and the full cached list, so it must be set before the reply arrives.
 */
package com.ms.engage.ui.company.location

import androidx.lifecycle.ViewModel

import com.ms.engage.Cache.Cache
import com.ms.engage.model.OfficeLocationModel
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class LocationListViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * Starts as Empty. Collectors get the latest state when they subscribe, and only the newest
     * one if several are set in quick succession.
     */
    private val stateFlow = MutableStateFlow<LocationListState>(LocationListState.Empty)
    val stateExpose: StateFlow<LocationListState> = stateFlow.asStateFlow()

    /**
     * Last filter passed to getLocationList; an empty value means the list is unfiltered.
     */
    private var searchFilter = ""

    override fun cacheModified(transaction: MTransaction): MResponse {
        // Cleared before any other check, so it is reset for handled, failed and successful
        // replies alike.
        Cache.requestInProgress = false
        val mResponse = transaction.mResponse
        val nRequest = transaction.requestType
        // A reply that was already handled elsewhere is returned unchanged and leaves the state as
        // it is.
        if (mResponse.isHandled) {
            return mResponse
        }
        if (mResponse.isError) {
            // Errors for any other request type leave the state unchanged.
            when (nRequest) {
                // office location list request
                459 -> {
                    val error = mResponse.errorString
                    stateFlow.value = LocationListState.Failed(error)
                }

                // location search request
                461 -> {
                    val error = mResponse.errorString
                    stateFlow.value = LocationListState.Failed(error)
                }
            }
        } else {
            when (nRequest) {
                459 -> {
                    val response = mResponse.response
                    @Suppress("UNCHECKED_CAST")
                    val locationListModel = response["data"] as HashMap<String, Any>
                    @Suppress("UNCHECKED_CAST")
                    val listDate = locationListModel["locationList"] as ArrayList<OfficeLocationModel>
                    // The emitted rows come from Cache, not from listDate; listDate is used only
                    // for its size.
                    var officeLocationList = ArrayList<OfficeLocationModel>()
                    if (searchFilter.isNotEmpty()) {
                        officeLocationList.addAll(Cache.filterOfficeLocationLists)
                    } else {
                        officeLocationList.addAll(Cache.officeLocationLists)
                    }
                    // True when this page is full. If the limit were 20, a page of 20 rows gives
                    // true and a page of 19 gives false.
                    val removeFooter = listDate.size >= Constants.LOCATION_LIMIT_SIZE
                    // Empty is set first, but StateFlow conflates values, so a collector may see
                    // only the Success that follows.
                    stateFlow.value = LocationListState.Empty
                    stateFlow.value = LocationListState.Success(officeLocationList, removeFooter)
                }

                461 -> {
                    // mainList is a fresh copy of the filtered or the full cache, chosen the same
                    // way as in the list reply.
                    var non_filter_locationList = ArrayList<OfficeLocationModel>()
                    if (searchFilter.isNotEmpty()) {
                        non_filter_locationList.addAll(Cache.filterOfficeLocationLists)
                    } else {
                        non_filter_locationList.addAll(Cache.officeLocationLists)
                    }
                    // Passed as the cache's own list object rather than a copy, and removeFooter
                    // is always false here.
                    val tempFilterList = Cache.searchOfficeLocationLists
                    stateFlow.value = LocationListState.SearchSuccess(tempFilterList, non_filter_locationList, false)
                }
            }
        }
        return mResponse
    }

    /**
     * Refresh and load-more calls skip both the cache shortcut and Progress, so the current list
     * stays on screen while the request runs.
     */
    fun getLocationList(page: Int, filterLocations: String, isRefresh: Boolean = false, isMoreLoad: Boolean = false) {
        searchFilter = filterLocations
        if (filterLocations.isNotEmpty()) {
            Cache.filterOfficeLocationLists.clear()
            if (Cache.filterOfficeLocationLists.isNotEmpty() && !isRefresh && !isMoreLoad) {
                val officeLocationList = ArrayList<OfficeLocationModel>()
                officeLocationList.addAll(Cache.filterOfficeLocationLists)
                stateFlow.value = LocationListState.Success(officeLocationList, false)
            } else {
                if (!isRefresh && !isMoreLoad) {
                    stateFlow.value = LocationListState.Progress
                }
                RequestUtility.getOfficeLocation(this, page, filterLocations)
            }
        } else if (Cache.officeLocationLists.isNotEmpty() && !isRefresh && !isMoreLoad) {
            val officeLocationList = ArrayList<OfficeLocationModel>()
            officeLocationList.addAll(Cache.officeLocationLists)
            stateFlow.value = LocationListState.Success(officeLocationList, false)
        } else {
            if (!isRefresh && !isMoreLoad) {
                stateFlow.value = LocationListState.Progress
            }
            // The reply arrives in cacheModified.
            RequestUtility.getOfficeLocation(this, page, filterLocations)
        }
    }
}
