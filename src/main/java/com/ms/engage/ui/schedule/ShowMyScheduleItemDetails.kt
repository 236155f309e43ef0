/*
 * Converts a shift's timestamp into a yyyy-MM-dd day string in the schedule time zone, asks the
 * view model for that day's shift details for the ID from Utility.getFelixID, then runs the bottom
 * sheet callback.
 */
package com.ms.engage.ui.schedule

import android.content.Context
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.dorbero.model.MyScheduleModel
import java.text.SimpleDateFormat
import java.util.Locale

fun showMyScheduleItemDetails(
    listItem: MyScheduleModel,
    itemViewModel: ScheduleItemViewModel,
    currentContext: Context,
    bottomSheetState:()->Unit
) {
    // Any length other than 10 is read as milliseconds already, so a 13-digit value passes
    // unchanged; non-numeric text makes toLong throw NumberFormatException.
    var date = listItem.shiftDate.toString()
    // A 10-digit value is in seconds; pad it to milliseconds
    val dateLong: Long = if (date.length == 10) {
        val plusString = "000"
        date += plusString
        date.toLong()
    } else
        date.toLong()


    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    // Days follow the schedule time zone, not the device's.
    simpleDateFormat.timeZone = TimeUtility.getTimeZoneObjectForSchedule()

    itemViewModel.getShiftDetails(Utility.getFelixID(currentContext), simpleDateFormat.format(dateLong).toString() , listItem.shiftIds)
    // Runs only after the details request is issued.
    bottomSheetState()
}
