/*
 * Builds the weekly schedule screen in Compose: a toolbar, a row of configured schedule tabs, a
 * week calendar header with a date range, hours total and arrows, the schedule items, and an
 * optional bottom sheet. ShowNewSchedule works out the selected tab and the week to open on from
 * SharedPreferences and ConfigurationCache, chooses the calendar's date range, and owns the
 * remembered state that it hands to CalendarLayout, TabLayout and RenderScheduleItem.
 * CalendarLayout writes the first day of the visible week back to the same preferences each time
 * its header composes, and ShowNewSchedule parses that value on the next open, so both sides must
 * keep the same key and ISO date format. The remaining functions are small composables and date
 * helpers used by the screen.
 */
package com.ms.engage.ui.schedule

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.activity.compose.BackHandler
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TabRow
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel

import com.kizitonwose.calendar.compose.WeekCalendar
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.compose.weekcalendar.rememberWeekCalendarState
import com.kizitonwose.calendar.core.WeekDay
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.oktaAuth.BorderModifiers
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.dorbero.model.MyScheduleModel

import java.time.DayOfWeek
import java.time.format.TextStyle

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Fallback tab position, used when no stored or passed tab matches a configured tab; also picks
 * the first configured tab as the default source.
 */
val DefaultIndex = 0
val MediumTextSize = 16.sp
val SmallTextSize = 14.sp

