/*
 * Holds the week-days tab's arguments and forwards them unchanged to WeekDaysTabUI when invoked as
 * a composable. The MutableState holders for the selected day, header day, employee name and
 * employee ID are passed by reference. So are the viewModel and the selectedEmployeeData
 * ArrayList. Any change made through them is therefore shared with whoever created this object,
 * not applied to a copy.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.StoreScheduleListResponse
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel

class WeekDaysTabContent(
    val storeScheduleList: StoreScheduleListResponse,
    val selectedDayItem: MutableState<DateInfo>,
    val selectedDayItemHeader: MutableState<DateInfo>,
    val viewModel: CustomScheduleViewModel,
    val selectedEmployeeData: ArrayList<CustomScheduleEmployeeDataList>,
    val isEditable: Boolean,
    val employeeName: MutableState<String>,
    val employeeID: MutableState<String>,
    val colorModel: ColorModel,
)  {
    @Composable
    operator fun invoke(
    ) {
        WeekDaysTabUI(
            storeScheduleList = storeScheduleList,
            selectedDayItem = selectedDayItem,
            selectedDayItemHeader = selectedDayItemHeader,
            viewModel = viewModel,
            selectedEmployeeData = selectedEmployeeData,
            isEditable = isEditable,
            employeeName = employeeName,
            employeeID = employeeID,
            colorModel = colorModel
        )
    }
}
