/*
 * Fills a week dropdown with one DropdownMenuItem for each string in weekList, and WeekItemContent
 * draws each item. A click first writes the week into selectedWeekState and then calls setEVENT on
 * the view model with the repo. The check mark inside each item follows
 * ShareCache.selectedActualHoursWeekText, not selectedWeekState.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel

class WeekDropdownContent(
    private val weekList: List<String>,
    private val selectedWeekState: MutableState<String>,
    private val viewModel: CustomActualHoursViewModel,
    private val scheduleRepo: CustomScheduleRepo,
    private val textColor: Color,
    private val colorModel: ColorModel,
) {
    @Composable
    fun ColumnScope.Content() {
        weekList.forEach { weekText ->
            DropdownMenuItem(
                onClick = {
                    selectedWeekState.value = weekText
                    viewModel.setEVENT(viewModel,
                        scheduleRepo = scheduleRepo
                    )
                },

                content = { WeekItemContent(weekText, textColor,colorModel).apply { Content() } }
            )
        }
    }


}
