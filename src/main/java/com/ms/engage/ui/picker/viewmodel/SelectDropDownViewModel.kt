/*
 * Keeps two lists of tracker choices, the selected ones and those still offered, and moves items
 * between them. Every change publishes a new ShowDropDown state through uiState. addChoice and
 * removeChoice each move one choice and republish. searchDropDown filters the offered list without
 * changing it. An empty search key falls back to updatedDropdown, which rebuilds the offered list,
 * reloading it from the cache first when action is 10, and drops anything already selected.
 */
package com.ms.engage.ui.picker.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.Cache
import com.ms.engage.model.TrackerChoiceModel

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelectDropDownViewModel : ViewModel() {

    var selectedDropdown: ArrayList<TrackerChoiceModel> = ArrayList()
    var dropdownChoiceList: ArrayList<TrackerChoiceModel> =
        ArrayList()
    private val mutableUiState: MutableStateFlow<PickerStateDropDown> =
        MutableStateFlow(PickerStateDropDown.EMPTY)
    val uiState: StateFlow<PickerStateDropDown> = mutableUiState
    /**
     * Only the value 10 makes updatedDropdown reload choices from the cache; any other value keeps
     * the current offered list and only strips the selected items from it.
     */
    var action = 10

    val searchList = MutableSharedFlow<String>()

    fun addChoice(it: TrackerChoiceModel): Job = viewModelScope.launch {
        selectedDropdown.add(it)
        dropdownChoiceList.remove(it)
        mutableUiState.value = PickerStateDropDown.ShowDropDown(selectedDropdown, dropdownChoiceList)
    }

    fun removeChoice(it: TrackerChoiceModel): Job = viewModelScope.launch {
        selectedDropdown.remove(it)
        dropdownChoiceList.add(it)
        if(dropdownChoiceList.size > 1)
            // Puts a returned choice back in name order rather than at the end; a list of one
            // needs no sorting.
            dropdownChoiceList.sortBy { it.name }
        mutableUiState.value = PickerStateDropDown.ShowDropDown(selectedDropdown, dropdownChoiceList)
    }

    fun searchDropDown(key: String): Job = viewModelScope.launch {
        if (key.isNotEmpty()) {
            val searchResult = ArrayList<TrackerChoiceModel>()
            for (dropdown in dropdownChoiceList) {
                // Both sides are lowercased with Locale.ROOT, so key "Ab" matches a name such as
                // "xaBc".
                if (dropdown.name.lowercase(Locale.ROOT)
                        .contains(key.lowercase(Locale.ROOT))
                ) {
                    searchResult.add(dropdown)
                }
            }
            mutableUiState.value =
                PickerStateDropDown.ShowDropDown(selectedDropdown, searchResult)
        } else {
            updatedDropdown()
        }
    }

    fun updatedDropdown() {
        // Reload the choices from the cache only for the default action
        if (action == 10) {
            dropdownChoiceList.clear()
            // Needs the cached list to be non-null; otherwise the non-null assertion throws.
            dropdownChoiceList.addAll(Cache.trackerChoiceModelArrayList!!)
        }
        // Removes every offered choice that equals a selected one.
        dropdownChoiceList.removeAll(selectedDropdown.toSet())
        mutableUiState.value = PickerStateDropDown.ShowDropDown(selectedDropdown, dropdownChoiceList)
    }
}
