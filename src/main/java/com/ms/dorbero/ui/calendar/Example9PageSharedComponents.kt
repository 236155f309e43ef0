/*
 * Composables for a calendar screen: a weekday header row, one day cell, and a month title with
 * previous/next arrows. The header turns each DayOfWeek into a localized label of at most three
 * characters. The day cell picks its colors from the selected, highlighted and today flags, and
 * draws a dot when checkEventPresentForDay returns true. The title's arrows start coroutine
 * scrolls on either the week or the month calendar state, depending on isWeekMode. All three read
 * colors and localized text from a ColorModel.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.example4GrayPast
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import com.ms.engage.ui.oktaAuth.BorderModifiers
import java.time.DayOfWeek
import java.util.Locale
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.YearMonth
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_friday
import dorbero.shared.generated.resources.str_monday
import dorbero.shared.generated.resources.str_saturday
import dorbero.shared.generated.resources.str_sunday
import dorbero.shared.generated.resources.str_thursday
import dorbero.shared.generated.resources.str_tuesday
import dorbero.shared.generated.resources.str_wednesday

/**
 * Shared UI components across different screen states in Example9Page
 */
internal object Example9PageSharedComponents {

    /**
     * Draws one centered label per entry of daysOfWeek, in list order, so the caller's list sets
     * which weekday comes first.
     */
    @Composable
    fun CalendarHeader(daysOfWeek: List<DayOfWeek>,
                       colorUtil: ColorModel) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            for (dayOfWeek in daysOfWeek) {
                // Every DayOfWeek name has at least six letters, so substring(0, 3) cannot fail;
                // for example MONDAY becomes "mon".
                var day = dayOfWeek.name.substring(0, 3).lowercase(Locale.ROOT)

                // The seven branches cover every DayOfWeek value, so each label is replaced by its
                // localized string even though the when has no else.
                when (day) {
                    "sun" -> day = BorderModifiers.localizedString(colorUtil, StringUtil, Res.string.str_sunday)
                    "mon" -> day = BorderModifiers.localizedString(colorUtil, StringUtil, Res.string.str_monday)
                    "tue" -> day = BorderModifiers.localizedString(colorUtil, StringUtil, Res.string.str_tuesday)
                    "wed" -> day = BorderModifiers.localizedString(colorUtil, StringUtil, Res.string.str_wednesday)
                    "thu" -> day = BorderModifiers.localizedString(colorUtil, StringUtil, Res.string.str_thursday)
                    "fri" -> day = BorderModifiers.localizedString(colorUtil, StringUtil, Res.string.str_friday)
                    "sat" -> day = BorderModifiers.localizedString(colorUtil, StringUtil, Res.string.str_saturday)
                }

                // Long localized names are cut to their first three characters, for example
                // "Tuesday" to "Tue"; shorter names are kept as they are.
                if (day.length > 3) {
                    day = day.substring(0, 3)
                }

                // weight(1f) in the Row scope gives every label an equal share of the width, so
                // the columns line up with equally weighted day cells.
                Text(
                    modifier = Modifier.weight(1f),
                    text = day,
                    textAlign = TextAlign.Center,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorUtil.header_bar_title_txt_color.toComposeColor(),
                )
            }
        }
    }

    /**
     * Renders one circular day cell; only highlighted days respond to clicks, and the tapped date
     * is passed to onClick.
     */
    @Composable
    fun Day(
        day: LocalDate,
        calendarHeaderList: SnapshotStateList<String>,
        isSelected: Boolean,
        isHighlighted: Boolean,
        model: ColorModel?,
        onClick: (LocalDate) -> Unit
    ) {

        // Both flags come from helper functions and are computed again on every recomposition of
        // the cell.
        val isEventPresent = checkEventPresentForDay(day, calendarHeaderList, model)
        val isToday = checkIsToday(day, model)

        // Order sets the precedence: selected wins over highlighted, which wins over today. A
        // highlighted, unselected day needs a non-null model, or the !! throws.
        val textColor = when {
            isSelected -> Color.White
            isHighlighted -> model!!.header_bar_title_txt_color.toComposeColor()
            isToday -> Color.White
            else -> example4GrayPast
        }

        val backgroundColor = when {
            // A selected day needs a non-null model with a themeColor, otherwise the !! throws.
            isSelected -> model?.themeColor!!.toComposeColor()
            isToday -> Color.Gray
            else -> Color.Transparent
        }

        // Modifier order matters here: the outer padding adds space outside the circle, clip comes
        // before background so the fill is round, and the inner padding insets the content.
        Box(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 6.dp)
                .size(40.dp)
                .aspectRatio(1f) // This is important for the circle shape!
                .clip(CircleShape)
                .background(color = backgroundColor)
                .padding(2.dp)
                .clickable(
                    enabled = isHighlighted,
                    ripple = !isSelected,
                    onClick = {
                        onClick(day)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The isToday check overrides textColor, so a highlighted day that is also today still
            // shows white text on the gray circle.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = day.dayOfMonth.toString().lowercase().toCamelCase(), // "1", "2", "3"...
                color = if (isToday) Color.White else textColor,
                fontSize = 14.sp,
            )

            // The dot is a large "." centered over the number and pushed down by the top padding.
            // It is white on filled circles and uses the theme color otherwise, which needs a
            // non-null model.
            if (isEventPresent) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 2.dp),
                    text = ".",
                    fontSize = 32.sp,
                    color = if (isSelected || isToday) Color.White else model!!.themeColor.toComposeColor()
                )
            }
        }
    }

    /**
     * Wires a calendar title's arrows to scroll the week calendar or the month calendar by one
     * step.
     */
    @Composable
    fun MonthAndWeekCalendarTitle(
        colorUtil: ColorModel,
        isWeekMode: Boolean,
        currentMonth: YearMonth,
        monthState: CalendarState,
        weekState: WeekCalendarState,
        refreshUIOnClick: MutableState<Boolean>
    ) {
        // The scope belongs to this composition, so scroll animations still running are cancelled
        // when the title leaves the screen.
        val coroutineScope = rememberCoroutineScope()
        // Calendar title with previous / next navigation
        SimpleCalendarTitle(
            CM = colorUtil,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp),
            currentMonth = currentMonth,
            goToPrevious = {
                coroutineScope.launch {
                    if (isWeekMode) {
                        // One day before the first visible day always falls in the previous week.
                        // For example, if the week starts on the 8th, scrolling to the 7th shows
                        // the prior week.
                        val firstDate = weekState.firstVisibleWeek.days.first().date.minusDays(1)
                        weekState.animateScrollToWeek(firstDate)
                    } else {
                        // In month mode the step is one month back from the first visible month,
                        // whatever the current selection is.
                        val firstMonth = monthState.firstVisibleMonth.yearMonth.previousMonth
                        monthState.animateScrollToMonth(firstMonth)
                    }
                }
            },
            goToNext = {
                coroutineScope.launch {
                    if (isWeekMode) {
                        // One day after the last visible day always falls in the following week,
                        // so the calendar advances by exactly one week.
                        val lastDate = weekState.firstVisibleWeek.days.last().date.plusDays(1)
                        weekState.animateScrollToWeek(lastDate)
                    } else {
                        val nextMonth = monthState.firstVisibleMonth.yearMonth.nextMonth
                        monthState.animateScrollToMonth(nextMonth)
                    }
                }
            },
            refreshUIOnClick = refreshUIOnClick,
        )
    }

}
