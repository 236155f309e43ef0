/*
 * Formats a store shift's timestamp as a yyyy-MM-dd day in the schedule time zone and requests
 * shift details for the item's own userId rather than the current user's ID, then runs a sheet
 * callback that returns a Job.
 */
package com.ms.engage.ui.schedule

import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.utils.TimeUtility
import com.ms.dorbero.model.MyStoreScheduleModel
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat
import java.util.Locale

fun showMyStoreScheduleItemDetails(
    listItem: MyStoreScheduleModel,
    itemViewModel: ScheduleItemViewModel,
    bottomSheetState:()->Job
) {
    // For example, 1700000000 (10 digits) becomes 1700000000000 milliseconds.
    var date = listItem.shiftDate.toString()
    // A 10-digit value is in seconds; pad it to milliseconds
    val dateLong: Long = if (date.length == 10) {
        val plusString = "000"
        date += plusString
        date.toLong()
    } else
        date.toLong()

    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    // The same instant can fall on a different day here than in the device zone.
    simpleDateFormat.timeZone = TimeUtility.getTimeZoneObjectForSchedule()
    itemViewModel.getShiftDetails(listItem.userId.toString(), simpleDateFormat.format(dateLong).toString() , listItem.shiftIds)
    // The Job this returns is not kept.
    bottomSheetState()
}
