/*
 * Draws the day chip at a given index of a lazy list, marking it selected when its day name equals
 * the shared selected-day state and showing that name in the user's language. Any change on click
 * is left to a SiteClickHandler built from the same shared states, maps, lists and view model.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel
import com.ms.engage.ui.task.siterollupsummary.SiteClickHandler

internal class DayChipItems(
    private val dayNames: ArrayList<String>,
    private val selectedDay: MutableState<String>,
    private val colorModel: ColorModel,
    private val pendingState: MutableState<Boolean>,
    private val dayMap: HashMap<String, Any>,
    private val viewModel: CustomScheduleViewModel,
    private val dayList: ArrayList<String>,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The comparison uses the raw dayNames entry, not the translated label, so selectedDay
        // must hold names in the same form as dayNames, and index must lie within dayNames.
        val isSelected = dayNames[index] == selectedDay.value
        TextChip(
            isSelected = isSelected,
            text = getDayNameInUserLanguage(dayNames[index], colorModel),
            onClick = SiteClickHandler(
                selectedDay,
                dayNames,
                index,
                pendingState,
                dayMap,
                viewModel,
                dayList,
            ),
            dayBoxBackgroundColor = Color.DarkGray,
        )
    }
}
