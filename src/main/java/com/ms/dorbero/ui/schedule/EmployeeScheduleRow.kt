/*
 * Builds one table row for an employee: a name cell, then a cell whose text joins the
 * non-productive hours and code, the own-store schedule and the other-store schedule. Each later
 * block starts on a new line only when text comes before it. Dividers go before, between and after
 * the two cells, and a row with no text shows a dash.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ms.dorbero.model.EmployeeDataToShow
import com.ms.dorbero.ui.common.ColorModel

/**
 * cellWidth sizes the name cell and lastCellWidth the schedule cell; both go straight to
 * TableCell.
 */
internal class EmployeeScheduleRow(
    private val cellWidth: Float,
    private val lastCellWidth: Float,
    private val employee: EmployeeDataToShow,
    private val colorModel: ColorModel,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RowDivider(colorModel = colorModel)
            TableCell(
                employee.name, cellWidth,
                isTextweightbold = false, "", employee.useID, colorModel, isScheduleView = false,
            )
            RowDivider(colorModel = colorModel)

            // Cell text joins non-productive hours, own schedule and other-store schedule
            var siteString = if (employee.nonProductiveHours.isNotEmpty()) {
                employee.nonProductiveHours
            } else {
                ""
            }
            // Holds the non-productive code so TableCell receives it as fontWeightValue; it stays
            // empty when there is no code.
            var nonProductiveColor = ""

            if (employee.nonProductiveCode.isNotEmpty()) {
                // The code follows the hours after a space, so hours "4" and code "VAC" give "4
                // VAC"; with no hours the text becomes " VAC" with a leading space.
                siteString = siteString + " " + employee.nonProductiveCode
                nonProductiveColor = employee.nonProductiveCode
            }

            if (employee.schedule.isNotEmpty()) {
                // A break adds a second line in minutes, so schedule "9-5" with break "30" gives
                // "9-5\n(30m) ", with a trailing space.
                val scheduleTime = if (employee.scheduleBreakTime.isNotEmpty()) {
                    "${employee.schedule}\n(${employee.scheduleBreakTime}m) "
                } else {
                    employee.schedule
                }

                // With earlier text "4 VAC", this makes "4 VAC\n 9-5\n(30m) "; with no earlier
                // text the schedule starts the cell.
                val scheduleString = if (siteString.isNotEmpty()) {
                    "\n " + scheduleTime
                } else {
                    scheduleTime
                }
                siteString = siteString + scheduleString
            }

            var isTextWeightBoldStoreNumber = false
            // This block runs only when a store number is set; the other-store schedule may be
            // empty, which leaves just the store number on the last line.
            if (employee.storeNumber.isNotEmpty()) {
                val otherScheduleTime = if (employee.otherStoreScheduleBreakTime.isNotEmpty()) {
                    "${employee.otherStoreSchedule}\n(${employee.otherStoreScheduleBreakTime}m) "
                } else {
                    employee.otherStoreSchedule
                }

                val storeNumber = if (employee.storeNumber.isNotEmpty()) {
                    // Inside this block the flag is always set, and it is passed as isScheduleView
                    // to the schedule cell.
                    isTextWeightBoldStoreNumber = true
                    otherScheduleTime + "\n" + employee.storeNumber
                } else {
                    otherScheduleTime
                }

                val storeScheduleString = if (siteString.isNotEmpty()) {
                    "\n " + storeNumber
                } else {
                    storeNumber
                }
                siteString = siteString + storeScheduleString
            }

            // Marks the cell new when any of the three blocks carries a new indicator, even if
            // that block added no text.
            val tooltipTextNonProduction = if (employee.nonProductiveShowNewIndicator || employee.scheduleShowNewIndicator || employee.otherStoreScheduleShowNewIndicator) "New" else ""

            // With no text, the dash is used for both the text and fontWeightValue, and only the
            // schedule's new indicator decides isTooltipNew.
            if (siteString.isEmpty()) {
                TableCell(
                    siteString = " - ", size = lastCellWidth, isTextweightbold = employee.showToolTip,
                    fontWeightValue = " - ", fontColor = "", colorModel = colorModel, isScheduleView = false, isTooltipNew = employee.scheduleShowNewIndicator,
                )
            } else {
                TableCell(
                    siteString, size = lastCellWidth, isTextweightbold = employee.showToolTip,
                    fontWeightValue = nonProductiveColor, fontColor = "", colorModel = colorModel, isScheduleView = isTextWeightBoldStoreNumber, isTooltipNew = tooltipTextNonProduction.isNotEmpty(),
                )
            }
            RowDivider(colorModel = colorModel)
        }
    }
}
