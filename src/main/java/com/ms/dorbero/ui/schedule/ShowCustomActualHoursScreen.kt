/*
 * Builds the actual-hours tab and some pieces the other schedule tabs share. The screen loads the
 * hours for the cached week and hands its remembered states to a content object. The week picker
 * caches the picked week and reloads. The employee card expands to show more detail, and a one-row
 * table shows date and hours. The shared pieces are shimmer placeholders, an empty-message list
 * item and a retry list item. The retry item runs whatever function sits in the file-level
 * scheduleTabRetry at the moment it is tapped. So whichever failed tab stored one last decides
 * what a retry reloads.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.ActualHoursResponse
import com.ms.dorbero.ui.common.BG_LIGHT_COLOR
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.actualhours
import dorbero.shared.generated.resources.contracthrs
import dorbero.shared.generated.resources.employee
import dorbero.shared.generated.resources.employeeno
import dorbero.shared.generated.resources.hours
import dorbero.shared.generated.resources.str_date
import dorbero.shared.generated.resources.str_retry
import dorbero.shared.generated.resources.str_unable_to_load_schedule

/**
 * The actual-hours tab of the custom schedule: the week picker, the employee's details and the
 * hours of the chosen week. Opens on the cached week (loading it when nothing is cached); pulling
 * down reloads it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowCustomActualHoursScreen(colorModel: ColorModel, repo: CustomScheduleRepo) {
    // viewModel() returns the instance kept by the current ViewModelStoreOwner, so the loaded
    // hours outlive recomposition and configuration changes of this screen.
    val viewModel: CustomActualHoursViewModel = viewModel()
    // Refreshing flag for the pull-to-refresh state. No line in this function sets it; it is
    // passed to CustomActualHoursContent with the other remembered states.
    val showProgress = remember { mutableStateOf(false) }
    // The employee name, detail and expanded flag are remembered here, above the content, and
    // handed down. That way they are kept while the content object is rebuilt on every
    // recomposition.
    val employeeName = remember { mutableStateOf("") }
    val employeeDetail = remember { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }
    // The refresh lambda reads ShareCache.selectedActualHoursWeekNumber when the user pulls, not
    // when the state is created. A week cached after the first composition is therefore the one
    // reloaded. The last argument is true here, while the first load passes false.
    val pullRefreshState = rememberPullRefreshState(showProgress.value, {
        viewModel.getCustomActualHoursList(repo, ShareCache.selectedActualHoursWeekNumber, true)
    })
    // Keyed on Unit, this runs once when the screen enters composition and again only if it leaves
    // and comes back. It is the first load of the cached week.
    LaunchedEffect(Unit) {
        viewModel.getCustomActualHoursList(repo, ShareCache.selectedActualHoursWeekNumber, false)
    }
    // Created anew on each recomposition of this function. viewModel fills two of its parameters.
    val content = CustomActualHoursContent(
        pullRefreshState, viewModel, colorModel, showProgress, repo, viewModel, employeeName, employeeDetail, expanded,
    )
    // The background follows the system dark setting rather than colorModel, so it is black in
    // dark mode and BG_LIGHT_COLOR otherwise.
    Scaffold(backgroundColor = if (isSystemInDarkTheme()) Color.Black else BG_LIGHT_COLOR) { padding ->
        content.Content(padding)
    }
}

/** The week number inside a week label such as "01/01/2024 - 07/01/2024 (Week 1)". */
internal fun weekNumberOf(weekText: String): String =
    Regex("\\(Week\\s*([^)]*)\\)").find(weekText)?.groupValues?.get(1)?.trim() ?: ""

/**
 * The week picker of the actual-hours tab: the chosen week, and a menu of [weekArray]. Picking
 * another week makes it the chosen one and loads its hours.
 */
