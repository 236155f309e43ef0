/*
 * Backs a milestone picker: milestones from Cache.tempTaskMileStoneList are merged into
 * milestoneList, the selected milestone is kept out of that list, and each outcome is published on
 * uiState. When the merge leaves nothing, it shows Loading and sends a milestone request with this
 * view model as its listener. cacheModified handles a transaction by rereading the cache.
 */
package com.ms.engage.ui.picker.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.model.TaskMileStone
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class SelectedMilestoneViewModel: ViewModel(), ICacheModifiedListener {

    var selectedMilestone: TaskMileStone? = null
    var projectId: String? = null
    var milestoneList = arrayListOf<TaskMileStone>()

    val searchList = MutableSharedFlow<String>()

    private val _uiState = MutableStateFlow<PickerStateMilestone>(PickerStateMilestone.EMPTY)
    val uiState: StateFlow<PickerStateMilestone> get() = _uiState


    /**
     * A null transaction or response leaves the state untouched. An error or an empty cache shows
     * EMPTY; otherwise the cache is merged in.
     */
    override fun cacheModified(transation: MTransaction?): MResponse? {
        transation?.mResponse?.let {
            if (it.isError) {
                _uiState.value = PickerStateMilestone.EMPTY
            } else {
                if (Cache.tempTaskMileStoneList.isEmpty()) {
                    _uiState.value = PickerStateMilestone.EMPTY
                } else {
                    updatedMilestone()
                }
            }
        }

        return transation?.mResponse
    }

    /**
     * Puts the deselected milestone back into the pickable list, sorts it by name and clears the
     * selection.
     */
    fun removeMilestone(milestone: TaskMileStone): Job = viewModelScope.launch {
        milestoneList.add(milestone)
        if (milestoneList.size > 1)
            milestoneList.sortBy { if (it.name == null) null else it.name }
        selectedMilestone = null
        _uiState.value = PickerStateMilestone.ShowMilestone(selectedMilestone, milestoneList)
    }

    fun searchUser(key: String): Job = viewModelScope.launch{
        if (key.isNotEmpty()) {
            // Case-insensitive substring match: for example, key "Beta" keeps "beta release". Only
            // the shown list is narrowed; milestoneList keeps every entry.
            val list = ArrayList(milestoneList.filter { it.name.lowercase().contains(key.lowercase()) })
            _uiState.value = PickerStateMilestone.ShowMilestone(selectedMilestone, list)
        } else {
            milestoneList.clear()
            updatedMilestone()
        }
    }


    fun updatedMilestone() {
        milestoneList.addAll(Cache.tempTaskMileStoneList)
        // Swaps the selection for the cached object with the same id. For example, a selection
        // with id 7 among cached ids 3, 7 and 9 leaves 3 and 9 pickable.
        selectedMilestone?.let { curr ->
            milestoneList.forEach { mile ->
                if (curr.id == mile.id)
                    selectedMilestone = mile
            }
        }

        selectedMilestone?.let {
            milestoneList.remove(it)
        }

        if (milestoneList.isNotEmpty()) {
            if (milestoneList.size > 1)
                milestoneList.sortBy { if (it.name == null) null else it.name }

            _uiState.value = PickerStateMilestone.ShowMilestone(selectedMilestone, milestoneList)
        }else{
            _uiState.value = PickerStateMilestone.Loading
            // A non-empty projectId requests that project's milestones; otherwise personal ones
            // are requested.
            if (projectId?.isNotEmpty() == true)
                RequestUtility.sendProjectTaskMileStoneRequest(this, null, projectId)
            else
                RequestUtility.sendPersonalTaskMileStoneRequest(this, null)
        }
    }
}