/**
 * Entry composable for the screen. It reads preferences during composition and may write the tab
 * key when tabSourceName matches a tab, so each recomposition repeats those reads and that write.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
fun ShowNewSchedule(
    activity: ScheduleActivity,
    tabSourceName: String,
    setToolbar: (Toolbar) -> Unit,
    composeState: (Boolean?) -> Unit,
    closeActivity: () -> Unit,
    showAddOption: (Boolean?) -> Unit
) {
    val context = LocalContext.current
    val prefs = PulsePreferencesUtility.get(context)
    // A stored tab wins; with nothing stored, the default is the first configured tab's source, or
    // "my_shift" when no tabs are configured.
    var selectedTab = prefs.getString("SELECTED_SCHEDULE_TAB",
        if (ConfigurationCache.ScheduleTabsArraylist.isNotEmpty()) ConfigurationCache.ScheduleTabsArraylist[DefaultIndex].source else "my_shift")

    // A passed source only takes effect, and is only persisted, when it equals the source of a
    // configured tab; an unknown source is ignored and the stored tab stays selected.
    if (tabSourceName.isNotEmpty()) {
        ConfigurationCache.ScheduleTabsArraylist.forEach { model ->
            if (model.source == tabSourceName) {
                prefs.edit().putString("SELECTED_SCHEDULE_TAB", tabSourceName).apply()
                selectedTab = tabSourceName
            }
        }
    }

    // Resolves the tab position from the source string. singleOrNull yields null both when nothing
    // matches and when two tabs share the source, and either case falls back to DefaultIndex, as
    // does a null preference value.
    val selectedPosition = if(selectedTab != "") {
        val model = ConfigurationCache.ScheduleTabsArraylist.singleOrNull { it.source == selectedTab }
        if (model != null) ConfigurationCache.ScheduleTabsArraylist.indexOf(model) else DefaultIndex
    } else DefaultIndex

    val today = LocalDate.now()
    // CalendarLayout stores the first day of the week shown, as ISO year-month-day.
    val lastSelectedDate = prefs.getString("SCHEDULE_LAST_SELECTED_DATE", today.toString())
    // An empty stored value falls back to today; a non-empty value is parsed as an ISO date.
    val selectedDate = lastSelectedDate?.takeIf { it.isNotEmpty() }
        ?.let { LocalDate.parse(it) } ?: today

    // Default scrollable range is eight months either side of today.
    var startDate = today.minusMonths(8)
    var endDate = today.plusMonths(8)

    // When the configured data source matches this literal, ignoring case, the range shrinks to
    // seven days either side of today.
    if (ConfigurationCache.ScheduleDataSource.isNotEmpty()
        && ConfigurationCache.ScheduleDataSource.equals("SPECTRUM", ignoreCase = true))
    {
        startDate = today.minusDays(7)
        endDate = today.plusDays(7)
    }

    // This boolean resource later stops the stored week from being restored, so the calendar opens
    // on today.
    val isPetSmart = context.resources.getBoolean(R.bool.isPetSmartApp)
    // When this boolean resource is set, the range becomes exactly three weeks starting on the
    // configured first day of the current week; it is checked after the data-source rule, so it
    // overrides it. Example: today is a Wednesday and weeks start on Monday, so startDate is the
    // Monday two days back and endDate is that Monday plus 21 days minus 1, the Sunday three weeks
    // later.
    if(context.resources.getBoolean(R.bool.isCostcoESSApp)){
        startDate = today.previousOrSame(getFirstDayOfWeek())
        endDate = startDate.plusWeeks(3).minusDays(1)
    }

    // The restored week is used only when the flag above is off and a non-empty date was stored;
    // otherwise the calendar opens on the week containing today.
    val state = rememberWeekCalendarState(
        startDate = startDate,
        endDate = endDate,
        firstVisibleWeekDate = if (!isPetSmart && lastSelectedDate != "" && lastSelectedDate != null) selectedDate else today,
        firstDayOfWeek = getFirstDayOfWeek(),
    )


    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val scheduleItemViewModel: ScheduleItemViewModel = viewModel()
    // remember keeps the same view model instance across recompositions; both names refer to one
    // object.
    val myScheduleViewModel = remember { scheduleItemViewModel }

    // "-:-" is the placeholder that CalendarLayout treats as no total, so the hours label stays
    // empty until a calculation sets a value.
    val totalHrs = remember { mutableStateOf("-:-") }

    val showAddIcon = remember { mutableStateOf(false)}

    val showBottomSheet = remember { mutableStateOf(false) }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // Seeded once from selectedPosition; later recompositions do not reset it, so tab clicks keep
    // their selection.
    val tabIndex = remember { mutableIntStateOf(selectedPosition) }

    val tabs = remember { mutableStateListOf<ScheduleTabModel>() }
    val isLoading: MutableState<Boolean> = remember { mutableStateOf(true) }

    // Every back press is routed to closeActivity instead of the default back handling.
    BackHandler(true) {
        closeActivity()
    }

    // Shared with RenderScheduleItem and the LaunchedEffect below, which reads it and then clears
    // it.
    val isFirstTime: MutableState<Boolean> = remember { mutableStateOf(true) }
    val hasWeekChangingDuringTabClick = remember { mutableStateOf(false) }

    Scaffold(

        modifier = Modifier.pointerInput(Unit) {
            // Every drag callback of the gesture reaches this block, and the flag is set before
            // the two jobs launch, so later callbacks of the same drag start no more jobs. Both
            // jobs run concurrently in coroutineScope.
            detectHorizontalDragGestures { _, dragAmount ->
                // Only one swipe is handled until the running week change resets the flag
                if (!hasWeekChangingDuringTabClick.value) {
                    hasWeekChangingDuringTabClick.value = true
                    coroutineScope.launch {
                        SwipeWeekAction(hasWeekChangingDuringTabClick)
                    }
                    coroutineScope.launch {
                        SwipeScrollAction(dragAmount, state)
                    }
                }
            }
        },

        backgroundColor = colorResource(id = R.color.feed_list_bg),

        ) {padding->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            RenderToolbar(setToolbar)
            // Reads the global tab list directly rather than the remembered tabs list.
            TabLayout(tabIndex, ConfigurationCache.ScheduleTabsArraylist, prefs)

            // Runs after every successful composition, so the caller receives true each time the
            // screen recomposes.
            SideEffect {
                composeState.invoke(true)
            }

            val showNoData = remember { mutableStateOf(false) }

            Column(modifier = Modifier.fillMaxSize()) {
                // A tapped day makes the calendar animate to the week containing that date, in the
                // scope remembered for this screen.
                CalendarLayout(
                    state = state,
                    rememberCoroutineScope = { day -> scope.launch { state.animateScrollToWeek(day.date) } },
                    tabIndex = tabIndex,
                    totalShiftHours = totalHrs,
                    isShiftOnThisDay = { day -> SetInitialData(day)},
                    scope = coroutineScope,
                    mPrefs = prefs
                )
                // Schedule items are composed only when this configuration value is exactly "1";
                // otherwise only the calendar header shows.
                if(ConfigurationCache.DASHBOARD_FETURE_ITEM_SHOW == "1") {
                    RenderScheduleItem(listState, tabs, tabIndex, myScheduleViewModel, state, isFirstTime, activity,
                        showNoData)
                }

                // Keyed on the visible week, so the effect restarts whenever the calendar scrolls.
                // The total is calculated only while isFirstTime is true, and the flag is cleared
                // at the end of each run.
                LaunchedEffect(state.firstVisibleWeek) {
                    // Update the totalHrs based on the newly visible week
                    if (isFirstTime.value){
                        scope.launch {
                            CalendarCommonFunctions(tabs).CalculateTotalHours(
                                state.firstVisibleWeek.days.first().date,
                                state.firstVisibleWeek.days.last().date,
                                totalHrs
                            )
                        }
                    }
                    isFirstTime.value = false
                }
            }
            // Drawn after the calendar column when showNoData is set.
            if (showNoData.value){
                ShowNoDataAvailableMessage()
            }
        }
    }

    // The sheet exists in composition only while showBottomSheet is true; dismissing it runs the
    // action that SheetDismissAction returns.
    if(showBottomSheet.value){
        ModalBottomSheet(
            onDismissRequest = {
                SheetDismissAction(coroutineScope,
                    sheetState,
                    composeState,
                    showBottomSheet, 0).invoke()
            },
            modifier = Modifier.padding(top = 45.dp),
            sheetState = sheetState,
            containerColor = colorResource(id = R.color.bottomSheetBG),

            ){
            ScheduleBottomSheetContent(coroutineScope, myScheduleViewModel, sheetState, composeState,
                showBottomSheet, showAddIcon)
        }
    }


}

/**
 * One calendar cell: a one-letter weekday name above the day number, with a filled circle behind
 * the number when isShiftOnThisDay returns true for that day.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Day(

    day: WeekDay,
    isShiftOnThisDay: (WeekDay) -> Boolean,
    onClick: (WeekDay) -> Unit,
) {
    Column(
        modifier = Modifier.clickable(onClick = { onClick(day) }),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Takes the short weekday name in the user's locale and keeps only its first character,
        // upper-cased.
        val dayName = day.date.dayOfWeek.getDisplayName(
            TextStyle.SHORT, Utility.getLocaleFromUserLanguage(Cache.userLocale)
        ).substring(0,1).uppercase()

        Text(
            text = dayName,
            fontSize = MediumTextSize,
            color = colorResource(R.color.header_bar_icon_txt_color)
        )
        // The predicate is called here and again for the label colour, so it runs twice per cell
        // on each composition.
        val circleModifier = if (isShiftOnThisDay(day)) {
            Modifier
                .padding(8.dp)
                .background(colorResource(R.color.unreadCountColor), shape = CircleShape)
                .border(1.dp, colorResource(R.color.unreadCountColor), shape = CircleShape)
        } else {
            Modifier.padding(8.dp)
        }
        // aspectRatio(1f) keeps the cell square, which makes the CircleShape background a circle.
        val containerModifier = circleModifier
            .aspectRatio(1f)
            .fillMaxWidth()

        Box(modifier = containerModifier, contentAlignment = Alignment.Center){
            DayLabel(day.date.dayOfMonth.toString(),day.date.dayOfYear == LocalDate.now().dayOfYear, isShiftOnThisDay(day))
        }

    }
}
@Preview
@Composable
fun DayPreview() {

    DayLabel("12", true, true)
}

@Composable
@Preview
fun ItemsRectangle() {
    ShowScheduleDayRectangle(
        MyScheduleModel(
            "Keeper",
            "Regular",
            30,
            123456789,
            "5.00",
            "Mumbai",
            "8.30",
            180,
            "23234"
        ))
}

/**
 * Draws the header above the week strip: the visible date range with the hours total, then the
 * previous arrow, the scrollable week and the next arrow. It also persists the visible week's
 * first day.
 */
