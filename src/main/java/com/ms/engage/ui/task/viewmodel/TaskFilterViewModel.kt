/*
 * Keeps the task filter selections in one ViewModel so several screens can share them. Only
 * selectedProject is Compose state, so only changes to it trigger recomposition. The two methods
 * keep it in step with selectedSpecificSelectedTeam.
 */
package com.ms.engage.ui.task.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class TaskFilterViewModel : ViewModel() {
    var selectedSortingState: Int = 0
    var selectedTeamState: Int = 0
    var selectedSortOrderState: Int = 0
    var selectedFilterState: String = ""
    var selectedTimePeriodState: String = ""
    var selectedFromDatePicker: String = ""
    var selectedToDatePicker: String = ""
    var selectedSpecificSelectedTeam: String = ""
    var selectedProject = mutableStateOf("")

    /**
     * Resets the displayed project to the team last saved through updatedProject.
     */
    fun setDefaultSelectedProject(){
        selectedProject.value = selectedSpecificSelectedTeam
    }

    fun updatedProject(name: String){
        selectedProject.value = name
        selectedSpecificSelectedTeam = name
    }

}
