/*
 * Sealed picker states for TaskMileStone items; unlike the list pickers, at most one milestone is
 * selected, and it may be null.
 */
package com.ms.engage.ui.picker.viewmodel

import com.ms.engage.model.TaskMileStone
import java.util.ArrayList

sealed class PickerStateMilestone {
    class ShowMilestone(
        val selectedMilestone: TaskMileStone?,
        val other: ArrayList<TaskMileStone>
    ) : PickerStateMilestone()

    /**
     * Shares ShowMilestone's fields; only the type tells them apart.
     */
    class SearchedMilestone(
        val selectedMilestone: TaskMileStone?,
        val other: ArrayList<TaskMileStone>
    ) : PickerStateMilestone()

    object Loading : PickerStateMilestone()

    object EMPTY : PickerStateMilestone()
}