@Composable
fun CalendarLayout(
    state: WeekCalendarState,
    rememberCoroutineScope: (WeekDay) -> Job,
    tabIndex: MutableState<Int>,
    totalShiftHours: MutableState<String>,
    isShiftOnThisDay: (WeekDay) -> Boolean,
    scope: CoroutineScope,
    mPrefs: SharedPreferences
) {

    // All positions and arrow states are computed from the first visible week, so they change as
    // the calendar scrolls.
    val visibleStartDate = state.firstVisibleWeek.days.first().date
    val visibleEndDate = state.firstVisibleWeek.days.last().date

    // An arrow is disabled once the visible week contains the first or last date of the calendar
    val isPrevDisabled = state.startDate >= visibleStartDate && state.startDate <= visibleEndDate

    // Example: if endDate is the Thursday inside the visible Monday-to-Sunday week, the next arrow
    // is disabled because the range ends within this week.
    val isNextDisabled = state.endDate >= visibleStartDate && state.endDate <= visibleEndDate

    // Stays empty unless the current tab index is in range and its source is one of the two shift
    // sources.
    var hrsString = ""
    if (ConfigurationCache.ScheduleTabsArraylist.isNotEmpty() && tabIndex.value < ConfigurationCache.ScheduleTabsArraylist.size) {
        val currentTabModel = ConfigurationCache.ScheduleTabsArraylist[tabIndex.value]

        // Placeholder and zero values hide the total. Example: "7:30" becomes "7:30" followed by a
        // space and the localized hours word, while "0:00", "0", "-:-" or "" leave the label
        // empty.
        if (((currentTabModel.source == "my_shift") || (currentTabModel.source == "my_location_shift"))
            && totalShiftHours.value != "-:-"
            && totalShiftHours.value != "0:00"
            && totalShiftHours.value != "0"
            && totalShiftHours.value.isNotEmpty()) {
            hrsString = totalShiftHours.value + " " + stringResource(id = R.string.str_hrs)
        }
    }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.theme_color_dark)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Tapping anywhere in the header row runs WeekNavigationAction with code 0; the arrows
        // below use 1 and 2.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clickable(onClick = {
                    WeekNavigationAction(scope, state, 0)
                }),
            contentAlignment = Alignment.TopStart
        ) {


            // Position 0 and position 6 are the first and last cells of the visible week.
            val weekStartDay: String = BorderModifiers.dayOfMonthText(BorderModifiers.weekDayAt(state, 0) as WeekDay).toString()
            val weekEndDay: String = BorderModifiers.dayOfMonthText(BorderModifiers.weekDayAt(state, 6) as WeekDay).toString()

            var datefrom: String
            var dateTo: String

            // Each end is the short month name in the user's locale followed by the day text.
            val fromDate = "${(BorderModifiers.weekDayAt(state, 0) as WeekDay).date.month.getDisplayName(java.time.format.TextStyle.SHORT,Utility.getLocaleFromUserLanguage(Cache.userLocale))} $weekStartDay"
            val endDate = "${(BorderModifiers.weekDayAt(state, 6) as WeekDay).date.month.getDisplayName(java.time.format.TextStyle.SHORT,Utility.getLocaleFromUserLanguage(Cache.userLocale))} $weekEndDay"

            // Saved on every composition of this header, so the week start, not a tapped day, is
            // what gets restored next time.
            // ISO year-month-day, as the screens parse it when they open again.
            val lastSelectedDate = (BorderModifiers.weekDayAt(state, 0) as WeekDay).date.toString()

            datefrom = fromDate
            // When the first and last visible days fall in different months the month names
            // appear on both ends, otherwise the end shows only its day number.
            if ((BorderModifiers.weekDayAt(state, 0) as WeekDay).date.month != (BorderModifiers.weekDayAt(state, 6) as WeekDay).date.month) {
                datefrom = fromDate
                dateTo = endDate
            } else {
                dateTo = weekEndDay
            }
            mPrefs.edit().putString("SCHEDULE_LAST_SELECTED_DATE", lastSelectedDate).apply()
            Text(
                text = Utility.toCamelCase("$datefrom - $dateTo"),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .align(Alignment.CenterStart),

                color = colorResource(id = R.color.header_bar_icon_txt_color),
                fontSize = MediumTextSize,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = hrsString,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .align(Alignment.CenterEnd),
                color = colorResource(id = R.color.header_bar_icon_txt_color),
                fontSize = MediumTextSize,
                fontWeight = FontWeight.Bold
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.theme_color_dark)),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Disabled while the visible week already contains the calendar's startDate, so the
            // user cannot scroll before the range.
            IconButton(
                onClick = {
                    WeekNavigationAction(scope, state, 1)
                },
                enabled = !isPrevDisabled
            ) {
                PrevArrowContent(isPrevDisabled)
            }

            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The library owns horizontal paging; each cell is drawn by Day, and a tap is
                // passed to the caller's callback.
                WeekCalendar(
                    modifier = Modifier.background(colorResource(id = R.color.theme_color_dark)),
                    state = state,
                    dayContent = { day ->
                        Day(
                            day,
                            isShiftOnThisDay = isShiftOnThisDay,
                            onClick = { clickedDay ->
                                rememberCoroutineScope(clickedDay)
                            }

                        )

                    }

                )
            }

            // Disabled while the visible week already contains the calendar's endDate.
            IconButton(
                onClick = {
                    WeekNavigationAction(scope, state, 2)
                },
                enabled = !isNextDisabled
            ) {
                NextArrowContent(isNextDisabled)
            }
        }
    }
}



