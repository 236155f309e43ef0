/*
 * Renders one row of a day schedule table: a day cell with the localized day name and date, a
 * divider, then an hours cell. The hours text is built in order from non-productive hours and
 * code, the own-store schedule with break minutes, and the other-store schedule with its store
 * number. Segments after the first are joined with a newline and a space. An empty result is shown
 * as " - ". Callers build the object with column widths, employee data and colorModel, then call
 * it like a composable function.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ms.dorbero.model.EmployeeDataToShow
import com.ms.dorbero.ui.common.ColorModel

class DayScheduleRowContent(
    val dayColumnWidth: Float,
    val hoursColumnWidth: Float,
    val employeeData: EmployeeDataToShow,
    val colorModel: ColorModel,
)  {
    @Composable
    operator fun invoke(
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TableCell(
                text = employeeData.dayName.getDayNameInUserLanguage(colorModel) + " " + employeeData.date,
                width = dayColumnWidth,
                userID = "",
                colorModel = colorModel,
                hasStoreNumber = false,
                showToolTip = false,
                infoText = ""
            )

            RowDivider(colorModel = colorModel)

            // infoText only ever holds the non-productive code. For example, hours "4" and code
            // "VAC" give the text "4 VAC" and the infoText "VAC". With empty hours and code "VAC",
            // the text starts with a space: " VAC".
            var infoText = ""
            var nonProductiveHours = if (employeeData.nonProductiveHours.isNotEmpty()) employeeData.nonProductiveHours else ""
            if(employeeData.nonProductiveCode.isNotEmpty()) {
                nonProductiveHours += " "+employeeData.nonProductiveCode
                infoText = employeeData.nonProductiveCode
            }
            // The break time is shown in parentheses with an "m" suffix. For example, schedule
            // "9-17" with break "30" becomes "9-17\n(30m) ". The "\n " separator is added only
            // when earlier text exists.
            if(employeeData.schedule.isNotEmpty()) {
                var scheduleInfo = employeeData.schedule
                if (employeeData.scheduleBreakTime.isNotEmpty())
                    scheduleInfo += "\n("+employeeData.scheduleBreakTime+"m) "

                nonProductiveHours += if(nonProductiveHours.isNotEmpty()) "\n " + scheduleInfo else scheduleInfo
            }

            var hasStoreNumber = false
            // This block runs only when storeNumber is non-empty, so an other-store schedule
            // without a store number never appears in the cell.
            if(employeeData.storeNumber.isNotEmpty()) {
                var storeScheduleInfo = employeeData.otherStoreSchedule
                if (employeeData.otherStoreScheduleBreakTime.isNotEmpty())
                    storeScheduleInfo += "\n(" + employeeData.otherStoreScheduleBreakTime + "m) "

                if (employeeData.storeNumber.isNotEmpty()) {
                    // The store number goes on its own last line. hasStoreNumber is passed to the
                    // cell only when the combined text is non-empty.
                    storeScheduleInfo += "\n" + employeeData.storeNumber
                    hasStoreNumber = true
                }

                nonProductiveHours += if (nonProductiveHours.isNotEmpty()) "\n " + storeScheduleInfo else storeScheduleInfo
            }

            val showToolTip = employeeData.showToolTip

            // show new indicator when any of the values is true
            val showNewIndicator = employeeData.nonProductiveShowNewIndicator || employeeData.scheduleShowNewIndicator || employeeData.otherStoreScheduleShowNewIndicator

            // When the text is empty, " - " is used as both the text and the infoText. The new
            // indicator then follows only the schedule flag, not the combined flag.
            val text = if(nonProductiveHours.isEmpty()) " - " else nonProductiveHours
            if(nonProductiveHours.isEmpty())
                TableCell(
                    text = text,
                    width = hoursColumnWidth,
                    userID = "",
                    colorModel = colorModel,
                    hasStoreNumber = false,
                    showToolTip = showToolTip,
                    infoText = " - ",
                    showNewIndicator = employeeData.scheduleShowNewIndicator
                ) else
                TableCell(
                    text = text,
                    width = hoursColumnWidth,
                    userID = "",
                    colorModel = colorModel,
                    hasStoreNumber = hasStoreNumber,
                    showToolTip = showToolTip,
                    infoText = infoText,
                    showNewIndicator = showNewIndicator
                )
        }
    }
}
