package com.ms.engage.ui.oktaAuth

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.WeekDay
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.utility.StringUtil
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.ui.reward.viewmodel.RecognitionWidgetState
import com.ms.engage.ui.task.TaskDetailsFragment
import org.jetbrains.compose.resources.StringResource

/**
 * Small shared helpers the screens call from Java and Kotlin: string builders, the dates of the
 * visible week of a week calendar, a rounded border, localized strings of the schedule module and
 * the task of the task details page.
 */
object BorderModifiers {

    /** A builder holding [text] followed by [separator]. */
    @JvmStatic
    fun append(text: String, separator: String): StringBuilder = StringBuilder().append(text).append(separator)

    /** A builder holding [text] followed by [separator], for text that more parts follow. */
    @JvmStatic
    fun startBuilder(text: String?, separator: String): StringBuilder = StringBuilder().append(text).append(separator)

    /** A builder holding [text] followed by [separator], for a count that a label follows. */
    @JvmStatic
    fun startText(text: String?, separator: String): StringBuilder = StringBuilder().append(text).append(separator)

    /** [text] without its last [fromEnd] and first [fromStart] characters. */
    @JvmStatic
    fun stripEnds(fromEnd: Int, fromStart: Int, text: String): String {
        if (fromStart + fromEnd >= text.length) return ""
        return text.substring(fromStart, text.length - fromEnd)
    }

    /** The value between [start] and [target] at the fraction [fraction], offset by [offset]. */
    @JvmStatic
    fun interpolate(target: Float, start: Float, fraction: Float, offset: Float): Float =
        (target - start) * fraction + offset

    /** The task shown by the task details page (the page's host holds it once it is loaded). */
    @JvmStatic
    fun taskOf(fragment: TaskDetailsFragment): AdvancedTask = fragment.parentActivity.adTask!!

    /** The activity itself, handed on where a screen needs its host. */
    @JvmStatic
    fun resolveActivity(activity: Any): Any = activity

    /** The entry at [index] of a loaded recognition widget. */
    @JvmStatic
    fun entryAt(state: RecognitionWidgetState.Success, index: Int): Any = state.model.columns[index]

    /** The day at [index] (0 to 6) of the first visible week. */
    @JvmStatic
    fun weekDayAt(state: WeekCalendarState, index: Int): Any = state.firstVisibleWeek.days[index]

    /** The day at [index] (0 to 6) of the first visible week. */
    @JvmStatic
    fun dayAt(state: WeekCalendarState, index: Int): Any = state.firstVisibleWeek.days[index]

    @JvmStatic
    fun yearOf(day: WeekDay): Int = day.date.year

    @JvmStatic
    fun monthOf(day: WeekDay): Int = day.date.monthValue

    @JvmStatic
    fun dayOf(day: WeekDay): Int = day.date.dayOfMonth

    @JvmStatic
    fun yearText(day: WeekDay): Int = day.date.year

    @JvmStatic
    fun monthText(day: WeekDay): Int = day.date.monthValue

    @JvmStatic
    fun dayOfMonthText(day: WeekDay): Int = day.date.dayOfMonth

    @JvmStatic
    fun yearOfWeekDay(day: WeekDay): Int = day.date.year

    @JvmStatic
    fun monthOfWeekDay(day: WeekDay): Int = day.date.monthValue

    @JvmStatic
    fun dayOfWeekDay(day: WeekDay): Int = day.date.dayOfMonth

    /** [modifier] with a [width] border of [color], its corners rounded by [cornerRadius] dp. */
    @JvmStatic
    fun withBorder(cornerRadius: Int, modifier: Modifier, width: Dp, color: Color): Modifier =
        modifier.border(width, color, RoundedCornerShape(cornerRadius.dp))

    /** The string in the user's language of the schedule module's colours and settings. */
    @JvmStatic
    @Composable
    fun localizedString(colorModel: ColorModel, util: StringUtil, key: StringResource): String =
        util.getMAString(key, colorModel.userLocale)

    /** The string in the user's language of the calendar's view model. */
    @JvmStatic
    @Composable
    fun resolveString(viewModel: CalenderViewModel, util: StringUtil, key: StringResource): String =
        util.getMAString(key, viewModel.colorModel.userLocale)
}
