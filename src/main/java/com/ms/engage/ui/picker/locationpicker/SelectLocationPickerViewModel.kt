/*
 * Keeps a selected list and an available list of office locations and publishes them to the UI
 * through uiState. updatedState builds the available list from the cache. If the cache list is
 * empty, updatedState instead requests locations with this view model as listener, and
 * cacheModified rebuilds the state once the response arrives. addUser and removeUser move one
 * entry between the lists, and searchUser filters the available list.
 */
package com.ms.engage.ui.picker.locationpicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.Cache
import com.ms.engage.model.OfficeLocationModelLite
import com.ms.engage.utils.RequestUtility

import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class SelectLocationPickerViewModel : ViewModel(), ICacheModifiedListener {
    /**
     * The same list instance goes into every ShowLocation state, so later changes show through
     * earlier states.
     */
    var selectedLocations: ArrayList<OfficeLocationModelLite> = arrayListOf()
    private val availableUsers: ArrayList<OfficeLocationModelLite> = arrayListOf()

    private val _uiStateFlow: MutableStateFlow<PickerStateLocation> = MutableStateFlow(PickerStateLocation.EMPTY)
    val searchList = MutableSharedFlow<String>()
    private var emptySearch = false

    val uiState: StateFlow<PickerStateLocation>
        get() = _uiStateFlow

    /**
     * Show location from cache
     */
    fun updatedState() = viewModelScope.launch {

        _uiStateFlow.value = PickerStateLocation.Loading

        // When the cache list is null, nothing further runs and the state stays at Loading.
        if (Cache.officeLocationListsLite != null) {
            if (Cache.officeLocationListsLite.isEmpty()) {
                // With an empty cache, fetch locations with this view model as listener;
                // cacheModified calls this method again when data arrives.
                RequestUtility.getOfficeLocationLite(this@SelectLocationPickerViewModel, 1)
            } else {
                val sortedLocations = Cache.officeLocationListsLite.sortedBy { it.name }
                availableUsers.clear()
                availableUsers.addAll(sortedLocations)
                // Removing the selected entries keeps a location from showing in both lists.
                availableUsers.removeAll(selectedLocations.toSet())
                _uiStateFlow.value = PickerStateLocation.ShowLocation(selectedLocations, availableUsers)
            }
        }

    }

    fun fetchOfficeLocations() {
        viewModelScope.launch {
            _uiStateFlow.value = PickerStateLocation.Loading
            RequestUtility.getOfficeLocationLite(this@SelectLocationPickerViewModel, 1)
        }
    }

    fun addUser(it: OfficeLocationModelLite) = viewModelScope.launch {
        selectedLocations.add(it)
        availableUsers.remove(it)
        // A new ShowLocation object is emitted each time; because its lists are the same mutated
        // instances, only the new wrapper makes StateFlow see a change.
        _uiStateFlow.value = PickerStateLocation.ShowLocation(selectedLocations, availableUsers)
    }

    fun removeUser(it: OfficeLocationModelLite) = viewModelScope.launch {
        selectedLocations.remove(it)
        availableUsers.add(it)
        // Re-sorting keeps the returned entry in name order, matching the order updatedState
        // builds.
        availableUsers.sortBy { it.name }

        _uiStateFlow.value = PickerStateLocation.ShowLocation(selectedLocations, availableUsers)
    }

    fun searchUser(key: String) = viewModelScope.launch {
        if (key.isNotEmpty())
        {
            // Case-insensitive substring match, so key "lon" matches "London"; the copy leaves
            // availableUsers whole for later searches.
            val list = ArrayList(availableUsers.filter { it.name.lowercase(Locale.ROOT).contains(key.lowercase(Locale.ROOT)) })
            _uiStateFlow.value =
                PickerStateLocation.ShowLocation(selectedLocations, list)

        }else {

            emptySearch = true
            searchList.resetReplayCache()
            // An empty key rebuilds the full available list from the cache.
            updatedState()

        }
    }

    override fun cacheModified(transation: MTransaction?): MResponse? {
        if(transation?.mResponse != null ) {
            if (transation.mResponse.isError) {
                // On error, re-emit the current lists so the UI leaves Loading.
                _uiStateFlow.value = PickerStateLocation.ShowLocation(selectedLocations, availableUsers)
            } else {

                if (transation.requestType == 469) {

                    val response = transation.mResponse.response
                    if (response != null && response["data"] != null) {
                        // Only a successful request of type 469 with a non-null data entry reloads
                        // the state; other responses leave it unchanged.
                        updatedState()
                    }
                }

            }
        }

        return transation?.mResponse

    }

}