/**
 * More than two tabs get a scrollable row; two or fewer share a fixed-width TabRow with its
 * divider removed.
 */
@Composable
fun TabLayout(tabIndex: MutableState<Int>, tabTitles: ArrayList<ScheduleTabModel>, mPrefs: SharedPreferences){

    tabTitles.toString()
    if(tabTitles.size > 2) {
        CustomScrollableTabRow(
            tabTitles,
            tabIndex.value,
            { index -> TabClickAction(index, tabIndex, mPrefs, tabTitles) }
        )
    } else {
        TabRow(

            selectedTabIndex = tabIndex.value,
            modifier = Modifier.fillMaxWidth(),
            containerColor = colorResource(id = R.color.theme_color_dark),
            contentColor = colorResource(id = R.color.header_bar_title_txt_color),

            indicator = {
                TabIndicatorContent(tabIndex, it)
            },
            divider = {},
        ) {
            ScheduleTabsContent(tabTitles, tabIndex, mPrefs)
        }
    }
}

/**
 * Centred message placed 150dp from the top of the available space, shown when schedule data could
 * not be loaded.
 */
@Composable
fun ShowNoDataAvailableMessage(){

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 30.dp, top = 150.dp, end = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.str_schedule_unable_to_load_data),
                fontSize = MediumTextSize,
                color = colorResource(id = R.color.grey_about),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(top = 1.dp)
            )
        }
    }
}

