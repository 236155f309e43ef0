/*
 * Resets the calendar to today by hiding the action sheet, selecting today, and scrolling the
 * month and week views; it then clears the paging flags, reloads the list from today's start and
 * flips a flag to redraw.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.yearMonth
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.utility.getEpochMillisFromDate
import com.ms.dorbero.ui.utility.getTodayDateFormatted
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDate
import java.time.LocalDate

fun resetCalendarToToday(
    hideActionSheetScreen: () -> Unit,
    viewModel: CalenderViewModel,
    startDateEpochMillis: Ref.LongRef,
    colorUtil: ColorModel,
    scope: CoroutineScope,
    repo: CalendarRepo,
    todayEpochMillis: Ref.LongRef,
    todayFormattedDate: Ref.ObjectRef<String>,
    refreshUIOnClick: MutableState<Boolean>,
    monthState: CalendarState,
    weekCalendarState: WeekCalendarState
) {
    hideActionSheetScreen()
    viewModel.updateSelectedDate(LocalDate.now().toKotlinLocalDate())
    // The start bound uses today's date in the configured time zone, while the selection and
    // scroll targets use the device's LocalDate.now().
    startDateEpochMillis.element =
        getEpochMillisFromDate(getTodayDateFormatted(colorUtil.timeZone))
    // The scrolls suspend, so they run in a launched coroutine and the reload below does not wait
    // for them.
    scope.launch {
        monthState.animateScrollToMonth(LocalDate.now().yearMonth)
        weekCalendarState.animateScrollToWeek(LocalDate.now())
    }
    viewModel.refreshing.value = true
    viewModel.isInMoreLoadingState.value = false
    // Clearing allItemsLoaded lets observeLoadMore request pages again.
    viewModel.allItemsLoaded.value = false
    viewModel.getList(
        repo,
        startDateEpochMillis.element.toString(),
        todayEpochMillis.element.toString(),
        todayFormattedDate.element,
        true,
        false
    )
    // Toggling the flag, rather than setting it, changes the value on every call.
    refreshUIOnClick.value = refreshUIOnClick.value.not()
}