@Composable
fun ShowWeekDropDownActualHours(
    weekArray: List<String>,
    selectedWeekState: String,
    viewModel: CustomActualHoursViewModel,
    scheduleRepo: CustomScheduleRepo,
    colorModel: ColorModel,
) {
    // remember has no key, so the state is seeded from selectedWeekState only on first
    // composition. A later different selectedWeekState from the caller does not replace what is
    // shown.
    val selected = remember { mutableStateOf(selectedWeekState) }
    var menuOpen by remember { mutableStateOf(false) }
    // Keyed on the chosen text, this runs on first composition and after every pick. Each run
    // closes the menu.
    LaunchedEffect(selected.value) {
        menuOpen = false
        // On first composition the chosen text usually equals the cached text, so nothing reloads.
        // An empty text never loads. Example: with "… (Week 5)" cached, picking "01/02/2024 -
        // 07/02/2024 (Week 6)" caches that text and loads week "6".
        if (selected.value.isNotEmpty() && selected.value != ShareCache.selectedActualHoursWeekText) {
            ShareCache.selectedActualHoursWeekText = selected.value
            // weekNumberOf returns "" when the text has no "(Week …)" part, and that empty number
            // is passed on as it is.
            viewModel.getCustomActualHoursList(scheduleRepo, weekNumberOf(selected.value), true)
        }
    }
    val textColor = colorModel.black_dark.toComposeColor()
    // The Box anchors the DropdownMenu, so the menu opens at the picker rather than at the top of
    // the screen.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp)) {
        // The padding after clickable is inside the touch area, so the whole card surface opens
        // the menu.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorModel.cardWhiteColor.toComposeColor())
                .clickable { menuOpen = true }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes the remaining width, which pushes the arrow to the row's end and
            // lets long week labels wrap before it.
            Text(selected.value, color = textColor, fontSize = 14.sp, modifier = Modifier.weight(1f))
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = textColor)
        }
        // Dismissing by tapping outside only closes the menu and keeps the chosen week.
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            // The menu items get the same selected state. Writing it is what triggers the effect
            // above.
            WeekDropdownContent(weekArray, selected, viewModel, scheduleRepo, textColor, colorModel).apply {
                Content()
            }
        }
    }
}

/**
 * The employee the hours are for: the name ([employeeState]) with an arrow; opened
 * ([expandedState]) it adds the employee number ([detailState]) and the contract hours.
 */
@Composable
fun ShowEmployeeDetails(
    viewModel: CustomActualHoursViewModel,
    employeeState: MutableState<String>,
    detailState: MutableState<String>,
    colorModel: ColorModel,
    expandedState: MutableState<Boolean>,
) {
    // Local to this card, and filled only by updateDayDataForActualHours. It starts empty, so the
    // contract-hours line shows just the label until then.
    val contractHours = remember { mutableStateOf("") }
    // The key is compared on recomposition. The update reruns when this card recomposes and finds
    // a different cached value, not by itself when the cache changes.
    LaunchedEffect(ShareCache.customActualHoursDataCached) {
        // Writes into the three states passed in. Because the name and detail states belong to the
        // screen, the values are kept when this card leaves and re-enters composition.
        viewModel.updateDayDataForActualHours(employeeState, detailState, contractHours)
    }
    val textColor = colorModel.black_dark.toComposeColor()
    // Padding before background leaves a 10.dp margin outside the card. The padding after
    // clickable keeps the tap area the full card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .background(colorModel.cardWhiteColor.toComposeColor())
            .clickable { expandedState.value = !expandedState.value }
            .padding(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "${StringUtil.getMAString(Res.string.employee, colorModel.userLocale)}: ${employeeState.value}",
                color = textColor, fontSize = 15.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f),
            )
            // The arrow points up while expanded and down while collapsed, matching what the next
            // tap will do.
            Icon(
                if (expandedState.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null, tint = textColor,
            )
        }
        // Collapsed, only the name row is composed. Expanding adds the employee number and
        // contract hours below it.
        if (expandedState.value) {
            Spacer(Modifier.height(6.dp))
            Text("${StringUtil.getMAString(Res.string.employeeno, colorModel.userLocale)}: ${detailState.value}", color = textColor, fontSize = 14.sp)
            Text("${StringUtil.getMAString(Res.string.contracthrs, colorModel.userLocale)}: ${contractHours.value}", color = textColor, fontSize = 14.sp)
        }
    }
}

