/*
 * Sealed picker states for Project items; list states split projects into selectedList and other,
 * and the data objects carry no payload.
 */
package com.ms.engage.ui.picker.viewmodel

import com.ms.engage.Cache.Project
import java.util.ArrayList

sealed class PickerStateProject() {
     class ShowProject(
        val selectedList: ArrayList<Project>,
        val other: ArrayList<Project>
    ) : PickerStateProject()

    class SearchedProject(
        val selectedList: ArrayList<Project>,
        val other: ArrayList<Project>
    ) : PickerStateProject()
    /**
     * Holds no lists, unlike SearchedProject.
     */
    data object SearchingProjectOnServer : PickerStateProject()
    data object Loading : PickerStateProject()

    data object EMPTY : PickerStateProject()
}
