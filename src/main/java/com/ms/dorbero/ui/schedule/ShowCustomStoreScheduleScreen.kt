/*
 * Builds the two schedule tabs, the location's schedule and the user's own shifts, from one
 * function split by an onlyMine flag. The tab starts a load for the cached week, and its body
 * shows content, shimmer, a mapped empty message or a retry item by the view model's state. On
 * success it picks the first week when none is cached and filters the employees to the logged-in
 * user for the own tab. For the location tab it keeps a chosen day in the view model, which both
 * the chips and the employee list read. Shift dates are turned into dd/MM/yyyy labels and compared
 * as those labels.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.MyStoreScheduleModel
import com.ms.dorbero.ui.common.BG_LIGHT_COLOR
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.Constants
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleState
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.employee
import dorbero.shared.generated.resources.hours
import dorbero.shared.generated.resources.str_date
import dorbero.shared.generated.resources.str_unable_to_load_schedule
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The location's schedule tab: the week picker, a chip per day of the week's shifts, and the
 * employees working on the chosen day with their shift times. Opens on the cached week (loading
 * it when nothing is cached); pulling down reloads it.
 */
@Composable
fun ShowCustomStoreScheduleScreen(
    colorModel: ColorModel,
    repo: CustomScheduleRepo,
    viewModel: CustomScheduleViewModel = viewModel(),
) {
    // Both tabs default to viewModel(), which for the same owner returns one shared instance.
    // Their state, chosen day and loads are then shared unless a caller passes its own view model.
    ScheduleTab(colorModel, repo, viewModel, onlyMine = false)
}

/**
 * The user's own schedule tab: the week picker and the user's shifts of that week, one row per
 * day. Opens on the cached week (loading it when nothing is cached); pulling down reloads it.
 */
@Composable
fun ShowCustomMyScheduleScreen(
    colorModel: ColorModel,
    repo: CustomScheduleRepo,
    viewModel: CustomScheduleViewModel = viewModel(),
) {
    // Same body as the location tab. Only the filtering by user and the row layout differ.
    ScheduleTab(colorModel, repo, viewModel, onlyMine = true)
}

/**
 * Shared body of both schedule tabs: starts the first load, sets up pull-to-refresh and places the
 * body inside a scaffold whose background follows the system dark setting.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ScheduleTab(colorModel: ColorModel, repo: CustomScheduleRepo, viewModel: CustomScheduleViewModel, onlyMine: Boolean) {
    // Reading showProgress.value here recomposes the tab when loading starts or ends, which keeps
    // the refresh state's flag current.
    val refreshing = viewModel.showProgress.value
    // A pull calls getScheduleData with 1, not getCustomScheduleList with the cached week number
    // as the first load does.
    val pullRefreshState = rememberPullRefreshState(refreshing, { viewModel.getScheduleData(repo, 1) })
    // Keyed on Unit, this runs once per entry into composition. It uses whatever week number is
    // cached at that moment.
    LaunchedEffect(Unit) { viewModel.getCustomScheduleList(repo, ShareCache.selectedScheduleWeekNumber, false) }
    Scaffold(backgroundColor = if (isSystemInDarkTheme()) Color.Black else BG_LIGHT_COLOR) { padding ->
        ScheduleTabBody(padding, pullRefreshState, colorModel, repo, viewModel, onlyMine)
    }
}

/**
 * What a schedule tab's scaffold holds: the tab's content by its state (the user's own shifts when
 * [onlyMine], else the location's) with the pull-to-refresh indicator over it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScheduleTabBody(
    padding: PaddingValues,
    pullRefreshState: PullRefreshState,
    colorModel: ColorModel,
    repo: CustomScheduleRepo,
    viewModel: CustomScheduleViewModel,
    onlyMine: Boolean,
) {
    val refreshing = viewModel.showProgress.value
        Box(modifier = Modifier.padding(padding).pullRefresh(pullRefreshState).fillMaxSize()) {
            // Reading viewModel.state.value subscribes this body to it, and binding it as state
            // gives smart-cast access to each case's fields.
            when (val state = viewModel.state.value) {
                is CustomScheduleState.Success -> {
                    val weeks = state.weekArray
                    // Writes the cache during composition when it is empty, so the picker opens on
                    // the first week. The picker's effect then sees the same text as the cache and
                    // does not reload.
                    if (ShareCache.selectedScheduleWeekText.isEmpty() && weeks.isNotEmpty()) {
                        ShareCache.selectedScheduleWeekText = weeks[0]
                    }
                    // Any missing level of the response gives an empty list. The tab then shows
                    // only the picker and headers, not the empty message.
                    val all = state.response?.storeScheduleResponse?.scheduleWeeksData?.employees ?: emptyList()
                    // Compares the user id's text with loginUserID. For example, userId 42 matches
                    // "42", while a value with spaces or leading zeros would not match.
                    val shifts = if (onlyMine) all.filter { it.userId.toString() == colorModel.loginUserID } else all
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // The picker is the list's first item, so it scrolls away with the rows
                        // instead of staying fixed.
                        item { ShowWeekDropDown(weeks, ShareCache.selectedScheduleWeekText, viewModel, repo, colorModel) }
                        if (onlyMine) myShiftRows(shifts, colorModel) else storeShiftRows(shifts, viewModel, colorModel)
                    }
                }
                is CustomScheduleState.Progress -> ShowProgressStoreList()
                is CustomScheduleState.EMPTY -> {
                    // Generic text unless state.msg is a key of watsOnlineCodeToolTipMap, whose
                    // string resource is then shown in the user's locale.
                    var message = StringUtil.getMAString(Res.string.str_unable_to_load_schedule, colorModel.userLocale)
                    Constants.watsOnlineCodeToolTipMap[state.msg]?.let { message = StringUtil.getMAString(it, colorModel.userLocale) }
                    LazyColumn { shareScheduleEmpty(message) }
                }
                is CustomScheduleState.Failed -> {
                    // Keyed on the Failed state, so the reload is stored once per failure. It is
                    // the same call a pull makes.
                    LaunchedEffect(state) { scheduleTabRetry = { viewModel.getScheduleData(repo, 1) } }
                    LazyColumn { shareRetryScreen(colorModel) }
                }
            }
            // Drawn last so it overlays the content at the top centre.
            PullRefreshIndicator(
                refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter),
                Color.LightGray, colorModel.themeColor.toComposeColor(),
            )
        }
}

/**
 * The schedule's week picker: the chosen week and a menu of [weekArray]; picking another week
 * makes it the chosen one and loads its schedule.
 */
