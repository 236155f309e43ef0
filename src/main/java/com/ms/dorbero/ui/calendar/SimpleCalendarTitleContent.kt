/*
 * Holds the title arguments and passes them all unchanged to SimpleCalendarTitle when it is
 * invoked in composition.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import java.time.YearMonth
import com.ms.dorbero.ui.common.ColorModel

class SimpleCalendarTitleContent(
    val colorUtil: ColorModel,
    val modifier: Modifier,
    val currentMonth: YearMonth,
    val isEnabled: Boolean,
    val goToPrevious: () -> Unit,
    val goToNext: () -> Unit,
    val refreshUIOnClick: MutableState<Boolean>
)
{
    /**
     * Only composable callers can invoke it.
     */
    @Composable
    operator fun invoke() {
        SimpleCalendarTitle(colorUtil, modifier, currentMonth, isEnabled, goToPrevious, goToNext, refreshUIOnClick)
    }
}
