package com.ms.engage.ui.schedule

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.engage.R
import kotlinx.coroutines.delay

/** How long a swipe blocks the next one, so one gesture moves the week strip once. */
private const val WEEK_SWIPE_PAUSE_MS = 500L

/** The previous-week arrow; greyed when the strip shows the calendar's first week. */
@Composable
fun PrevArrowContent(isPrevDisabled: Boolean) {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = null,
        tint = colorResource(if (isPrevDisabled) R.color.grey_about else R.color.header_bar_title_txt_color)
    )
}

/** The next-week arrow; greyed when the strip shows the calendar's last week. */
@Composable
fun NextArrowContent(isNextDisabled: Boolean) {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        tint = colorResource(if (isNextDisabled) R.color.grey_about else R.color.header_bar_title_txt_color)
    )
}

/** Lets the next swipe through once the running week change has had its time. */
suspend fun SwipeWeekAction(hasWeekChanging: MutableState<Boolean>) {
    delay(WEEK_SWIPE_PAUSE_MS)
    hasWeekChanging.value = false
}

/** A swipe to the right shows the previous week, to the left the next one, within the calendar's range. */
suspend fun SwipeScrollAction(dragAmount: Float, state: WeekCalendarState) {
    if (dragAmount == 0f) return
    val firstVisible = state.firstVisibleWeek.days.first().date
    val target = if (dragAmount > 0) firstVisible.minusDays(7) else firstVisible.plusDays(7)
    if (target.plusDays(6).isBefore(state.startDate) || target.isAfter(state.endDate)) return
    state.animateScrollToWeek(target)
}
