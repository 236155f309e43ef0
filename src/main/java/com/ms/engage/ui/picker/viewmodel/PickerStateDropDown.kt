/*
 * Sealed picker states for TrackerChoiceModel items, so a when over them can be exhaustive; list
 * states split items into selectedList and other, while Loading and EMPTY hold nothing.
 */
package com.ms.engage.ui.picker.viewmodel

import com.ms.engage.model.TrackerChoiceModel
import java.util.ArrayList

sealed class PickerStateDropDown {
    class ShowDropDown(
        val selectedList: ArrayList<TrackerChoiceModel>,
        val other: ArrayList<TrackerChoiceModel>
    ) : PickerStateDropDown()

    class SearchedDropDown(
        val selectedList: ArrayList<TrackerChoiceModel>,
        val other: ArrayList<TrackerChoiceModel>
    ) : PickerStateDropDown()

    object Loading : PickerStateDropDown()

    object EMPTY : PickerStateDropDown()
}