/**
 * Day number in a 30dp-high box. The text turns to the contrast colour when the day has a shift,
 * so it stays readable on the filled circle.
 */
@Composable
fun DayLabel(text: String, isToday: Boolean, hasShift: Boolean) {
    Box(
        modifier = Modifier.height(30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val textColor = if (hasShift)
            colorResource(id = R.color.unread_count_text_color)
        else
            colorResource(id = R.color.header_bar_icon_txt_color)

        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            fontSize = MediumTextSize,
            color = textColor,
            textAlign = TextAlign.Center
        )

        // A dot under the number marks today
        if (isToday) {
            Text(
                text = if (isToday) "\u2022" else "",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(top = 16.dp),
                fontSize = MediumTextSize,
                color = textColor
            )
        }
    }
}

/**
 * Scrollable tab row with no edge padding, whose indicator is drawn from per-tab Dp values that
 * RemoveClickListener receives together with the density.
 */
@Composable
fun CustomScrollableTabRow(
    tabs: ArrayList<ScheduleTabModel>,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit
) {
    // Needed to convert pixel measurements into the Dp values stored in tabPositionsInDp.
    val density = LocalDensity.current
    // One Dp value per tab, starting at 0.dp
    val tabPositionsInDp = remember { mutableStateListOf<Dp>().apply { repeat(tabs.size) { add(0.dp) } } }

    // Row and indicator both follow the selectedIndex passed in; this composable holds no
    // selection state of its own.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        backgroundColor = colorResource(id = R.color.theme_color_dark),
        contentColor = colorResource(id = R.color.header_bar_title_txt_color),

        edgePadding = 0.dp,
        indicator = {tabPositions: List<TabPosition> ->
            TabIndicatorContent(tabPositionsInDp, selectedIndex, tabPositions)
        }
    ) {
        RemoveClickListener(tabs, selectedIndex, onTabClick, density, tabPositionsInDp)
    }
}
/**
 * Modifier factory that moves and sizes the tab indicator for the given tab. composed gives the
 * body its own composition-scoped state per use site, and the inspector info names it in tooling.
 */
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    TabOffsetModifier(tabWidth, currentTabPosition)
}

/**
 * Maps the configured first-day name to DayOfWeek. The match is case-sensitive, and any other
 * value falls back to MONDAY.
 */
fun getFirstDayOfWeek(): DayOfWeek {
    return when (ConfigurationCache.CalenderFirstDay) {
        "SUNDAY" -> DayOfWeek.SUNDAY
        "MONDAY" -> DayOfWeek.MONDAY
        "TUESDAY" -> DayOfWeek.TUESDAY
        "WEDNESDAY" -> DayOfWeek.WEDNESDAY
        "THURSDAY" -> DayOfWeek.THURSDAY
        "FRIDAY" -> DayOfWeek.FRIDAY
        "SATURDAY" -> DayOfWeek.SATURDAY
        else -> DayOfWeek.MONDAY
    }
}

/**
 * Walks back one day at a time until the weekday matches, so the result is this date itself or at
 * most six days earlier. Example: a Thursday with target MONDAY returns the Monday three days
 * before.
 */
fun LocalDate.previousOrSame(targetDayOfWeek: DayOfWeek): LocalDate {
    var result = this
    while (result.dayOfWeek != targetDayOfWeek) {
        result = result.minusDays(1)
    }
    return result
}

/**
 * Hosts a platform Toolbar inside Compose. factory creates it once, and update passes that same
 * instance to setToolbar after creation and again whenever update re-runs.
 */
@Composable
fun RenderToolbar(setToolbar: (Toolbar) -> Unit){
    AndroidView(
        factory = { context -> Toolbar(context) },
        update = { toolbar ->
            setToolbar.invoke(toolbar)
        })
}
