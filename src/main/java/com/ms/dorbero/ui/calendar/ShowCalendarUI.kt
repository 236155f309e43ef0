package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.model.OfficeLocation
import com.ms.dorbero.ui.calendar.viewmodel.CalendarLocationListState
import com.ms.dorbero.ui.calendar.viewmodel.calenderViewModelGetLocationHolidayList
import com.ms.dorbero.ui.common.ColorModel
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import com.ms.engage.ui.oktaAuth.BorderModifiers
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_cancel
import dorbero.shared.generated.resources.str_delete_reminder_confirmation
import dorbero.shared.generated.resources.str_delete_reminder_title
import dorbero.shared.generated.resources.str_no_network_connection
import kotlinx.coroutines.launch

/** Parts of the calendar screen. */

/**
 * Asks whether to delete the reminder. Delete runs [onConfirm] when there is a network (a toast
 * says there is none otherwise); Cancel and dismissing run [onDismiss].
 */
@Composable
fun DeleteReminderDialog(
    viewModel: CalenderViewModel,
    isNetworkAvailable: MutableState<Boolean>,
    nativeMethodHandler: NativeMethodHandler?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colorModel = viewModel.colorModel
    val noNetwork = BorderModifiers.resolveString(viewModel, StringUtil, Res.string.str_no_network_connection)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { BoldTitle(BorderModifiers.resolveString(viewModel, StringUtil, Res.string.str_delete_reminder_title)) },
        text = { DialogMessage(BorderModifiers.resolveString(viewModel, StringUtil, Res.string.str_delete_reminder_confirmation)) },
        confirmButton = {
            TextButton(onClick = {
                if (isNetworkAvailable.value) {
                    onConfirm()
                } else {
                    nativeMethodHandler?.showToast(noNetwork) ?: colorModel.showToastMessage(noNetwork)
                }
            }) {
                with(DeleteTextButtonContent(colorModel)) { invoke() }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    BorderModifiers.resolveString(viewModel, StringUtil, Res.string.str_cancel),
                    color = colorModel.themeColor.toComposeColor()
                )
            }
        },
    )
}

/**
 * The tabs of the add / edit event screen ([tabs] titles, [tabIndex] the chosen one). Choosing a
 * tab reports it to [onTabSelected] and brings the form ([listState]) back to its top.
 */
@Composable
fun AddEditScreenTabLayout(
    tabIndex: MutableState<Int>,
    tabs: ArrayList<String>,
    viewModel: CalenderViewModel,
    listState: LazyListState,
    onTabSelected: (Int) -> Unit,
) {
    val colorModel = viewModel.colorModel
    val scope = rememberCoroutineScope()
    ScrollableTabRow(
        selectedTabIndex = tabIndex.value,
        backgroundColor = colorModel.cardWhiteColor.toComposeColor(),
        edgePadding = 0.dp,
        indicator = { positions -> TabIndicatorDrawer(tabIndex.value, colorModel.themeColor.toComposeColor())(positions) },
    ) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = index == tabIndex.value,
                onClick = {
                    tabIndex.value = index
                    onTabSelected(index)
                    scope.launch { tabLayoutScrollToStart { listState.requestScrollToItem(it) } }
                },
                text = { Text(title, color = colorModel.black_dark.toComposeColor()) },
            )
        }
    }
}

/**
 * The holidays of the office location [locationID], loaded from [repo]: placeholder rows while
 * loading, the server's message and a retry button ([retry]) when it fails.
 */
@Composable
fun ShowLocationCalenderList(
    repo: CalendarRepo,
    colorUtil: ColorModel?,
    locationID: String,
    nativeMethodHandler: NativeMethodHandler?,
    retry: () -> Unit,
) {
    val calenderViewModel: CalenderViewModel = viewModel { CalenderViewModel() }
    val viewModel = remember { calenderViewModel }
    SideEffect { viewModel.nativeMethodHandler = nativeMethodHandler }
    viewModel.repo = repo
    viewModel.colorUtil = colorUtil
    LaunchedEffect(locationID) { calenderViewModelGetLocationHolidayList(true, viewModel, repo, locationID) }
    when (val state = viewModel.locationListState.value) {
        CalendarLocationListState.Progress -> LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(10, key = { it }, itemContent = ShowLoactionCalenderListUIComposableSingletons.lambda1)
        }
        is CalendarLocationListState.Failed -> Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ShowEmptyHolidayMessage(viewModel)
            TextButton(onClick = retry) { with(RetryButtonText(viewModel)) { invoke() } }
        }
        is CalendarLocationListState.ShowUI -> LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(state.list) { holiday -> HolidayRow(holiday, viewModel.colorModel) }
            item(content = ShowLoactionCalenderListUIComposableSingletons.lambda2)
        }
    }
}

/** One holiday: its title, its day and date, and its time. */
@Composable
private fun HolidayRow(holiday: OfficeLocation, colorModel: ColorModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp)) {
        Text(
            holiday.title.orEmpty(),
            color = colorModel.black_dark.toComposeColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        val day = listOfNotNull(holiday.today_label, holiday.day_label, holiday.date_label)
            .filter { it.isNotEmpty() }.joinToString(" ")
        if (day.isNotEmpty()) {
            Text(day, color = colorModel.black_dark.toComposeColor(), fontSize = 14.sp)
        }
        if (!holiday.time_label.isNullOrEmpty()) {
            Text(holiday.time_label, color = colorModel.black_dark.toComposeColor(), fontSize = 14.sp)
        }
    }
    HorizontalDividerEvent(colorModel)
}

/** A placeholder event row of the calendar's lists while they load ([ShimmerEventRow]). */
@Composable
fun ShimmerCalendarItem() {
    ShimmerEventRow()
}

/** The placeholder list shown while the calendar's events load: ten placeholder rows. */
@Composable
fun ShimmerCalendarLoader() {
    Column(modifier = Modifier.fillMaxWidth()) {
        repeat(10) { ShimmerCalendarItem() }
    }
}

/**
 * The calendar's title row: the month shown - the first month shown whole of [monthState], or in
 * the week strip ([isCompactLayout]) the month of the first visible week's first day once a scroll
 * ends - between the previous and next arrows, which page the month or the week calendar.
 */
@Composable
fun CalendarContent(
    colorUtil: ColorModel,
    isCompactLayout: Boolean,
    monthState: com.kizitonwose.calendar.compose.CalendarState,
    weekState: com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState,
    refreshUIOnClick: MutableState<Boolean>,
) {
    val visibleMonth = rememberFirstCompletelyVisibleMonth(monthState)
    val visibleWeek = rememberFirstVisibleWeekAfterScroll(weekState)
    val currentMonth = if (isCompactLayout) java.time.YearMonth.from(visibleWeek.days.first().date) else visibleMonth.yearMonth
    Example9PageSharedComponents.MonthAndWeekCalendarTitle(colorUtil, isCompactLayout, currentMonth, monthState, weekState, refreshUIOnClick)
}
