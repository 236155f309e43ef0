/*
 * Models the picker screen's states: nothing yet, loading, and states that carry the selected
 * locations, plus the remaining other locations for the showing and searched states.
 */
package com.ms.engage.ui.picker.locationpicker

import com.ms.engage.model.OfficeLocationModelLite

sealed class PickerStateLocation {
    object EMPTY : PickerStateLocation()
    object Loading : PickerStateLocation()
    class ShowLocation(val selectedList: ArrayList<OfficeLocationModelLite>, val other: ArrayList<OfficeLocationModelLite>) : PickerStateLocation()
    class SearchingLocation(val selectedList: ArrayList<OfficeLocationModelLite>) : PickerStateLocation()
    class SearchedLocation(val selectedList: ArrayList<OfficeLocationModelLite>, val other: ArrayList<OfficeLocationModelLite>) : PickerStateLocation()
}