@Composable
fun ShowWeekDropDown(
    weekArray: List<String>,
    selectedWeek: String,
    viewModel: CustomScheduleViewModel,
    repo: CustomScheduleRepo,
    colorModel: ColorModel,
) {
    // Seeded from selectedWeek only on first composition. remember has no key, so a different
    // selectedWeek passed later does not change what is shown.
    val selection = remember { mutableStateOf(selectedWeek) }
    var menuOpen by remember { mutableStateOf(false) }
    LaunchedEffect(selection.value) {
        menuOpen = false
        // Empty text, or a pick equal to the cached text, does nothing. So the first run after
        // composition does not reload the week already shown.
        if (selection.value.isNotEmpty() && selection.value != ShareCache.selectedScheduleWeekText) {
            ShareCache.selectedScheduleWeekText = selection.value
            // The week number comes from the "(Week …)" part of the label. This picker passes
            // false, where the actual-hours picker passes true.
            viewModel.getCustomScheduleList(repo, weekNumberOf(selection.value), false)
        }
    }
    val textColor = colorModel.black_dark.toComposeColor()
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorModel.cardWhiteColor.toComposeColor())
                .clickable { menuOpen = true }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(selection.value, color = textColor, fontSize = 14.sp, modifier = Modifier.weight(1f))
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = textColor)
        }
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            // The items share the selection state, so picking one writes it and triggers the
            // effect above.
            ScheduleDropdownItems(weekArray, selection, viewModel, repo, 0L, "", colorModel).run { invoke() }
        }
    }
}

/** A shift's day as dd/MM/yyyy: the server sends yyyyMMdd or seconds since 1970. */
internal fun shiftDayLabel(shiftDate: Int): String {
    // Values between 19000101 and 29991231 are read as yyyyMMdd. For example, 20240315 becomes
    // year 2024, month 3, day 15. An impossible date in that range, such as 20241301, makes
    // LocalDate.of throw.
    val date = if (shiftDate in 19000101..29991231) {
        LocalDate.of(shiftDate / 10000, (shiftDate / 100) % 100, shiftDate % 100)
    } else {
        // Any other value is taken as seconds since 1970 in the device's zone. For example,
        // 1710460800 is 15/03/2024 in UTC but can fall on another day in other zones.
        Instant.ofEpochSecond(shiftDate.toLong()).atZone(ZoneId.systemDefault()).toLocalDate()
    }
    // Labels are built afresh on each call. Shifts are later grouped and matched by comparing
    // these strings.
    return date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
}

