package com.ms.dorbero.ui.schedule

import androidx.compose.runtime.Composable
import com.ms.dorbero.model.AHNonProductiveItemToShow
import com.ms.dorbero.model.AHProductiveItemToShow
import com.ms.dorbero.model.EmployeeDataToShow
import com.ms.dorbero.model.EntitlementItemToShow
import com.ms.dorbero.ui.common.ColorModel

/** Rows of the schedule tables (LazyTableListBuilder), each followed by the line between rows. */

/** A productive day of the actual-hours table. */
@Composable
fun ProductiveTableItem(item: AHProductiveItemToShow, colorModel: ColorModel, firstColumnWidth: Float, secondColumnWidth: Float) {
    ProductiveRowContent(colorModel, item, firstColumnWidth, secondColumnWidth)()
    HorizontalDivider(colorModel)
}

/** A non-productive entry of the actual-hours table. */
@Composable
fun NonProductiveTableItem(item: AHNonProductiveItemToShow, colorModel: ColorModel, firstColumnWidth: Float, secondColumnWidth: Float) {
    NonProductiveRowContent(colorModel, item, firstColumnWidth, secondColumnWidth)()
    HorizontalDivider(colorModel)
}

/** An entry of the entitlement table: its code and its hours. */
@Composable
fun EntitlementTableItem(item: EntitlementItemToShow, colorModel: ColorModel, codeColumnWidth: Float, hoursColumnWidth: Float) {
    ScheduleEntitlementRow(item, codeColumnWidth, colorModel, hoursColumnWidth).Content()
    HorizontalDivider(colorModel)
}

/** A day of the employee's schedule table. */
@Composable
fun MyScheduleTableItem(item: EmployeeDataToShow, colorModel: ColorModel, dayColumnWidth: Float, hoursColumnWidth: Float) {
    DayScheduleRowContent(dayColumnWidth, hoursColumnWidth, item, colorModel)()
    HorizontalDivider(colorModel)
}
