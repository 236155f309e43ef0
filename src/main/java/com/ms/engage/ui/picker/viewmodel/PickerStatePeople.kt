/*
 * Sealed picker states for EngageUser items, so a when over them can be exhaustive.
 */
package com.ms.engage.ui.picker.viewmodel

import com.ms.engage.Cache.EngageUser
import java.util.ArrayList

sealed class PickerStatePeople() {
    /**
     * isMoreAvailable defaults to false and, being a var, can change after construction.
     */
    class ShowPeople(
        val selectedList: ArrayList<EngageUser>,
        val other: ArrayList<EngageUser>,
        var isMoreAvailable:Boolean=false
    ) : PickerStatePeople()

    class SearchedPeople(
        val selectedList: ArrayList<EngageUser>,
        val other: ArrayList<EngageUser>
    ) : PickerStatePeople()

    /**
     * Carries the selected users only, with no other list.
     */
    class SearchingPeople(
        val selectedList: ArrayList<EngageUser>
    ) : PickerStatePeople()

    data object Loading : PickerStatePeople()

    data object EMPTY : PickerStatePeople()
}
