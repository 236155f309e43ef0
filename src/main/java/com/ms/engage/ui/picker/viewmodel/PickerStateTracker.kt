/*
 * Sealed picker states for TrackerFormOptionsModel items, so a when over them can be exhaustive;
 * ShowTracker and SearchedTracker share one shape, selectedList plus other.
 */
package com.ms.engage.ui.picker.viewmodel

import com.ms.engage.model.TrackerFormOptionsModel
import java.util.ArrayList

sealed class PickerStateTracker {
    class ShowTracker(
        val selectedList: ArrayList<TrackerFormOptionsModel>,
        val other: ArrayList<TrackerFormOptionsModel>
    ) : PickerStateTracker()

    class SearchedTracker(
        val selectedList: ArrayList<TrackerFormOptionsModel>,
        val other: ArrayList<TrackerFormOptionsModel>
    ) : PickerStateTracker()

    /**
     * A single shared instance with no data.
     */
    object Loading : PickerStateTracker()

    object EMPTY : PickerStateTracker()
}
