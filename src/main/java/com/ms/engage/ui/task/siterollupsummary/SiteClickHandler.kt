/*
 * Implements one click callback for four list shapes by dispatching on an integer variant fixed at
 * construction. The first constructor stores a site-list state and its holders; the second stores
 * week-day data and the schedule view model in the same eight fields under different meanings. On
 * invoke, variants 0 to 2 write the clicked id and the indexed child's name, siteType and status
 * into their holders and raise the dialog flag, while any other variant selects the day at the
 * index, looks up its header and passes it to the view model.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * Click callback shared by the area, division and region site lists (variants 0, 1 and 2)
 * and by the schedule week-day picker (variant 3).
 */
class SiteClickHandler : Function1<Any?, Unit> {
    private val variant: Int
    private val selectedState: MutableState<*>
    private val titleState: MutableState<*>
    private val payload: Any
    private val index: Int
    /**
     * These three fields hold the dialog flag, site-type holder and status holder for site lists,
     * but the week-day list, day map and CustomScheduleViewModel for the picker.
     */
    private val dialogOrWeekDays: Any
    private val siteOrDayMap: Any
    private val statusOrViewModel: Any

    constructor(
        selectedSiteId: MutableState<*>,
        selectedItemTitle: MutableState<*>,
        state: Any,
        index: Int,
        managerDialogShown: MutableState<*>,
        selectedSite: MutableState<*>,
        selectStatus: MutableState<*>,
        variant: Int
    ) {
        // Any value other than 0, 1 or 2 reaches the week-day branch in invoke, whose casts expect
        // the field types set by the second constructor.
        this.variant = variant
        selectedState = selectedSiteId
        titleState = selectedItemTitle
        payload = state
        this.index = index
        dialogOrWeekDays = managerDialogShown
        siteOrDayMap = selectedSite
        statusOrViewModel = selectStatus
    }

    constructor(
        selectedDayItem: MutableState<*>,
        weekDayList: ArrayList<*>,
        index: Int,
        selectedDayItemHeader: MutableState<*>,
        dayList: HashMap<*, *>,
        viewModel: CustomScheduleViewModel,
        selectedEmployeeData: ArrayList<*>
    ) {
        variant = 3
        selectedState = selectedDayItem
        dialogOrWeekDays = weekDayList
        this.index = index
        titleState = selectedDayItemHeader
        siteOrDayMap = dayList
        statusOrViewModel = viewModel
        payload = selectedEmployeeData
    }

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val state = payload as SiteRollupAreaListState.Success
                // The argument must be a String here, and the index must lie within children's
                // bounds, since it picks the child that supplies name, siteType and status.
                selectedState.assign(value as String)
                titleState.assign(state.children[index].name)
                (dialogOrWeekDays as MutableState<*>).assign(true)
                (siteOrDayMap as MutableState<*>).assign(state.children[index].siteType)
                (statusOrViewModel as MutableState<*>).assign(state.children[index].status)
            }
            1 -> {
                val state = payload as SiteRollupDivisionListState.Success
                selectedState.assign(value as String)
                titleState.assign(state.children[index].name)
                (dialogOrWeekDays as MutableState<*>).assign(true)
                (siteOrDayMap as MutableState<*>).assign(state.children[index].siteType)
                (statusOrViewModel as MutableState<*>).assign(state.children[index].status)
            }
            2 -> {
                val state = payload as SiteRollupRegionListState.Success
                selectedState.assign(value as String)
                titleState.assign(state.children[index].name)
                (dialogOrWeekDays as MutableState<*>).assign(true)
                (siteOrDayMap as MutableState<*>).assign(state.children[index].siteType)
                (statusOrViewModel as MutableState<*>).assign(state.children[index].status)
            }
            else -> {
                val weekDayList = dialogOrWeekDays as ArrayList<*>
                val dayList = siteOrDayMap as HashMap<*, *>
                val viewModel = statusOrViewModel as CustomScheduleViewModel
                val selectedEmployeeData = payload as ArrayList<*>
                // Example: with index 2, weekDayList[2] becomes the selected day, and the header
                // becomes dayList's entry for it turned into text, so a missing key yields "null",
                // which is the string the view model receives.
                selectedState.assign(weekDayList[index])
                titleState.assign(dayList[selectedState.value].toString())
                viewModel.updateDayData(titleState.value as String, selectedEmployeeData)
            }
        }
    }

    /**
     * Writes through a star-projected holder by casting it to MutableState<Any?>, so a value of
     * the wrong type is not rejected here but only where the holder is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MutableState<*>.assign(newValue: Any?) {
        (this as MutableState<Any?>).value = newValue
    }
}