/** A shift's times, "start - end", with its length when the server gives one (in minutes). */
internal fun shiftTimeLabel(shift: MyStoreScheduleModel): String {
    // Minutes split into hours and the remainder, so 510 gives " (8h 30m)". Zero or a negative
    // length adds nothing.
    val length = if (shift.shiftTotalTime > 0) " (${shift.shiftTotalTime / 60}h ${shift.shiftTotalTime % 60}m)" else ""
    return "${shift.shiftStartTime} - ${shift.shiftEndTime}$length"
}

/** The user's shifts, one row per day: date and times. */
private fun androidx.compose.foundation.lazy.LazyListScope.myShiftRows(shifts: List<MyStoreScheduleModel>, colorModel: ColorModel) {
    // The own tab's header pairs the date column with the hours column.
    item { ScheduleTableHeader(Res.string.str_date, colorModel) }
    // Sorting uses the raw int, which puts dates in order only when all shifts use the same one of
    // the two formats.
    shifts.sortedBy { it.shiftDate }.forEach { shift ->
        item {
            // Padding before background keeps a 10.dp side margin outside the white row, matching
            // the header's width.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).background(colorModel.cardWhiteColor.toComposeColor())) {
                TableCell(shiftDayLabel(shift.shiftDate), 0.45f, false, "", "", colorModel, true)
                TableCell(shiftTimeLabel(shift), 0.55f, false, "", "", colorModel, true)
            }
            HorizontalDivider(colorModel)
        }
    }
}

/** A chip per day with shifts, and the employees working on the chosen day with their times. */
private fun androidx.compose.foundation.lazy.LazyListScope.storeShiftRows(
    shifts: List<MyStoreScheduleModel>,
    viewModel: CustomScheduleViewModel,
    colorModel: ColorModel,
) {
    // One chip per distinct date value, in ascending order of the raw int.
    val days = shifts.map { it.shiftDate }.distinct().sorted()
    item {
        // With no day chosen yet, the first day's label counts as chosen. With no shifts it is "",
        // so no chip is marked.
        val selected = viewModel.selectedDay.value.ifEmpty { days.firstOrNull()?.let { shiftDayLabel(it) } ?: "" }
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // items takes a count, and each chip reads its date from days by index.
            items(days.size) { index ->
                val label = shiftDayLabel(days[index])
                // A chip is marked by comparing labels. Tapping writes the label to the view
                // model, which recomposes both this row and the employee list below.
                TextChip(
                    isSelected = label == selected,
                    text = label,
                    onClick = { viewModel.selectedDay.value = label },
                    dayBoxBackgroundColor = Color.DarkGray,
                )
            }
        }
    }
    // The location tab's header pairs the employee column with the hours column.
    item { ScheduleTableHeader(Res.string.employee, colorModel) }
    // All of the day's rows are composed in one item, unlike the own tab where each shift is its
    // own item.
    item {
        // Same fallback as the chip row, so both agree on the chosen day before the user taps a
        // chip.
        val selected = viewModel.selectedDay.value.ifEmpty { days.firstOrNull()?.let { shiftDayLabel(it) } ?: "" }
        // Matching by label puts shifts sent in either date format on the same day together. Names
        // are sorted with null as "", so nameless shifts come first.
        shifts.filter { shiftDayLabel(it.shiftDate) == selected }.sortedBy { it.userName ?: "" }.forEach { shift ->
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).background(colorModel.cardWhiteColor.toComposeColor())) {
                TableCell(shift.userName ?: "", 0.45f, false, "", "", colorModel, true)
                TableCell(shiftTimeLabel(shift), 0.55f, false, "", "", colorModel, true)
            }
            HorizontalDivider(colorModel)
        }
    }
}

/** The table's title row: [first] and the hours column. */
@Composable
private fun ScheduleTableHeader(first: org.jetbrains.compose.resources.StringResource, colorModel: ColorModel) {
    // Half-transparent gray sets the header apart from the white rows in both themes.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).background(Color.Gray.copy(alpha = 0.5f))) {
        // Bold is asked for twice, by the flag and by "bold". Either one alone would make the text
        // bold.
        TableCell(StringUtil.getMAString(first, colorModel.userLocale), 0.45f, true, "bold", "", colorModel, false)
        TableCell(StringUtil.getMAString(Res.string.hours, colorModel.userLocale), 0.55f, true, "bold", "", colorModel, false)
    }
}