/** The chosen week's actual hours: a date / hours table. */
@Composable
fun TableActualHoursScreen(data: ActualHoursResponse?, colorModel: ColorModel) {
    // The whole chain is null-safe, so a missing response, inner response or week data shows "-"
    // in both value cells instead of failing.
    val week = data?.actualHoursResponse?.actualHoursWeeksData
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).background(colorModel.cardWhiteColor.toComposeColor())) {
        Text(
            StringUtil.getMAString(Res.string.actualhours, colorModel.userLocale),
            color = colorModel.black_dark.toComposeColor(), fontSize = 15.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(12.dp),
        )
        TitleDivider(colorModel)
        Row(modifier = Modifier.fillMaxWidth()) {
            // Each column takes half the row width. Header cells are bold; data cells use the 8.dp
            // vertical padding (last argument false).
            TableCell(StringUtil.getMAString(Res.string.str_date, colorModel.userLocale), 0.5f, true, "", "", colorModel, false)
            TableCell(StringUtil.getMAString(Res.string.hours, colorModel.userLocale), 0.5f, true, "", "", colorModel, false)
        }
        HorizontalDivider(colorModel)
        Row(modifier = Modifier.fillMaxWidth()) {
            TableCell(week?.date ?: "-", 0.5f, false, "", "", colorModel, false)
            TableCell(week?.hours ?: "-", 0.5f, false, "", "", colorModel, false)
        }
    }
}

/** Placeholder cards while a schedule tab loads. */
@Composable
fun ShowProgressStoreList() {
    // Five shimmer cards stand in for the list. The number is fixed and does not depend on how
    // many rows will load.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(5) { index -> ShimmerCardItem.run { Content(index) } }
    }
}

/** One list item with [msg] centred, for a tab with nothing to show. */
fun LazyListScope.shareScheduleEmpty(msg: String) {
    // Being a lazy-list item inside a LazyColumn lets the parent's pull-to-refresh gesture still
    // work on this message. The 500.dp height gives room to pull and centres the text.
    item {
        Box(modifier = Modifier.fillMaxWidth().height(500.dp), contentAlignment = Alignment.Center) {
            Text(msg, modifier = Modifier.padding(horizontal = 15.dp), color = "#878787".toComposeColor(), textAlign = TextAlign.Center)
        }
    }
}

/** What the retry item of a failed schedule tab loads again (the actual-hours tab sets it through [CustomActualHoursViewModel.setEVENT]). */
internal var scheduleTabRetry: (() -> Unit)? = null

/** One list item with the failure message and a retry button that loads the tab again. */
fun LazyListScope.shareRetryScreen(colorModel: ColorModel) {
    item {
        Box(modifier = Modifier.fillMaxWidth().height(500.dp), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(5.dp)) {
                Text(
                    StringUtil.getMAString(Res.string.str_unable_to_load_schedule, colorModel.userLocale),
                    modifier = Modifier.padding(horizontal = 15.dp),
                    color = "#878787".toComposeColor(),
                    textAlign = TextAlign.Center,
                )
                // A null scheduleTabRetry makes the tap do nothing. The function called is
                // whatever a failed tab stored last.
                OutlinedButton(
                    onClick = { scheduleTabRetry?.invoke() },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = "#efeff4".toComposeColor(),
                        contentColor = "#000000".toComposeColor(),
                    ),
                ) { Text(StringUtil.getMAString(Res.string.str_retry, colorModel.userLocale)) }
            }
        }
    }
}
